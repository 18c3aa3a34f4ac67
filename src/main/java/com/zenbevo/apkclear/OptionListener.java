/*
 * Gets FileOptionsDialog's open button as an action code, and its cancel button.
 */
package com.zenbevo.apkclear;

/**
 * 文件/文件夹操作选项监听接口
 */
public interface OptionListener {
	public void onAction(int action);

	public void onCancel();
}

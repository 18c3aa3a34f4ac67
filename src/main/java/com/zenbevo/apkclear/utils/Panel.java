/*
 * Shows or hides every child after the first as a group, optionally with a 300 ms fade, and
 * remembers the state for isExpanded.
 */
package com.zenbevo.apkclear.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

/**
 * The sliding tool panel: its first child is the handle, the others are its content, shown only
 * while the panel is expanded.
 */
public class Panel extends LinearLayout {
	/**
	 * Starts true, but the children's visibility only follows once setExpanded has been called.
	 */
	private boolean expanded = true;

	public Panel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded, boolean animate) {
		this.expanded = expanded;
		// Starting at index 1 keeps the handle visible in both states.
		for (int i = 1; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setVisibility(expanded ? View.VISIBLE : View.GONE);
			if (animate) {
				AlphaAnimation fade = expanded ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
				fade.setDuration(300);
				child.startAnimation(fade);
			}
		}
	}
}

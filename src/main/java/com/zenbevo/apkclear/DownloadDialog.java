/*
 * Dialog with a tappable download link and a close button. showDownloadLink builds and shows the
 * whole view; the constructor builds none of it.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class DownloadDialog extends Dialog
{
	Button closeButton;
	Context context;

	public DownloadDialog(Context context)
	{
		super(context);
		this.context = context;
	}

	public void showDownloadLink()
	{
		// Window features must be requested before setContentView, so showDownloadLink can succeed
		// only once per dialog instance; a second call would throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));

		View view = getLayoutInflater().inflate(R.layout.download_dialog, null);
		TextView textView1 = (TextView)view.findViewById(R.id.textHint);
		this.closeButton = ((Button)view.findViewById(R.id.button));
		this.closeButton.setOnClickListener(new DownloadCloseListener(this));
		TextView hListFilesButton = (TextView) view.findViewById(R.id.hListFilesButton);
		String urlName = "http://www.myapp.com/downcenter/a/716687?g_f=990935";
		String urlLink = "点击下载";
		hListFilesButton.setText(Html.fromHtml("<a href=\"" + urlName + "\">" + urlLink + "</a> "));

		// LinkMovementMethod makes the HTML anchor respond to taps; without it the link text would
		// show but not open.
		hListFilesButton.setMovementMethod(LinkMovementMethod.getInstance());

		setContentView(view);

		show();
	}
}

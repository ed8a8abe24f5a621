/*
 * About page. onCreate sets the status bar colour and title. initView fills the version line, and
 * initData attaches click listeners to the official, wx and sina text views. copyToClipboard is
 * package-private, so listeners in this package can call it to put text on the clipboard and
 * confirm with a toast.
 */
package com.torrador.activity.nat.common;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.util.ToastUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseFragmentActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_activity);
		setStatusBarColor(getResources().getColor(R.color.status_color));
		showMessage(null);
		setTitleText(getResources().getString(R.string.setting_about_new));
		bindBackButton();
	}

	private TextView versionText;
	/**
	 * Package-private so the click listeners in this package can read them.
	 */
	TextView officialText,wxText,sinaText;
	/* (non-Javadoc)
	 * @see com.torrador.activity.BaseFragmentActivity#initView()
	 */
	@Override
	public void initView() {
		versionText = (TextView)findViewById(R.id.about_tv_version);
		officialText = (TextView)findViewById(R.id.about_tv_official);
		sinaText = (TextView)findViewById(R.id.about_tv_sina);
		wxText = (TextView)findViewById(R.id.about_tv_wx);
		try{
			// Joins the app name, "V" and the version name with no space between them. Any
			// exception while reading these is printed, and the text view keeps its layout value.
			String version = getResources().getString(R.string.common_app_name)+"V" + ToastUtil.getVersionName(this);
			versionText.setText(version);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void initData() {
		// The official and sina views use two different feedback listeners, and wx uses the submit
		// listener.
		officialText.setOnClickListener(new AboutUsFeedbackListener(this));

		wxText.setOnClickListener(new AboutUsSubmitListener(this));

		sinaText.setOnClickListener(new AboutUsFeedbackListener2(this));
	}

	final void copyToClipboard(String text) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// The legacy android.text.ClipboardManager is used, whose setText replaces the current
		// clip with plain text.
		clipboard.setText(text);
		ToastUtil.showToast(this, "文本已复制到粘贴板");
	}


}

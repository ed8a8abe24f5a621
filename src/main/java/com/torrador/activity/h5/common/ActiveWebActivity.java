/*
 * Shows a web page whose address comes from the "intent_value" extra, using the shared web-view
 * layout. onCreate sets that layout before initHelpers and bindBackButton. initView then registers
 * the father and close layouts and loads the URL together with the right-hand title text and image
 * buttons.
 */
package com.torrador.activity.h5.common;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.h5.BaseFragmentWebActivity;
import com.torrador.util.LogUtil;

/**
 * 页面内链接提示webview说明页面
 */
public class ActiveWebActivity extends BaseFragmentWebActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_webview_layout);
		initHelpers(this);
		// Null gives showMessage no page code, where CommonWebActivity passes the static-page
		// code.
		showMessage(null);
		bindBackButton();
	}

	/* (non-Javadoc)
	 * @see com.torrador.activity.h5.BaseFragmentWebActivity#initView()
	 */
	@Override
	public void initView() {
		// Null when the launcher omits the extra; it goes to loadWebView without a check.
		String url = getIntent().getStringExtra("intent_value");
		LogUtil.debug(this, url);
		LinearLayout layout = (LinearLayout) findViewById(R.id.common_webview_layout);
		//右侧按钮
		ImageView imgButton = (ImageView) this.findViewById(R.id.common_titile_right_image);
		TextView textButton = (TextView) this.findViewById(R.id.common_titile_right);
		setFatherLayout(this.findViewById(R.id.common_webview_father_layout));
		setCloseLayout((RelativeLayout) this.findViewById(R.id.common_title_close));
		// Unlike CommonWebActivity, no progress bar, title text or title layout is registered
		// before the page loads.
		loadWebView(layout,url,textButton,imgButton);
	}

	/* (non-Javadoc)
	 * @see com.torrador.activity.h5.BaseFragmentWebActivity#initData()
	 */
	@Override
	public void initData() {

	}


}

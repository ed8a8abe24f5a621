/*
 * Generic web page screen: the URL comes from the "web_url" extra and the title from
 * "activity_title", the keys NoticeClickListener fills. onCreate inflates the shared layout,
 * prepares helpers, reports the static-page code and binds the back button. initView registers the
 * progress bar and close layout before loadWebView, then the father and title layouts after it.
 */
package com.torrador.activity.h5.common;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.h5.BaseFragmentWebActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.LogUtil;

/**
 * 通用的webview页面
 *
 */
public class CommonWebActivity extends BaseFragmentWebActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_webview_layout);
		initHelpers(this);
		// Uses the STATIC_PAGE code, where the other web activities here pass null.
		showMessage(PageCodeEnum.STATIC_PAGE.getValue());
		bindBackButton();
	}

	/* (non-Javadoc)
	 * @see com.torrador.activity.h5.BaseFragmentWebActivity#initView()
	 */
	@Override
	public void initView() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.common_webview_layout);
		TextView textButton = (TextView) this.findViewById(R.id.common_titile_right);
		ImageView imgButton = (ImageView) this.findViewById(R.id.common_titile_right_image);
		String url = getIntent().getStringExtra("web_url");
		ProgressBar bar = (ProgressBar) this.findViewById(R.id.common_webview_progressbar);
		RelativeLayout closeLayout = (RelativeLayout) this.findViewById(R.id.common_title_close);
		// May be null when the extra is missing; it is passed to setTitleText as it is.
		String title = getIntent().getStringExtra("activity_title");
		setTitleText(title);
		LogUtil.debug(this, url);
		setProgressBar(bar);
		setCloseLayout(closeLayout);
		// The progress bar and close layout are registered first, so they are already in place
		// when loading starts.
		loadWebView(layout, url, textButton, imgButton);
		setFatherLayout(this.findViewById(R.id.common_webview_father_layout));
		setTitleLayout(this.findViewById(R.id.common_title_layout));
	}

	/* (non-Javadoc)
	 * @see com.torrador.activity.h5.BaseFragmentWebActivity#initData()
	 */
	@Override
	public void initData() {


	}

}

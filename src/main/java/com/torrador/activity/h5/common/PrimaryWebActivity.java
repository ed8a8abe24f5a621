/*
 * Home web page screen that loads the URL from "intent_value" and can show a notice overlay above
 * it. initView finds the main and notice views and loads the page. When "intent_value_param" holds
 * JSON, it passes that JSON's "dataObject" to applyNavConfig. initData asks for a notice only
 * while the application's init-done flag is set, then attaches the close and tap listeners.
 * NoticeLoadCallback, NoticeClickListener and NoticeCloseListener read and write the
 * package-private webView2, noticeLayout and noticeUrl fields. The back key and the title back
 * button both go through goBackOrFinish.
 */
package com.torrador.activity.h5.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.h5.BaseFragmentWebActivity;
import com.torrador.application.InsuranceApplication;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页的Webview
 *
 */
public class PrimaryWebActivity extends BaseFragmentWebActivity {

    /**
     * A second WebView inside the notice overlay; NoticeLoadCallback sizes and fills it.
     */
    WebView webView2;

    /**
     * True once a page other than my-assets.html has been opened here.
     */
    boolean notAssetsPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview_layout);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        initHelpers(this);
        showMessage(null);
        bindBackButton();
        LogUtil.debug(this,"++++++++++++++++++++++++PrimaryWebActivity onCreate+++++++++++++++++++++++");
    }

    /**
     * 通知弹窗
     */
    View noticeLayout;
    /**
     * The notice's absolute link, built from its href and the domainH5 config value; it stays null
     * until a notice is shown.
     */
    String noticeUrl;
    private TextView closeButton;
    private View noticeClickLayout;

    /* (non-Javadoc)
     * @see com.torrador.activity.h5.BaseFragmentWebActivity#initView()
     */
    @Override
    public void initView() {
        webView2 = (WebView) findViewById(R.id.notice_webview);
        noticeLayout = findViewById(R.id.notice_layout);
        closeButton = (TextView) findViewById(R.id.notice_close);
        noticeClickLayout = findViewById(R.id.notice_click_layout);
        LinearLayout layout = (LinearLayout) findViewById(R.id.common_webview_layout);
        TextView textButton = (TextView) this.findViewById(R.id.common_titile_right);
        ImageView imgButton = (ImageView) this.findViewById(R.id.common_titile_right_image);
        ProgressBar bar = (ProgressBar) this.findViewById(R.id.common_webview_progressbar);
        RelativeLayout closeLayout = (RelativeLayout) this.findViewById(R.id.common_title_close);
        //获取跳转地址
        String url = getIntent().getStringExtra("intent_value");
        setProgressBar(bar);
        setCloseLayout(closeLayout);
        // A null URL, or any address containing my-assets.html, leaves notAssetsPage false.
        if (url != null && !url.contains("my-assets.html")) {
            notAssetsPage = true;
        }
        loadWebView(layout, url, textButton, imgButton);
        setFatherLayout(this.findViewById(R.id.common_webview_father_layout));
        setTitleLayout(this.findViewById(R.id.common_title_layout));
        String intentValueParm = getIntent().getStringExtra("intent_value_param");
        // optJSONObject returns null when "dataObject" is absent, and that null is passed on to
        // applyNavConfig. Malformed JSON is only printed, so the page still loads without the
        // navigation settings.
        if (!StringUtils.isEmpty(intentValueParm)) {
            try {
                JSONObject obj = new JSONObject(intentValueParm);
                obj = obj.optJSONObject("dataObject");
                applyNavConfig(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /* (non-Javadoc)
     * @see com.torrador.activity.h5.BaseFragmentWebActivity#initData()
     */
    @Override
    public void initData() {

        //读取页面弹窗
        if (isAppInitDone()) {
            // Closing the notice clears this flag through NoticeCloseListener, so later visits
            // skip the request.
            loadNotice();
        }
        // The listeners are attached whether or not a notice was requested.
        closeButton.setOnClickListener(new NoticeCloseListener(this));

        noticeClickLayout.setOnClickListener(new NoticeClickListener(this));
    }

    /**
     * 读取通知内容
     */
    private void loadNotice() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageCode", PageCodeEnum.COMMON_PRIMARY_PAGE.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // NoticeLoadCallback receives the result and updates the overlay through this activity's
        // fields.
        webHelper.getNoticeData(jsonObject, new NoticeLoadCallback(this));
    }

    /**
     * Writes the init-done flag held on the InsuranceApplication instance, so the value is shared
     * across activities instead of kept per screen.
     */
    void setAppInitDone(boolean vis) {
        ((InsuranceApplication) getApplication()).setInitDone(vis);
    }

    private boolean isAppInitDone() {
        return ((InsuranceApplication) getApplication()).isInitDone();
    }

    private View backButton;

    @Override
    public void bindBackButton() {
        backButton = findViewById(R.id.common_title_goback);
        backButton.setOnClickListener(new BackButtonListener(this));
    }

    /**
     * Finishes only when the base class's webView field is non-null; otherwise the tap or key
     * press has no effect.
     */
    final void goBackOrFinish() {
        if (webView != null) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // A first back press is consumed only while the title back button is visible. If the
        // button is hidden, false is returned without calling super. Repeated back events and all
        // other keys go to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (backButton.getVisibility() == View.VISIBLE) {
                goBackOrFinish();
                handled = true;
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


}

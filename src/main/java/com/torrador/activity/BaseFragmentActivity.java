/*
 * Base for the app's fragment screens. On create it sets a transparent status bar, attaches a
 * per-activity LifecycleHelper and registers a SafeGuardReceiver for screen-off and
 * close-system-dialogs broadcasts, and onDestroy undoes both. Each resume runs the hand-password
 * check and, when tracking is enabled, pairs AppTrack resume and pause calls. Subclasses supply
 * initView and initData, which showMessage runs in that order after an optional analytics report.
 * Shared helpers drive the common title bar and a loading dialog whose back key closes the whole
 * screen.
 */
package com.torrador.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarter365.R;
import com.renrovel.apptrack.AppTrack;
import com.statusbar.tint.StatusBarTintHelper;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.AnalyticsUtils;
import com.torrador.util.HandPwdManager;
import com.torrador.util.LifecycleHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.SafeGuardReceiver;
import com.torrador.util.StringUtils;
import com.torrador.widget.LoadingView;

public abstract class BaseFragmentActivity extends FragmentActivity {

    /**
     * 加载动画
     */
    protected LoadingView loadingView;

    /**
     * 生命周期工具类
     */
    public LifecycleHelper lifecycleHelper;

    /**
     * 锁屏及系统对话框广播接收者
     */
    private SafeGuardReceiver guardReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmersiveStatusBar();
        lifecycleHelper = LifecycleHelper.getInstance(this);
        lifecycleHelper.attach();

        // The receiver is registered for the whole life of the activity and must stay paired with
        // the unregisterReceiver call in onDestroy.
        guardReceiver = new SafeGuardReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.registerReceiver(guardReceiver, filter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.debug(this, "onResume()++");
        // Runs on every resume, not only the first, so coming back to this screen triggers the
        // check again.
        HandPwdManager.getInstance().checkVerify(this);
        if (JsBridgeHelper.isTrackEnabled(this)) {
            AppTrack.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same condition as in onResume, so AppTrack gets matching resume and pause calls.
        if (JsBridgeHelper.isTrackEnabled(this)) {
            AppTrack.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver was never registered, so this relies on
        // onCreate having completed.
        unregisterReceiver(guardReceiver);
        lifecycleHelper.detach();
    }

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * RouterName入参不为空 执行打点上报
     * <p/>
     * 之后执行 initView(); initData();
     *
     * @param routerName 路由名称
     */

    protected void showMessage(String routerName) {
        // A null or empty route name skips the report, but initView and initData still run.
        if (!StringUtils.isEmpty(routerName)) {
            AnalyticsUtils.reportEvent(this, routerName, "", "");
        }
        initView();
        initData();
    }

    /**
     * 设置头部标题
     *
     * @param title 标题
     */
    public void setTitleText(String title) {
        // A null or empty title clears the text instead of leaving the old one; the layout must
        // contain common_title_value, or findViewById returns null.
        if (!StringUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.common_title_value))
                    .setText(title);
        } else {
            ((TextView) findViewById(R.id.common_title_value))
                    .setText("");
        }
    }

    /**
     * 隐藏返回按钮
     */
    public void hideBackButton() {
        // INVISIBLE keeps the button's space in the layout, so the title does not shift.
        findViewById(R.id.common_title_goback)
                .setVisibility(View.INVISIBLE);
    }

    /**
     * 绑定返回按钮
     */
    public void bindBackButton() {
        findViewById(R.id.common_title_goback).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * 显示加载动画
     */
    public void showLoading() {
        // The instance is kept in the field so hideLoading can dismiss it; the back key on this
        // dialog finishes the whole activity, not just the loader.
        loadingView = LoadingView.getInstance(this);
        loadingView.setAnimRes(R.drawable.loading);
        loadingView.show();
        loadingView.setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * 隐藏加载动画
     */
    public void hideLoading() {
        // Does nothing when showLoading has never run.
        if (loadingView != null) {
            loadingView.dismiss();
        }
    }

    /**
     * 沉浸式状态栏
     *
     * @param color 状态栏颜色
     */
    public void setStatusBarColor(int color) {
        //获取沉浸状态栏管理器
        StatusBarTintHelper tintManager = new StatusBarTintHelper(this);
        // A new helper is built on each call, and the status and navigation bars both get the same
        // color.
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintDrawable(new ColorDrawable(color));// 沉浸状态栏颜色
    }

    /**
     * 适用于 4.4系列 透明沉浸状态栏
     */
    public void applyImmersiveStatusBar() {
        // Below KITKAT the window is left alone. Otherwise translucent status is cleared, the
        // layout extends under the status bar with the light-status-bar flag, and the bar color is
        // set only from API 21, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }
}

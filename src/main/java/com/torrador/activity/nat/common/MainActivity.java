/*
 * Hosts a three-page pager with a bottom tab bar: a home web page at position 0, a product web
 * page at 1 and the user profile at 2. It also routes jump requests that arrive by intent.
 * initView builds the router, the adapter and the fragments, and then hands the intent to
 * handleJumpIntent, which posts a MainInitRunnable 100 ms later. initData attaches the tab,
 * page-change and fragment callbacks. Login results under request code 101 go to the visible page
 * and can replay the page jump saved from the intent. The package-visible fields (currentTab,
 * mainIndex, pageCode, intentValue, businessData) are shared with the listener, callback and
 * runnable objects built with this activity.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.quarter365.R;
import com.renrovel.apptrack.AppTrack_2675;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.FragmentTabsAdapter;
import com.torrador.api.PageRouter;
import com.torrador.application.InsuranceApplication;
import com.torrador.constants.PageCodeEnum;
import com.torrador.fragment.HomeWebFragment;
import com.torrador.fragment.MainBottomFragment;
import com.torrador.fragment.ProductWebFragment;
import com.torrador.fragment.UserHomeFragment2;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.widget.viewpager.ViewTouchDisablePager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页.
 * <p>
 * 首页 销售品 个人 三个模块
 */
public class MainActivity extends BaseFragmentActivity {
    //三屏
    ViewTouchDisablePager viewPager;

    //首页fragment
    HomeWebFragment homeFragment;
    //销售品fragment
    ProductWebFragment productFragment;
    //我的fragment
    private UserHomeFragment2 profileFragment;

    //首页功能介绍视图
    RelativeLayout functionIntroLayout;

    /**
     * Login result code: on RESULT_OK with login_result 11, mainIndex becomes 2 and the pager
     * returns to currentTab without animation.
     */
    private static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_PAGE  = 2;

    //页面适配器
    private FragmentTabsAdapter pagerAdapter;
    private List<Fragment>      fragments;

    PageRouter pageJumper;
    /**
     * selectTab records 0 or 1 here, and profile (index 2) is recorded as 0. For example, after
     * selectTab(2), a login result of 11 shows page 0.
     */
    private int currentTab;
    private int whereFrom;
    String intentValue;
    String pageCode;
    String businessData;
    /**
     * mainIndex is reset to 1 in initView, selectTab, onNewIntent and onRestart. It is set to 2
     * only after a login result of 11.
     */
    int mainIndex;

    /**
     * The field is static, so the flag is shared by all instances. It stays true for two seconds
     * after the first back press.
     */
    static Boolean exitPressed = false;
    MainBottomFragment bottomBar;

    private String pendingJump;

    public String getPendingJump() {
        return pendingJump;
    }

    public void setPendingJump(String pendingJump) {
        this.pendingJump = pendingJump;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // The light-status-bar flag below only takes effect from Android 6.0 (API 23). On KitKat
        // up to Lollipop the rest of the block applies without it.
        applyStatusBarColor();
        showMessage(null);

        //4.4以上 状态栏为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   //保持透明
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }

    }

    @Override
    public void initView() {
        // The bottom bar is a fragment declared in the layout and found by id, and initData sets
        // its tab listener.
        bottomBar           = (MainBottomFragment) getSupportFragmentManager().findFragmentById(R.id.home_bottom_action_bar);
        viewPager           = (ViewTouchDisablePager) findViewById(R.id.home_viewpager);           //页面容器引用
        functionIntroLayout = (RelativeLayout)        findViewById(R.id.main_function_introduce);  //首页功能介绍引用
        pageJumper          = new PageRouter(this);
        pagerAdapter        = new FragmentTabsAdapter(getSupportFragmentManager()); //构造页面适配器

        // checkAppGuide must run before initFragments, because initFragments copies
        // functionIntroLayout's visibility into the home fragment.
        checkAppGuide();            //检查app 版本情况
        initFragments();            //初始化首页 销售品 个人页面
        handleJumpIntent(getIntent()); //处理intent 跳转intent

        //初始化多方统计
        initAppTrack();

        mainIndex = 1;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            handleWhereFrom(getIntent());
        }

        // listen to pager switch
        // 底部气泡监听
        bottomBar.setTabListener(new TabSwitchListener(this));

        //viewpager页面切换监听
        viewPager.setOnPageChangeListener(new MainPageChangeListener(this));

        //定义各模块监听回调
        if(null != homeFragment)
            homeFragment.setResultCallback(new MarketDataCallback(this));
        if(null != productFragment)
            productFragment.setLoginStateListener(new HomeDataCallback(this));
        profileFragment.setClickListener(new OpenUserInfoCallback(this));
        profileFragment.setLoadListener(new OpenLoginCallback(this));

        //首页功能介绍关闭事件
        functionIntroLayout.setOnClickListener(new HideBannerClickListener(this));
    }

    /**
     * Runs only when tracking is enabled in config. If the version-code lookup throws, the version
     * is left unset, but the channel, the 300-second open interval and the open count are still
     * sent.
     */
    private void initAppTrack() {
        //初始化多方统计
        if(JsBridgeHelper.isTrackEnabled(this)) {
            AppTrack_2675.setShowLog(false);
            int versionCode = 0;
            try {
                versionCode = ToastUtil.getVersionCode(this);
                AppTrack_2675.setOzAppVer(String.valueOf(versionCode));
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppTrack_2675.setOzChannel(getResources().getString(R.string.apptrack_channel));
            AppTrack_2675.setOpenIntervalSecond(300L);
            AppTrack_2675.countAppOpen(this);
        }
    }

    /**
     * The add order fixes the pager positions (home 0, product 1, profile 2), which selectTab,
     * dispatchLoginResult and onRestart rely on. A web page gets a configured URL only when its
     * config exists and jumpType is "1". The URL is built from the config url and the domainH5
     * value, and a failure there leaves the fragment without it.
     */
    private void initFragments() {
        fragments = new ArrayList<>();

        //首页页面地址
        JSONObject homeConfigObject = JsBridgeHelper.getActivityConfig(PageCodeEnum.HOME_PAGE.getName(), this);
        homeFragment = new HomeWebFragment();
        homeFragment.setIntroVisibility(functionIntroLayout.getVisibility());
        if (homeConfigObject != null && "1".equals(homeConfigObject.optString("jumpType"))) {
            try {
                homeFragment.setHomeUrl(JsBridgeHelper.buildUrl(homeConfigObject.optString("url"), JsBridgeHelper.getConfigValue("domainH5", this)), ToastUtil.getVersionCode(this), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragments.add(homeFragment);

        JSONObject marketConfigObject = JsBridgeHelper.getActivityConfig(PageCodeEnum.MARKET_PAGE.getName(), this);
        productFragment = new ProductWebFragment();
        if (marketConfigObject != null && "1".equals(marketConfigObject.optString("jumpType"))) {
            try {
                productFragment.buildTargetUrl(JsBridgeHelper.buildUrl(marketConfigObject.optString("url"), JsBridgeHelper.getConfigValue("domainH5", this)), ToastUtil.getVersionCode(this), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragments.add(productFragment);

        //个人中心页面
        profileFragment = new UserHomeFragment2();
        fragments.add(profileFragment);
        pagerAdapter.setFragments(fragments);
        // cache all pager
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Only where_from 1 moves to page 0 without animation and records tab 0. A missing extra reads
     * as 0 and leaves the pager as it is.
     */
    private void handleWhereFrom(Intent intent){
        whereFrom= intent.getIntExtra("where_from", 0);
        if (whereFrom == 1){
            viewPager.setCurrentItem(0, false);
            currentTab = 0;
        }
    }

    /**
     * page switch
     */
    void selectTab(int index) {
        mainIndex = 1;
        if (index == 0) {
            homeFragment.refreshPage();
            currentTab = index;
        } else if (index == 1) {
            productFragment.refreshPage();
            currentTab = index;
        } else {
            profileFragment.refresh();
            currentTab = 0;
        }
    }

    /**
     * True when the saved refresh token is missing or empty, with null as the default read value.
     */
    private boolean isNotLoggedIn() {
        String refreshToken = PreferenceUtil.getString(MainActivity.this, "hrinsurance_user", "user_refresh_token", null);
        return StringUtils.isEmpty(refreshToken);
    }

    /**
     * The three extras are kept in fields because onActivityResult uses them to replay the jump
     * after login. The runnable is posted, so it runs on a later pass of the main looper after
     * this call returns.
     */
    private void handleJumpIntent(Intent intent) {
        LogUtil.debug(this, "initJump++++++++++++++++++++++++++++++++");
        intentValue  = intent.getStringExtra("intent_value");
        pageCode     = intent.getStringExtra("page_code");
        businessData = intent.getStringExtra("jump_businessData");
        //跳转功能页面
        Handler handler = new Handler();
        handler.postDelayed( new MainInitRunnable(this,intent), 100);
    }


    private void setCurrentTab(int i) {
        if(null != viewPager){
            viewPager.setCurrentItem(i);
        }
    }

    /**
     * statubar_color holds JSON with RED, GREEN and BLUE, where missing keys read as 0 and alpha
     * is fixed at 100. For example, {"RED":255} gives argb(100,255,0,0). An empty config gives
     * opaque grey (73,73,73), and malformed JSON is printed and leaves the color unchanged.
     */
    private void applyStatusBarColor() {
        String statusBarColor = JsBridgeHelper.getConfigValue("statubar_color", this);
        if (!StringUtils.isEmpty(statusBarColor)) {
            try {
                JSONObject jsonObject = new JSONObject(statusBarColor);
                int redValue = jsonObject.optInt("RED");
                int greenValue = jsonObject.optInt("GREEN");
                int blueValue = jsonObject.optInt("BLUE");
                setStatusBarColor(Color.argb(100, redValue, greenValue, blueValue));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            setStatusBarColor(Color.argb(255, 73, 73, 73));
        }
    }

    /**
     * The current version code is written under app_guide in hrinsurance_common on every launch.
     * If the version lookup throws, the steps after the failing call are skipped.
     */
    private void checkAppGuide() {
        int savedVersionCode = PreferenceUtil.getInt(this, "hrinsurance_common", "app_guide", 0);
        try {
            if (savedVersionCode != ToastUtil.getVersionCode(this)) {
                functionIntroLayout.setVisibility(View.GONE);
            } else {
                functionIntroLayout.setVisibility(View.GONE);
            }
            PreferenceUtil.putInt(this, "hrinsurance_common", "app_guide", ToastUtil.getVersionCode(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, as is a null data intent.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                //登录返回
                case REQUEST_LOGIN: if(null != data) {
                    int loginResult = data.getIntExtra("login_result", -1);
                        if (loginResult == 11) {
                            mainIndex = 2;
                            viewPager.setCurrentItem(currentTab, false);
                        }
                    }break;
                // Every login result goes to the visible page first. A result of 10 then replays
                // the saved jump when pageCode is set and is not the customer-login page. An empty
                // businessData is passed as null, and malformed JSON only prints, so no page
                // opens.
                case 101:if(null != data) {
                    int loginResult = data.getIntExtra("login_result", -1);
                    dispatchLoginResult(loginResult);
                    //设置跳转登录页面限制
                    if( loginResult == 10 && !StringUtils.isEmpty(pageCode) && ! pageCode.equals(PageCodeEnum.CUSTOMER_LOGIN.getName())){
                        try {
                            JSONObject jsBusinessObject = null;
                            jsBusinessObject = StringUtils.isEmpty(businessData) ?
                                    null : new JSONObject(businessData);
                            pageJumper.openPage(pageCode, jsBusinessObject, intentValue, null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } break;
                }
            }
        }
    }

    /**
     * 分发登录结果
     * @param state
     */
    private void dispatchLoginResult(int state) {
        if(viewPager.getCurrentItem() == 0){
            homeFragment.callJsWithLoginState(state);
        }else if(viewPager.getCurrentItem() == 1){
            productFragment.notifyLoginResult(state);
        }else if(viewPager.getCurrentItem() == 2){
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press at ACTION_DOWN returns false without calling super. Every other event goes
        // to the default dispatch. Back is acted on only at ACTION_DOWN, so one press is not counted
        // twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                handleBackPress();
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleWhereFrom(intent);
            mainIndex = 1;
            handleJumpIntent(intent);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(viewPager.getCurrentItem() == 0){
            if(homeFragment != null){
                homeFragment.refreshPage();
            }
        }else if(viewPager.getCurrentItem() == 1){
            if(productFragment != null)
                productFragment.refreshPage();
        }else if(viewPager.getCurrentItem() == 2){
            if(null != profileFragment)
                profileFragment.refresh();
        }
        mainIndex = 1;
    }

    /**
     * The first press shows a toast and schedules ResetFlagTask 2000 ms later on a Timer thread. A
     * second press before that marks the application as exiting, finishes the activity and ends
     * the process with System.exit(0).
     */
    private void handleBackPress(){
        if (!exitPressed) {
            exitPressed = true;
            ToastUtil.showToast(this, "再按一次退出应用");
            Timer timer = new Timer();
            timer.schedule(new ResetFlagTask(this),2000);
        } else {
            ((InsuranceApplication) getApplication()).setExitApp(true);
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.debug(this,"+++++++++++++++++++++++++onSaveInstanceState++++++++++++++++++++++++++++");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.debug(this,"+++++++++++++++++++++++++onRestoreInstanceState++++++++++++++++++++++++++++");

    }
}

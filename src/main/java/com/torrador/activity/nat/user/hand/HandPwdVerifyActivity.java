/*
 * Lock screen that checks a drawn gesture against the pattern stored under "hand_code". onCreate
 * reads the saved code, shows the back layout only for where_from "1", and calls initViews.
 * initViews fills in the nickname and avatar from preferences and creates a verifying
 * HandContentView wired to PatternVerifyCallback. Each wrong pattern uses up one of
 * remainingTries, and logoutToLogin runs once none are left. The forget button reaches the same
 * logout after a confirmation dialog.
 */
package com.torrador.activity.nat.user.hand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.application.InsuranceApplication;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.AnalyticsUtils;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.CommonTipDialog;
import com.torrador.widget.hand.HandContentView;

/**
 * 验证手势密码
 *
 */
public class HandPwdVerifyActivity extends Activity implements View.OnClickListener{

    public static final String EXTRA_PHONE_NUMBER  = "PARAM_PHONE_NUMBER";
    public static final String EXTRA_INTENT_CODE  = "PARAM_INTENT_CODE";
    
    /**
     * Only this exact "where_from" value makes the back layout visible; any other or missing value
     * leaves the layout's default visibility.
     */
    public static final String WHERE_FROM_BACK_ENABLED  = "1";//显示返回按钮

    /**手势密码变化用户提示*/
    TextView tipText;
    /**手势密码忘了的链接*/
    private Button forgetButton;
    /**手势密码展示的视图，因为是动态生成的所以要记载父容器*/
    private FrameLayout drawFrame;
    /**用户姓名展示*/
    private TextView nickText;
    private ImageView headImage;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    
    /**
     * Package-visible so PatternVerifyCallback can clear the drawn line.
     */
    HandContentView contentView;

    /**缓存的正确密码*/
    private String savedCode;

    /**
     * Failures allowed before logout. The callback checks the count before decrementing it, so the
     * hints show 3, 2 and 1, and the fourth wrong pattern logs out.
     */
    int remainingTries = 3;
    private RelativeLayout backLayout;
    private String whereFrom;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.trackPage(this, PageCodeEnum.HAND_PASSWORD_VERIFY.getValue(), "", "");
        this.setContentView(R.layout.hand_pwd_verify_activity);
        backLayout = (RelativeLayout)findViewById(R.id.hand_tv_goback);
        whereFrom = this.getIntent().getStringExtra("where_from");
        if(!StringUtils.isEmpty(whereFrom) && whereFrom.equals(WHERE_FROM_BACK_ENABLED)){
            backLayout.setVisibility(View.VISIBLE);
        }
        // Read once, before initViews hands it to the HandContentView. It is null if the key was
        // never written, and empty after the manage screen turns the switch off.
        savedCode = PreferenceUtil.getString(this, "hrinsurance_user", "hand_code", null);
        // The display options and image loader must exist before initViews, which passes both to
        // displayImage.
        initImageOptions();
        imageLoader = ImageLoader.getInstance();
        initViews();
    }
    
    private void initViews(){
        tipText = (TextView) this.findViewById(R.id.tv_hand_verify);
        drawFrame = (FrameLayout) findViewById(R.id.hand_verify_draw);
        forgetButton = (Button) findViewById(R.id.hand_password_forget);
        nickText = (TextView) findViewById(R.id.hand_tv_nick);
        headImage= (ImageView) findViewById(R.id.hand_img_head);
        String nickName = PreferenceUtil.getString(this, "hrinsurance_user", "user_nick_name","");
        nickText.setText(nickName);
        forgetButton.setOnClickListener(this);
        
        String userHead = PreferenceUtil.getString(this, "hrinsurance_user", "user_avatar", "");
        // The avatar is loaded only when a non-empty URL is stored; otherwise the image view keeps
        // its layout content.
        if(!StringUtils.isEmpty(userHead)){
            imageLoader.displayImage(userHead, headImage,displayOptions);
        }
        // Passes true and savedCode, unlike the edit screen's false and empty string. Match
        // results come back through PatternVerifyCallback.
        contentView = new HandContentView(this,true,savedCode,new PatternVerifyCallback(this));
        contentView.setParentView(drawFrame);
        backLayout.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.hand_password_forget: //如果忘了手势密码，将清除用户信息，要重新登录设置
                showForgetDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Opens LoginActivity with an int "where_from" of 9, while this screen reads "where_from" as a
     * string. finish() removes the lock screen from the back stack.
     */
    final void logoutToLogin(){
        clearLoginState();
        Intent intent = new Intent(this,LoginActivity.class);
        intent.putExtra("where_from", 9);
        startActivity(intent);
        finish();
    }

    private void clearLoginState(){
        // Clears every value in "hrinsurance_user", including the pattern, switch, nickname and
        // avatar read by this screen.
        PreferenceUtil.clear(this, "hrinsurance_user");
        ((InsuranceApplication)getApplication()).setInitDone(true);
    }

    /**
     * 显示忘记密码弹出框
     */
    private void showForgetDialog(){
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        // The positive button logs out through ResetLoginDialogListener; the negative button only
        // dismisses the dialog.
        builder.setTitle("提示").setContent("忘记手势密码，需要重新登录并设置手势密码").setPositiveButton("确定",
                new ResetLoginDialogListener(this)).setNegativeButton("取消", new DismissDialogListener(this));
        builder.create().show();
    }

    private void initImageOptions(){
        // Caches avatars in memory and on disk and decodes them as RGB_565, which uses two bytes
        // per pixel instead of four for ARGB_8888. The Handler is created on the thread running
        // onCreate.
        displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true)
        .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
        .considerExifParams(true).displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHome = false;
        // Back starts the launcher's home screen as a new task instead of finishing this screen.
        // Returning true marks the key as handled; all other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i= new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            isHome = true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return isHome;
    }

    /**
     * 判断手势是否有效
     */
    final boolean isValidGesture(String gesture){
        // Same rule as the edit screen: a non-empty string of at least 4 characters.
        return (!TextUtils.isEmpty(gesture) && gesture.length()>=4);
    }

}

/*
 * Account center screen: initView binds the rows and labels, builds the image options and loads
 * the saved avatar URL into the round head image, and initData gives the rows their click
 * listeners. Each onResume refills the nickname, mobile, auth, bind-count and hand password labels
 * from the "hrinsurance_user" preferences, so values saved elsewhere show on return. Avatar
 * changes run through onActivityResult: a gallery pick (2) or camera shot (3) goes to
 * CameraHelper.cropImage, and the crop result (4) is decoded from CameraHelper.photoPath, shown
 * and uploaded. Logout, token refresh and user-info loading go through UserApi with callbacks from
 * this package.
 */
package com.torrador.activity.nat.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.activity.nat.user.hand.HandPwdEditActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.CameraHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.CameraAlbumDialog;
import com.torrador.widget.dialog.CommonTipDialog;
import com.torrador.widget.imageview.RoundImageView;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

public class UserInfoActivity extends BaseFragmentActivity {

	private TextView logoutButton;
	
	
	private TextView nickNameText;
	private TextView mobileText;
	private TextView payStatusText;
	private TextView bindCountText;
	private TextView authText;
	TextView handPwdText;
	private RelativeLayout headLayout;
	private RelativeLayout nameLayout;
	private RelativeLayout mobileLayout;
	private RelativeLayout payLayout;
	private RelativeLayout authLayout;
	private RelativeLayout bindLayout;
	private RelativeLayout loginLayout;
	private RelativeLayout handLayout;
	RelativeLayout handVerifyLayout;
	
    RoundImageView headImage;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    
    /**
     * Request codes dispatched in onActivityResult next to the literals 1 (login result) and 4
     * (crop result); every code has to stay distinct or a result lands in the wrong case.
     */
    private static final int REQUEST_HAND_PWD = 10;
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_CAPTURE_IMAGE = 3;
	
    PageRouter accountApi;
    UserApi userApi;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activity);
        
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.USER_INFO.getValue());
        
        setTitleText(getResources().getString(R.string.user_account_center));
        bindBackButton();
    }

	@Override
	public void initView() { 
		headImage = (RoundImageView)findViewById(R.id.user_info_img_head);
		nickNameText = (TextView)findViewById(R.id.user_info_tv_name);
		payLayout = (RelativeLayout)findViewById(R.id.user_info_rl_pay);
		
		mobileText = (TextView)findViewById(R.id.user_info_tv_mobile);
		authLayout = (RelativeLayout)findViewById(R.id.user_info_rl_auth);
		bindLayout = (RelativeLayout)findViewById(R.id.user_info_rl_bind);
		handVerifyLayout = (RelativeLayout)findViewById(R.id.user_info_rl_hand_verify);
		
		headLayout = (RelativeLayout)findViewById(R.id.user_info_rl_head);
		mobileLayout = (RelativeLayout)findViewById(R.id.user_info_rl_mobile);
		nameLayout = (RelativeLayout)findViewById(R.id.user_info_rl_name);
		bindCountText = (TextView)findViewById(R.id.user_info_tv_is_bind);
		authText = (TextView)findViewById(R.id.user_info_is_auth);
		loginLayout = (RelativeLayout)findViewById(R.id.user_info_rl_login);
		handPwdText = (TextView)findViewById(R.id.user_info_tv_hand);
		handLayout = (RelativeLayout)findViewById(R.id.user_info_rl_hand);
		
    	logoutButton = (TextView)findViewById(R.id.user_info_btn_logout);
    	accountApi = new PageRouter(this);
    	userApi = new UserApi(UserInfoActivity.this);
    	
    	
    	// Must run before displayImage below, which reads displayOptions.
    	initDisplayOptions();
    	imageLoader = ImageLoader.getInstance();
    	String url = PreferenceUtil.getString(this, "hrinsurance_user", "user_avatar", "");
    	// With no saved avatar URL nothing is loaded and the head view keeps whatever the layout
    	// gives it.
    	if(!StringUtils.isEmpty(url)){
    		imageLoader.displayImage(url, headImage, displayOptions);
    	}
	}

	@Override
	public void initData() {
		//退出按钮
        logoutButton.setOnClickListener(new UserInfoRefreshListener(this));
        
        //实名以及设置按钮
        nameLayout.setOnClickListener(new RiskReviewListener(this));
        
        
        mobileLayout.setOnClickListener(new MobileModifyOpenListener(this));
        headLayout.setOnClickListener(new SettingsToggleListener(this));
        bindLayout.setOnClickListener(new BankListOpenListener(this));
        authLayout.setOnClickListener(new BindCardOpenListener(this));
        nameLayout.setOnClickListener(new NickNameOpenListener(this));
        loginLayout.setOnClickListener(new LoginPwdOpenListener(this));
        handLayout.setOnClickListener(new HandPwdEditOpenListener(this));
        handVerifyLayout.setOnClickListener(new HandPwdVerifyListener(UserInfoActivity.this));
        handPwdText.setOnClickListener(new HandPwdResetListener(this));
        payLayout.setOnClickListener(new EmptyClickListener(this));
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //跳转登录登录页面的结果返回
    	super.onActivityResult(requestCode, resultCode, data);

        // Both lines log before the resultCode check, so cancelled results are logged as well.
        LogUtil.log(this, data+"--");
        LogUtil.log(this, "裁剪之后返回："+resultCode);
        // A cancelled pick, shot or crop stops here, leaving the current avatar untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        LogUtil.log(this, CameraHelper.photoPath);
        switch (requestCode) {
            case 1:

                int loginResult = data.getIntExtra("login_result", -1);
                // Only login results 11 and 10 are passed back to the caller and close this
                // screen; other values, including the -1 default, do nothing.
                if (loginResult == 11) {
                    Intent intent = new Intent();
                    intent.putExtra("login_result" , loginResult);
                    setResult(RESULT_OK, intent);
                    finish();

                } else if(loginResult == 10) {

                    Intent intent = new Intent();
                    intent.putExtra("login_result" , loginResult);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
                
            // A successful result for REQUEST_HAND_PWD opens the hand password edit screen.
            case REQUEST_HAND_PWD:
            		Intent intent = new Intent(UserInfoActivity.this,HandPwdEditActivity.class);
            		startActivity(intent);
            		break;
            case REQUEST_PICK_IMAGE:
            	// The gallery returns the chosen image as a Uri in data, which is then cropped
            	// with a size of 200.
            	if (data != null) {  
                    Uri uri_photo = data.getData();  
                    CameraHelper.cropImage(this, uri_photo, 200);
                }  
            	break;
            case REQUEST_CAPTURE_IMAGE:
            	// Reads the shared static CameraHelper.photoPath, so the capture must have set
            	// that path first; it is wrapped as a file Uri and cropped.
            	File file = new File(CameraHelper.photoPath);  
                Uri photo_uri = Uri.fromFile(file);
                CameraHelper.cropImage(this, photo_uri, 200);
            	break;
            case 4:
            	// Crop result: the bitmap is read back from CameraHelper.photoPath, so the crop
            	// has to leave its output at that same path, which is then also uploaded.
            	Bitmap photo = BitmapFactory.decodeFile(CameraHelper.photoPath);
            	headImage.setImageBitmap(photo);
            	uploadAvatar(CameraHelper.photoPath);
            	break;
        }
    }
  
    /**
     * Deletes any earlier o_crop_image.jpg on external storage and creates it empty. It then asks
     * the system crop activity for a 1:1 crop scaled to 200 by 200, written to that file, with the
     * result coming back under request code 4. A failed createNewFile is only printed and the
     * intent is still sent.
     */
    private void startCrop(Uri uri) {  
        File file = new File(Environment.getExternalStorageDirectory(), "o_crop_image.jpg");  
  
       try {  
           if (file.exists()) {  
               file.delete();  
           }  
           file.createNewFile();  
        } catch (IOException e) {  
             e.printStackTrace();  
         }  
       Uri outputUri = Uri.fromFile(file);  
    
       Intent intent = new Intent("com.android.camera.action.CROP");  
       intent.setDataAndType(uri, "image/*");  
       //你需要裁剪框看起来是什么样子  
       intent.putExtra("scale", true);  
       intent.putExtra("aspectX", 1);  
       intent.putExtra("aspectY", 1);  
   
       //几个值表示的是裁剪出来之后会压缩到多大  
       intent.putExtra("outputX", 200);  
       intent.putExtra("outputY", 200);  
       intent.putExtra("output", outputUri);  
       startActivityForResult(intent, 4);
   } 
  
    /**
     * Package-visible; also run from onResume. Missing preferences fall back to empty text, 0 and
     * false. The auth label shows the stored user_real_name_star text when present, otherwise the
     * user_is_auth string. A bind count of 0 shows user_bank_no, and 3 shows user_bind_count
     * formatted with 3.
     */
    final void refreshUserInfo() {
		nickNameText.setText(PreferenceUtil.getString(this, "hrinsurance_user", "user_nick_name", ""));
		mobileText.setText(PreferenceUtil.getString(this, "hrinsurance_user", "user_mobile", ""));
		
		String shareText = PreferenceUtil.getString(this, "hrinsurance_user", "user_real_name_star", "");
		int bindCount = PreferenceUtil.getInt(this, "hrinsurance_user", "user_bind_count", 0);
		
		if(!StringUtils.isEmpty(shareText)){
			authText.setText(shareText);
		}else{
			authText.setText(getResources().getString(R.string.user_is_auth));
		}
		if( bindCount == 0){
			bindCountText.setText(getString(R.string.user_bank_no));
		}else{
			bindCountText.setText(String.format(getString(R.string.user_bind_count), bindCount));
		}
		
		// The hand_switch flag picks between the pay_pwd_has and pay_pwd_no labels.
		boolean handSwitch = PreferenceUtil.getBoolean(this, "hrinsurance_user", "hand_switch", false);
		if(handSwitch){
			handPwdText.setText(getResources().getString(R.string.pay_pwd_has));
			handVerifyLayout.setVisibility(View.GONE);
		}else{
			handPwdText.setText(getResources().getString(R.string.pay_pwd_no));
			handVerifyLayout.setVisibility(View.GONE);
		}
	}
    
    /**
     * Options shared by every avatar load. The view is cleared before loading and images are
     * cached in memory and on disk. They are decoded as RGB_565 with EXIF rotation applied and
     * delivered through a Handler bound to the calling thread's looper.
     */
    private void initDisplayOptions() {  
        //设置图片加载时加载的图片类型  
        displayOptions = new DisplayImageOptions.Builder()  
                .resetViewBeforeLoading(true)//设置图片在下载前是否重置，复位  
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中  
                .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中  
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)  
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型  
                .considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转，翻转）  
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler())
                .build();    
    }

    /**
     * 显示确认弹框
     */
	final void showExitDialog() {
        // Cancel gets DialogDismissListener and confirm gets LogoutConfirmListener, both holding
        // this activity.
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.user_exit_confirm));
        
        builder.setNegativeButton("取消",  new DialogDismissListener(UserInfoActivity.this));
        builder.setPositiveButton("确定",  new LogoutConfirmListener(UserInfoActivity.this));
        CommonTipDialog confirm  = builder.create();
        confirm.show();
    }		
    
	final void requestLogout() {
		// Sends the logout request; LogoutCallback is built with a reference to this activity.
		userApi.logout(new LogoutCallback(UserInfoActivity.this));
    }

	@Override
	protected void onResume() {
        super.onResume();
		refreshUserInfo();
	}

	final void showAvatarDialog() {
		// The album and camera choices each get a listener holding this activity.
		CameraAlbumDialog.Builder builder = new CameraAlbumDialog.Builder(this);
		builder.setAlbumClick(new GalleryPickListener(UserInfoActivity.this));
		builder.setCameraClick(new CameraPickListener(UserInfoActivity.this));
		Dialog dialog = builder.create();
		dialog.show();
	}
	
	private void requestTokenRefresh() {
        RequestParams argsMap = new RequestParams();
        // The refresh token defaults to null when not stored. The request also carries type app
        // and system torrador, the same pair sent in UserMobileModifyActivity's SMS requests, and
        // TokenExpiredCallback handles the reply.
        String refreshToken = PreferenceUtil.getString(this, "hrinsurance_user", "user_refresh_token", null);
        try {
            argsMap.put("refreshToken", refreshToken);
            argsMap.put("type", "app");
            argsMap.put("system", "torrador");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.refreshToken(argsMap, new TokenExpiredCallback(this));
    }
	
	private void uploadAvatar(String imagePath) {
        RequestParams paramsMap = new RequestParams();
        try {
            paramsMap.put("file", imagePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No callback is passed, so this method itself does nothing with the upload result.
        userApi.uploadImg(paramsMap);
    }

    final void loadUserInfo() {
    	// Package-visible; UserInfoLoadCallback is built with a reference to this activity.
    	userApi.queryUserInfo(new UserInfoLoadCallback(this));
    }
}

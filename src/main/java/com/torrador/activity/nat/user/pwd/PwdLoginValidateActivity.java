/*
 * First step of recovering a forgotten login password: the user enters an account name and the
 * code from a server-drawn image. goToPwdValidate requests a graph id through
 * PwdLoginTokenCallback, and refreshImageCode loads the image for a code into codeImage.
 * submitImageCode sends the name, graphId and typed code to the existence check. When a screen
 * started from here returns RESULT_OK, this one finishes too.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;

import org.json.JSONException;

public class PwdLoginValidateActivity extends BaseFragmentActivity {

	EditText nameEdit;
	RelativeLayout imageLayout;
	EditText imageCodeEdit;
	/**
	 * Id of the current image challenge; submitImageCode sends it as it stands, so it is null
	 * until something assigns it.
	 */
	String graphId;
	private TextView nextButton;
	private UserApi userApi;
	private InsuranceApi loginApi;
	private ImageView codeImage;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.pwd_login_verify_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.SET_LOGIN_PASSWORD_VERIFY.getValue());
		bindBackButton();
		setTitleText(getResources().getString(
				R.string.login_forget_password_title));
	}

	@Override
	public void initView() {
		nameEdit = (EditText) findViewById(R.id.pwd_login_et_name);
		nextButton = (TextView) findViewById(R.id.pwd_login_btn_next);
		userApi = new UserApi(this);
        imageLayout = (RelativeLayout) findViewById(R.id.login_verify_rl_image);
        codeImage = (ImageView) findViewById(R.id.login_verify_image_code);
        imageCodeEdit = (EditText) findViewById(R.id.login_verify_et_image);
        loginApi = new InsuranceApi(this);

        imageLoader = ImageLoader.getInstance();
        // refreshImageCode passes imageOptions to displayImage, so it must run after this.
        initImageOptions();
	}

	@Override
	public void initData() {
		nextButton.setOnClickListener(new PwdLoginSubmitListener(this));
        codeImage.setOnClickListener(new PwdLoginResendListener(this));
	}

	final void submitImageCode(String phone, String code) {
        RequestParams params = new RequestParams();
        try {
            params.put("name", phone);
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("graphId", graphId);
            params.put("graphCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.checkMobileExist(params, new PwdLoginValidateCallback(this));
	}

    final void goToPwdValidate() {
        loginApi.getGraphId(new PwdLoginTokenCallback(this));
    }

    final void refreshImageCode(String code) {
        // The argument is appended to graphValueUrl with no separator or encoding.
        imageLoader.displayImage(InsuranceApi.graphValueUrl + code, codeImage, imageOptions);
    }

    private void initImageOptions() {
        // EXACTLY_STRETCHED scales the image to fill the view, ARGB_8888 keeps full colour, and
        // the Handler made here is bound to the calling thread.
        imageOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler()).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that reports RESULT_OK closes this step as well, whatever
        // the requestCode.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}

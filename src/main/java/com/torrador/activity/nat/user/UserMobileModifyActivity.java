/*
 * Screen for switching to a new mobile number: the user enters the number and an SMS code, plus a
 * birth date from a date dialog when the birth row is shown. sendSmsCode validates the number
 * through InsuranceApi with LoginTokenCallback, and sendChangeMobileCode requests a "changemobile"
 * code with a login token. submitMobileChange sends the new number, birth value, code, smsId and
 * the login password passed in by intent to UserApi. countdownSeconds starts at 60 beside a
 * Handler and a CountdownTask built with this activity, and setSendCodeEnabled switches the send
 * button between its active and inactive look.
 */
package com.torrador.activity.nat.user;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.InsuranceApi;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.util.StringUtils;

import java.util.Calendar;

import org.json.JSONException;

public class UserMobileModifyActivity extends BaseFragmentActivity implements TextWatcher{
  
	private TextView  confirmText;

	EditText mobileInput;
	EditText codeInput;
	TextView sendCodeText;	
	TextView birthText;
	RelativeLayout birthLayout;
	int countdownSeconds = 60;
	Handler handler = new Handler();
    /**
     * Built in a field initializer, so it captures the activity before onCreate runs; the Handler
     * above is likewise created on the thread constructing the activity.
     */
    Runnable countdownRunnable = new CountdownTask(UserMobileModifyActivity.this);
    private UserApi userApi;
    private String loginPassword;
    private InsuranceApi smsApi;
    String smsId;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_mobile_modify_activity);
        
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(null);
        
        setTitleText(getString(R.string.mobile_new_modify));
        bindBackButton();
      }

	@Override
	public void initView() {
		sendCodeText = (TextView)findViewById(R.id.mobile_modify_tv_code);
		confirmText = (TextView)findViewById(R.id.mobile_modify_tv_confirm);
 		
 		mobileInput = (EditText)findViewById(R.id.mobile_modify_et_mobile);
        birthText = (TextView)findViewById(R.id.mobile_modify_et_birth);
 		codeInput = (EditText)findViewById(R.id.mobile_modify_et_code);
 		birthLayout = (RelativeLayout)findViewById(R.id.mobile_modify_rl_birth);
 		
        mobileInput.addTextChangedListener(this);
        birthText.addTextChangedListener(this);
        codeInput.addTextChangedListener(this);
        confirmText.setBackgroundResource(R.mipmap.button_juxing_icon);
        // The confirm button starts enabled, unlike the nickname screen where save starts
        // disabled.
        confirmText.setEnabled(true);
        smsApi = new InsuranceApi(UserMobileModifyActivity.this);
        userApi = new UserApi(UserMobileModifyActivity.this);
        // Null when the starting intent carries no login_password extra; it is later sent as the
        // password field.
        loginPassword = getIntent().getStringExtra("login_password");
        
        String idAuth = userApi.getIdauth();
        // An idAuth of "0" hides the birth row and any other value shows it; an empty or null
        // value leaves the layout's own visibility.
        if(!StringUtils.isEmpty(idAuth)){
        	if("0".equals(idAuth)){
        		birthLayout.setVisibility(View.GONE);
        	}else{
        		birthLayout.setVisibility(View.VISIBLE);
        	}
        }
	}
  
 
	@Override
	public void initData() {
		sendCodeText.setOnClickListener(new SendCodeListener(UserMobileModifyActivity.this));
		confirmText.setOnClickListener(new SubmitListener(UserMobileModifyActivity.this));
 		birthText.setOnClickListener(new MobileModifyRefreshListener(UserMobileModifyActivity.this));
 	}
	
 
	 
	final void showBirthPicker(){
 		Calendar c = Calendar.getInstance();  
        int year = c.get(Calendar.YEAR);  
        int month = c.get(Calendar.MONTH);  
        int day = c.get(Calendar.DAY_OF_MONTH);  
          
        // Opens on today's date in the holo light theme; the chosen date goes to
        // BirthdayPickerListener.
        DatePickerDialog dpd = new DatePickerDialog(UserMobileModifyActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, 
        		new BirthdayPickerListener(UserMobileModifyActivity.this),  
                year, month, day);
        DatePicker datePicker = dpd.getDatePicker();
        //设置可控的最大日期
        datePicker.setMaxDate(System.currentTimeMillis() - 1000);  
        dpd.setTitle("请选择出生日期");
        dpd.show();  
 	}
	
	/**
	 * Disabling also drops clickability, so taps on the send text are ignored until it is
	 * re-enabled; true restores the blue border and text.
	 */
	void setSendCodeEnabled(boolean isEnable) {
    	  if(isEnable){
    		  sendCodeText.setClickable(true);
       		sendCodeText.setBackgroundResource(R.drawable.square_layout_border_blue);
       		sendCodeText.setTextColor(getResources().getColor(R.color.blue));
    	  }else{
    		  sendCodeText.setClickable(false);
    		  sendCodeText.setBackgroundResource(R.drawable.round_corner_gray_unselected_alpha_bg_shape10);
     		  sendCodeText.setTextColor(getResources().getColor(R.color.black));
    	  }
      }
	

	final void sendSmsCode(String mobile) {
		RequestParams argsMap = new RequestParams();
		try{
			argsMap.put("mobile", mobile);
			argsMap.put("type", "app");
			argsMap.put("system", "torrador");
			argsMap.put("thirdToken", "");
		}catch(JSONException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		// Any exception while filling the map is only printed and validatePhone is still called;
		// LoginTokenCallback also receives the mobile number.
		smsApi.validatePhone(argsMap,new LoginTokenCallback(UserMobileModifyActivity.this,mobile));
	}
 
	
	final void sendChangeMobileCode(String newMobile,String loginToken) {
		RequestParams argsMap = new RequestParams();
		try{
			argsMap.put("mobile", newMobile);
			argsMap.put("operateType","changemobile");
			argsMap.put("type", "app");
			argsMap.put("system", "torrador");
			// Carries the caller's login token together with operateType changemobile;
			// SendCodeCallback handles the reply.
			argsMap.put("loginToken",loginToken );
		}catch(JSONException e){
			e.printStackTrace();
		}
		smsApi.getVerifyCode(argsMap,new SendCodeCallback(UserMobileModifyActivity.this));
	}

   
	
	final void submitMobileChange(String mobile,String birth,String code,String smsId) {
		RequestParams argsMap = new RequestParams();
		try{
	        argsMap.put("newMobile", mobile);
	        // birth can be an empty string when the birth row is hidden; the password comes from
	        // the login_password extra read in initView.
	        argsMap.put("birthdayNum", birth);
	        argsMap.put("smsId", smsId);
	        argsMap.put("smsCode", code);
	        argsMap.put("password", loginPassword);
		}catch(JSONException e1){
			e1.printStackTrace();
		}
        userApi.userModifyMobile(argsMap, new MobileModifyCallback(UserMobileModifyActivity.this));
	}      
	
@Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
 }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }

    private boolean isInputValid() {
		String mobile = mobileInput.getText().toString();
		String code = codeInput.getText().toString();
		String birth = birthText.getText().toString();
		// Mobile and code are always required, birth only while its row is visible: with the row
		// GONE, mobile and code filled and birth empty, the result is true.
		if(mobile.length() == 0 || code.length() == 0 ){
			return false;
		}
		if(birthLayout.getVisibility() == View.VISIBLE){
			if(birth.length() == 0){
				return false;
			}
		}
		return true;
	}
  
}

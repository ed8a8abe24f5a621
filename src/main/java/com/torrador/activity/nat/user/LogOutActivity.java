/*
 * Shows a logout confirmation screen whose tip text is filled with the stored user name. Taps on
 * the confirm button go to LogOutClickListener, which calls back into buildUnbindJson. initView
 * looks up the views and creates the UserApi, and initData then attaches the listener, so initView
 * has to run first or confirmButton is still null. Two helpers read the "notification" config
 * JSON, parse it into MessageTypeDTO entries and save it back with every switch turned on.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quarter365.R;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LogOutActivity extends BaseFragmentActivity {

	private View backButton;
    private TextView confirmButton;

    private TextView tipText;

    private UserApi userApi;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_activity);
        
        showMessage(PageCodeEnum.USER_LOGOUT.getValue());
        
        bindBackButton();
        setTitleText(getResources().getString(R.string.logout_title));
      }

	@Override
	public void initView() {
		confirmButton = (TextView)findViewById(R.id.logout_confrim);
        backButton =  (View) findViewById(R.id.common_title_goback);
         tipText = (TextView)findViewById(R.id.logout_tip);
        
        //初始化的时候，就需要初始此类相关信息
        String name = PreferenceUtil.getString(this, "hrinsurance_user", "user_name", "");
        // The tip string is a format pattern; a missing user_name preference falls back to an
        // empty string, so the name slot is left blank rather than failing.
        tipText.setText(String.format(getResources().getString(R.string.logout_tip),name));
        
        userApi = new UserApi(this);
	}

	@Override
	public void initData() {
		confirmButton.setOnClickListener(new LogOutClickListener(LogOutActivity.this));
	}

	/**
	 * Package-visible, which lets LogOutClickListener call it on each confirm tap; a JSONException
	 * from put is only printed.
	 */
	final void buildUnbindJson() {
        JSONObject obj = new JSONObject();

        try {
            obj.put("isUnbind", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

	
	private void collectNotificationTags() {
        String messageTypes = JsBridgeHelper.getConfigValue("notification", this);

        // A missing or empty config skips everything, including the switch update.
        if ( !StringUtils.isEmpty(messageTypes)) {
            List<MessageTypeDTO> messageTypeList = JSON.parseArray(messageTypes, MessageTypeDTO.class);
            if ( !StringUtils.isListEmpty(messageTypeList)) {
                // LinkedHashSet keeps first-seen order and drops repeats: tags a, b, a give the
                // set {a, b}.
                Set<String> tagSet = new LinkedHashSet<>();
                for (int i = 0; i < messageTypeList.size(); i++) {
                    MessageTypeDTO messageTypeDTO = messageTypeList.get(i);
                    tagSet.add(messageTypeDTO.getTag());
                }
                //修改本地消息提醒的状态为打开
                enableNotificationSwitches();
            }
        }
    }

	/**
	 * Reads and parses the config again on its own rather than taking the caller's list. It then
	 * sets buttonSwitch true on every entry and saves the whole list, other fields unchanged, as
	 * JSON; an empty list saves nothing.
	 */
	private void enableNotificationSwitches() {
        String messageTypes = JsBridgeHelper.getConfigValue("notification", this);
        
        if ( !StringUtils.isEmpty(messageTypes)) {
            List<MessageTypeDTO> messageTypeList = JSON.parseArray(messageTypes, MessageTypeDTO.class);
            if ( !StringUtils.isListEmpty(messageTypeList)) {
                for (int i = 0; i < messageTypeList.size(); i++) {
                    MessageTypeDTO messageTypeDTO = messageTypeList.get(i);
                    messageTypeDTO.setButtonSwitch(true);
                }
                JsBridgeHelper.saveNotification(this, JSON.toJSONString(messageTypeList));
            }
        }
    }
	
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the screen stays open.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:

                int loginResult = data.getIntExtra("login_result", -1);
                // Only 11 and 10 are forwarded; any other value, including the -1 default for a
                // missing extra, leaves the screen open.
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
        }
    }
	
}

/*
 * Handles a push tap by reading JSON from the launch URI's sec query parameter, URL-decoding it
 * and routing on it. Empty data or {} goes to StartActivity. A functionName of jumpValue forwards
 * the page code, url and businessData: to StartActivity when config_data is not saved yet,
 * otherwise to MainActivity, with HandPwdVerifyActivity opened after it when hand_switch is on. A
 * missing function name or malformed JSON only finishes this activity.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quarter365.R;
import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;
import com.torrador.util.LogUtil;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_layout);

        LogUtil.debug(this, "++++++++++++++app receive push+++++++++++++++++");

        Uri uri = getIntent().getData();
        String pushData = null;
        if(uri != null) {
            String sec = uri.getQueryParameter("sec");
            if (sec != null) {
                // The one-argument decode uses the platform default charset and turns + into a
                // space.
                pushData = URLDecoder.decode(sec);
            }
        }
        LogUtil.debug(this,pushData);
        if (StringUtils.isEmpty(pushData) || pushData.equals("{}")) {
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            finish();
        } else {
            try {
                JSONObject pushDataObject = new JSONObject(pushData);
                String functionName = pushDataObject.optString("functionName");
                if (StringUtils.isEmpty(functionName)) {
                    finish();
                } else {
                    if (functionName.equals("jumpValue")) {
                        JSONObject dataObject = pushDataObject.optJSONObject("dataObject");
                        // An absent dataObject becomes empty, so each optString below yields an
                        // empty string rather than failing.
                        if (dataObject == null) {
                            dataObject = new JSONObject();
                        }
                        String pageCode = dataObject.optString("pageCode");
                        // Saved config data decides the target: without it the jump goes through
                        // StartActivity, and with it straight to MainActivity.
                        String registration = PreferenceUtil.getString(this, "hrinsurance_common", "config_data", null);
                        if (StringUtils.isEmpty(registration)) {
                            Intent intent = new Intent(this, StartActivity.class);
                            intent.putExtra("page_code", pageCode);
                            intent.putExtra("intent_value", dataObject.optString("url"));
                            intent.putExtra("jump_businessData", dataObject.optString("businessData"));
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("main_index", 0);
                            intent.putExtra("intent_value", dataObject.optString("url"));
                            intent.putExtra("page_code", pageCode);
                            intent.putExtra("jump_businessData", dataObject.optString("businessData"));
                            startActivity(intent);
                            finish();
                            // finish() does not stop this method. The verification screen is
                            // started last, so it opens above MainActivity.
                            if(PreferenceUtil.getBoolean(this,"hrinsurance_user","hand_switch",false)){
                                Intent jumpIntent = new Intent(this, HandPwdVerifyActivity.class);
                                startActivity(jumpIntent);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed push JSON ends this activity without starting another.
                e.printStackTrace();
                finish();
            }
        }
    }
}

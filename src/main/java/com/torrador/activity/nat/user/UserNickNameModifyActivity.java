/*
 * Nickname edit screen: the field is prefilled with UserApi's current nickname and the save button
 * is enabled only while the field holds text. A save tap goes to NickNameSubmitListener, and
 * submitNickName sends the new name to UserApi.modifyUserNickname with a NickNameModifyCallback
 * that also gets that name.
 */
package com.torrador.activity.nat.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.util.StringUtils;

import org.json.JSONException;

public class UserNickNameModifyActivity extends BaseFragmentActivity implements
		TextWatcher {

	EditText nickInput;
	private TextView saveButton;

	
	UserApi userApi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_nick_modify_activity);

		setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(null);
        bindBackButton();
		setTitleText(getResources().getString(R.string.user_nick_modify));
	}

	@Override
	public void initView() {
		nickInput = (EditText) findViewById(R.id.user_nick_et);
		saveButton = (TextView) findViewById(R.id.user_nick_tv_save);
		nickInput.addTextChangedListener(this);
		saveButton.setBackgroundResource(R.mipmap.button_juxing_icon);
		// Save starts disabled. The watcher was registered above before the prefill, so setText
		// below fires onTextChanged and enables save when a nickname exists.
		saveButton.setEnabled(false);
		
		userApi = new UserApi(UserNickNameModifyActivity.this);
		String nick = userApi.getNickname();
		if(!StringUtils.isEmpty(nick)){
			nickInput.setText(nick);
			CharSequence text = nickInput.getText();
			// The check guards the cast before the cursor is placed after the last character.
			if(text instanceof Spannable){
				Spannable spanText = (Spannable)text;
				Selection.setSelection(spanText, text.length());
			}
		}
		
	}

	@Override
	public void initData() {
		saveButton.setOnClickListener(new NickNameSubmitListener(UserNickNameModifyActivity.this));
	}

	final void submitNickName(String newNick) {
		RequestParams params = new RequestParams();
		try{
			params.put("nickName", newNick);
		}catch(JSONException e){
			e.printStackTrace();
		}
		userApi.modifyUserNickname(params, new NickNameModifyCallback(UserNickNameModifyActivity.this,newNick));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs on each edit, swapping to the orange selector when the field has text and back to
		// the disabled look when it is cleared.
		if (hasNickName()) {
			saveButton.setBackgroundResource(R.drawable.round_corner_orange_selector);
			saveButton.setEnabled(true);
		} else {
			saveButton.setBackgroundResource(R.mipmap.button_juxing_icon);
			saveButton.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	private boolean hasNickName() {
		String name = nickInput.getText().toString();
		// Any non-empty text counts, whitespace too: a single space enables save.
		if(name.length()!=0){
			return true;
		}
		return false;
	}


}

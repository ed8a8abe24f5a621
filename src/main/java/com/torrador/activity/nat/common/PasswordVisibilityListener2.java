/*
 * Toggles the login password field between visible and masked text when its switch changes,
 * resizes the switch, and then places the cursor after the last character.
 */
package com.torrador.activity.nat.common;

import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.ViewGroup;
import android.widget.CompoundButton;

 class PasswordVisibilityListener2 implements CompoundButton.OnCheckedChangeListener
{
	final  LoginActivity activity;
	PasswordVisibilityListener2(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		CharSequence text;
		if (isChecked)
		{ // 显示密码
			activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			ViewGroup.LayoutParams toggleParams = buttonView.getLayoutParams();
			// The height grows by half when showing and shrinks to two thirds when hiding, so 40
			// becomes 60 and then 40 again; with integer division, 41 becomes 61 and then 40.
			toggleParams.height = toggleParams.height * 3 / 2;
			buttonView.setLayoutParams(toggleParams);
		} else
		{ // 隐藏密码
			activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			ViewGroup.LayoutParams toggleParams = buttonView.getLayoutParams();
			toggleParams.height = toggleParams.height * 2 / 3;
			buttonView.setLayoutParams(toggleParams);
		}
		// 切换后光标移到末尾
		text = activity.passwordInput.getText();
		// Only spannable text can carry a selection, so any other text is left unchanged.
		if (text instanceof Spannable)
		{
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
	}
}

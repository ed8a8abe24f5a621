/*
 * Toggles the registration password field between plain and masked input. Checked hides the
 * confirm-password row and unchecked shows it again; RegisterSubmitListener checks the
 * confirmation only while that row is visible.
 */
package com.torrador.activity.nat.common;

import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private final RegisterActivity activity;

    PasswordVisibilityListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.confirmPasswordLayout.setVisibility(View.GONE);
            activity.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.confirmPasswordLayout.setVisibility(View.VISIBLE);
            activity.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // After either change, the cursor is put at the end of the text when that text is
        // Spannable.
        CharSequence text = activity.passwordEditText.getText();
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            Selection.setSelection(spannable, text.length());
        }
    }
}

/*
 * Switches the registration password field between plain and masked text. Checking hides the
 * confirm-password row and enlarges the toggle; unchecking shows the row and shrinks the toggle
 * again. Either way the cursor is then placed after the last character.
 */
package com.torrador.activity.nat.common;

import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final RegisterActivity activity;

    PasswordToggleListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.confirmPasswordLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = buttonView.getLayoutParams();
            // Integer scaling: a 40 px height becomes 60 when checked and returns to 40 when
            // unchecked.
            params.height = params.height * 3 / 2;
            buttonView.setLayoutParams(params);
            activity.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.confirmPasswordLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = buttonView.getLayoutParams();
            params.height = params.height * 2 / 3;
            buttonView.setLayoutParams(params);
            activity.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        CharSequence text = activity.passwordEditText.getText();
        // Moving the cursor needs a Spannable; otherwise the selection is left as it is.
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            Selection.setSelection(spannable, text.length());
        }
    }
}

/*
 * Show-password toggle for the recovery form. Checking it hides the confirmation row, enlarges the
 * toggle and shows the new password as plain text. Unchecking restores the row, the size and the
 * masked input.
 */
package com.torrador.activity.nat.user.pwd;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

class PwdLoginFindCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PwdLoginFindActivity activity;

    PwdLoginFindCheckedListener(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        if (isChecked) {
            activity.passAgainLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = buttonView.getLayoutParams();
            // Checking scales the height by 3/2 and unchecking by 2/3, so a height of 40 becomes
            // 60, and 60 returns to 40.
            params.height = params.height * 3 / 2;
            buttonView.setLayoutParams(params);
            // Hiding the confirmation row also changes PwdLoginFindSubmitListener: it then
            // validates the single password instead of a matching pair.
            activity.passEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.passAgainLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = buttonView.getLayoutParams();
            params.height = params.height * 2 / 3;
            buttonView.setLayoutParams(params);
            activity.passEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}

/*
 * Show-password toggle for the login-password change screen. Checking it hides the confirmation
 * row, enlarges the toggle and shows the new password as plain text. Unchecking reverses all
 * three. In both cases the cursor is then placed at the end of the new password.
 */
package com.torrador.activity.nat.user.pwd;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

class PwdLoginModifyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PwdLoginModifyActivity activity;

    PwdLoginModifyCheckedListener(final PwdLoginModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        if (isChecked) {
            activity.passAgainLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = buttonView.getLayoutParams();
            // The height scales by 3/2 when checked and by 2/3 when unchecked, so 40 px becomes 60
            // px and then returns to 40 px.
            params.height = params.height * 3 / 2;
            buttonView.setLayoutParams(params);
            activity.newPassEdit
                    .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.passAgainLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = buttonView.getLayoutParams();
            params.height = params.height * 2 / 3;
            buttonView.setLayoutParams(params);
            activity.newPassEdit.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Collapsing the selection to the text length puts the cursor after the last typed
        // character.
        Editable etable = activity.newPassEdit.getText();
        if (etable instanceof Spannable) {
            Selection.setSelection((Spannable) etable, etable.length());
        }
    }
}

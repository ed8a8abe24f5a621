package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.util.InputValidator;
import com.torrador.util.StringUtils;

class BindCardFormSubmitListener implements View.OnClickListener {
    final BindCardActivity activity;

    BindCardFormSubmitListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String code = this.activity.codeInput.getText().toString();
        String name = this.activity.nameInput.getText().toString();
        String id = this.activity.idInput.getText().toString();
        String phone = this.activity.phoneInput.getText().toString();
        String card = this.activity.cardInput.getText().toString();

        // Without a real name the user types name and ID, so the full identity form is checked:
        // name (limits 2 and 15), ID number, card, phone and SMS code.
        if (StringUtils.isEmpty(this.activity.realName)) {
            // The checks short-circuit, so the validators after the first failing one are not
            // called.
            if (InputValidator.validateName(this.activity, name, 2, 15)
                    && InputValidator.validateIdNumber(this.activity, id)
                    && InputValidator.validateCardNumber(this.activity, card)
                    && InputValidator.validatePhone(this.activity, phone)
                    && InputValidator.validateSmsCode(this.activity, code)) {
                this.activity.submitBind(code, name, id, phone, card);
            }
        } else {
            // With a real name held, name and ID are the read-only masked values: only card, phone
            // and SMS code are checked, and name and ID are sent as null.
            if (InputValidator.validateCardNumber(this.activity, card)
                    && InputValidator.validatePhone(this.activity, phone)
                    && InputValidator.validateSmsCode(this.activity, code)) {
                this.activity.submitBind(code, null, null, phone, card);
            }
        }
    }
}

/*
 * Submit handler on the mobile modify screen: it validates the new mobile, the SMS code and, while
 * birthLayout is visible, the birthday, then calls submitMobileChange with the smsId saved by
 * SendCodeCallback.
 */
package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.util.DateFormatUtil;
import com.torrador.util.InputValidator;

import java.util.Date;

class SubmitListener implements View.OnClickListener {

    SubmitListener(UserMobileModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String mobile = activity.mobileInput.getText().toString();
        String code = activity.codeInput.getText().toString();
        String birth = activity.birthText.getText().toString();

        // An invalid mobile stops everything before the code or birthday is checked.
        if (InputValidator.checkMobile(activity, mobile)) {

            if(activity.birthLayout.getVisibility() == View.VISIBLE) {

                // The birthday is checked first, and && skips the code check when it fails.
                if(InputValidator.checkBirthday(activity, birth) && InputValidator.checkSmsCode(activity, code)) {

                    // Reformats the displayed date for the request, e.g. "2001-03-05" is sent as
                    // "20010305".
                    long date = DateFormatUtil.parse(birth, "yyyy-MM-dd").getTime();
                    String birthday = DateFormatUtil.format(new Date(date), "yyyyMMdd");

                    activity.submitMobileChange(mobile, birthday, code, activity.smsId);
                }

            } else {

                // With the birthday row hidden, null goes in the birthday slot.
                if(InputValidator.checkSmsCode(activity, code)) {
                    activity.submitMobileChange(mobile, null, code, activity.smsId);
                }
            }

        }
    }

    final UserMobileModifyActivity activity;

}  // SubmitListener

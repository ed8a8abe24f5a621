/*
 * Keeps one flag telling whether the next checkVerify call should test elapsed time. When it does,
 * it opens HandPwdVerifyActivity if the stored switch is on and more than TOKEN_TIMEOUT ms have
 * passed since token_time.
 */
package com.torrador.util;

import android.content.Context;
import android.content.Intent;

import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;

public class HandPwdManager {

    public static final long TOKEN_TIMEOUT = 60000;
    private boolean verifyPending = false;
    private boolean enabled = true;

    HandPwdManager() {
    }

    public static final HandPwdManager getInstance() {
	return HandPwdManagerHolder.INSTANCE;
    }

    public void checkVerify(Context context) {

	if (getVerifyPending()) {
	    if (PreferenceUtil.getBoolean(context, "hrinsurance_user", "hand_switch", false)) {
		long function_start_time = PreferenceUtil.getLong(context, "hrinsurance_user", "token_time", 0);
		long function_end_time = System.currentTimeMillis();
		// E.g. token_time 10,000 and now 75,000 give 65,000 > 60,000, so the screen opens; a
		// token_time of 0 never triggers it.
		if (function_start_time > 0 && (function_end_time - function_start_time) > HandPwdManager.TOKEN_TIMEOUT) {
		    Intent intent = new Intent(context, HandPwdVerifyActivity.class);
		    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    context.startActivity(intent);
		}
	    }
	    // Cleared whether or not the screen opened.
	    setVerifyPending(false);
	}
    }

    public boolean getVerifyPending() {
	return verifyPending;
    }

    public void setVerifyPending(boolean verifyPending) {
	this.verifyPending = verifyPending;
    }

}

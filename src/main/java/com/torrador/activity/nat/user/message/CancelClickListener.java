/*
 * Negative-button handler for the clear-messages dialog in MessageSettingActivity; it runs
 * nothing, so cancelling leaves every stored message list untouched.
 */
package com.torrador.activity.nat.user.message;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

  final MessageSettingActivity activity;

  CancelClickListener(MessageSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Nothing to do on cancel.
  }

}

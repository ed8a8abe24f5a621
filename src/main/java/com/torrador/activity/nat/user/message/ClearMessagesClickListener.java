/*
 * Opens the clear-messages dialog when the settings screen's delete button is pressed, passing the
 * adapter's current message types as the dialog's rows.
 */
package com.torrador.activity.nat.user.message;

import android.view.View;

class ClearMessagesClickListener implements View.OnClickListener {

  final MessageSettingActivity activity;

  ClearMessagesClickListener(MessageSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showClearDialog(activity.adapter.getData());

  }

}

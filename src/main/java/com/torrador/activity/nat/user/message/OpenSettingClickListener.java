/*
 * Opens the message settings screen when the type screen's right title view is tapped, starting
 * MessageSettingActivity with no extras.
 */
package com.torrador.activity.nat.user.message;

import android.content.Intent;
import android.view.View;

class OpenSettingClickListener implements View.OnClickListener {

  final MessageTypeActivity activity;

  OpenSettingClickListener(MessageTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.startActivity(
        new Intent(this.activity, MessageSettingActivity.class));
  }

}

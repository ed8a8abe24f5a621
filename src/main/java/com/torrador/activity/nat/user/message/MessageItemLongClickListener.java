/*
 * Turns a long press on a message row into the delete dialog, passing along the row position the
 * adapter reports.
 */
package com.torrador.activity.nat.user.message;

import com.torrador.callback.ValueCallback;

class MessageItemLongClickListener implements ValueCallback {

  final MessageListActivity activity;

  MessageItemLongClickListener(MessageListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValue(Object value) {
    int position = (Integer) value;
    this.activity.showDeleteDialog(position);
  }

}

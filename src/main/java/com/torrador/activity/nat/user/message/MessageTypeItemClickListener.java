/*
 * Opens the message list for a tapped type, passing its label as the title and the preference name
 * its messages are stored under. Types needing login get per-user names, matching the rule
 * ConfirmClearListener uses when clearing.
 */
package com.torrador.activity.nat.user.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrador.constants.CommonEnum;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.PreferenceUtil;

import java.net.URLEncoder;

class MessageTypeItemClickListener implements AdapterView.OnItemClickListener {

  final MessageTypeActivity activity;

  MessageTypeItemClickListener(MessageTypeActivity activity) {
    this.activity = activity;
  }

 
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes types directly because the displayed rows were built from it in the same
    // order.
    MessageTypeDTO dto = this.activity.types.get(position);
    Intent intent =
        new Intent(this.activity, MessageListActivity.class);
    intent.putExtra("activity_title", dto.getShowText());
    if (CommonEnum.MESSAGE_LOGIN.MESSAGE_LOGIN.getName().equals(dto.getLoginFlag())) {
      String userId =
          PreferenceUtil.getString(this.activity, "hrinsurance_user", "user_id", null);
      // Example: tag noticeMessage with user id 42 gives the name noticeMessage-42.
      intent.putExtra("message_name", dto.getTag() + "-" + URLEncoder.encode(userId));
    } else {
      intent.putExtra("message_name", dto.getTag());
    }
    this.activity.startActivity(intent);
  }
}

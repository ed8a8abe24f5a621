/*
 * Runs when the clear dialog's confirm button is pressed: for each selected row it wipes that
 * message type's stored preference file, then closes the dialog. The file name follows the same
 * rule MessageTypeItemClickListener uses for message_name, so the list MessageListActivity loads
 * for that type comes back empty. Types needing login are keyed per user, others by tag alone.
 */
package com.torrador.activity.nat.user.message;

import android.view.View;

import com.torrador.callback.ViewValuesCallback;
import com.torrador.constants.CommonEnum.MESSAGE_LOGIN;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.MessageTypeDeleteDialog;

import java.net.URLEncoder;
import java.util.List;

class ConfirmClearListener implements ViewValuesCallback {

  final MessageSettingActivity activity;

  ConfirmClearListener(MessageSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onViewValues(Object values, Object valuesOrKey, View itemView) {
    List<MessageTypeDTO> data = this.activity.adapter.getData();
    List<Integer> positions = (List<Integer>) valuesOrKey;
    if (!StringUtils.isEmptyList(positions)) {
      for (int i = 0; i < positions.size(); i++) {
        MessageTypeDTO type = data.get(positions.get(i));
        if (MESSAGE_LOGIN.MESSAGE_LOGIN.getName().equals(type.getLoginFlag())) {
          String userId =
              PreferenceUtil.getString(this.activity, "hrinsurance_user", "user_id", null);
          if (!StringUtils.isEmpty(userId)) {
            // Example: tag systemInfo with user id a b clears systemInfo-a+b, since URLEncoder
            // turns the space into a plus.
            PreferenceUtil.clear(this.activity,
                type.getTag() + "-" + URLEncoder.encode(userId));
          }
        } else if (MESSAGE_LOGIN.MESSAGE_LOGOUT.getName()
            .equals(type.getLoginFlag())) {
          PreferenceUtil.clear(this.activity, type.getTag());
        }
      }
      MessageTypeDeleteDialog dialog = (MessageTypeDeleteDialog) values;
      dialog.dismiss();
    }

  }

}

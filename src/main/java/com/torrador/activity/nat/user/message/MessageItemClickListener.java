/*
 * Opens the page attached to a tapped message row. The adapter passes the row position, which
 * indexes the same list it displays, and the row's page code plus optional business JSON go to the
 * activity's PageRouter.
 */
package com.torrador.activity.nat.user.message;

import com.torrador.callback.ValueCallback;
import com.torrador.dto.MessageDTO;
import com.torrador.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MessageItemClickListener implements ValueCallback {

  final MessageListActivity activity;

  MessageItemClickListener(MessageListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValue(Object value) {
    int position = (Integer) value;
    List<MessageDTO> messages = this.activity.adapter.getData();
    if (!StringUtils.isEmptyList(messages)) {
      String pageCode = messages.get(position).getPageCode();
      // A row with no page code opens nothing.
      if (!StringUtils.isEmpty(pageCode)) {
        String businessData = messages.get(position).getBusinessData();
        try {
          this.activity.pageNavigator.openPage(pageCode,
              StringUtils.isEmpty(businessData) ? null : new JSONObject(businessData), null,
              null);
        } catch (JSONException e) {
          // Malformed business data is only logged, and no page opens.
          e.printStackTrace();
        }
      }
    }
  }
}

/*
 * Applies one switch change on the settings screen to the shared type list and persists the whole
 * list. values is the changed row index and valuesOrKey its new state; every other row keeps its
 * current state.
 */
package com.torrador.activity.nat.user.message;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.torrador.callback.ViewValuesCallback;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.StringUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class MessageSwitchChangeListener implements ViewValuesCallback {

  final MessageSettingActivity activity;

  MessageSwitchChangeListener(MessageSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onViewValues(Object values, Object valuesOrKey, View itemView) {
    List<MessageTypeDTO> data = this.activity.adapter.getData();
    if (!StringUtils.isEmptyList(data)) {
      // Collects, in row order, the tags of rows that end up switched on. Example: rows A on, B
      // off, C on with row 1 turned on give A, B, C; turning row 0 off instead gives C.
      Set<String> availableTags = new LinkedHashSet<String>();
      for (int i = 0; i < data.size(); i++) {
        if (i == (Integer) values) {
          if ((Boolean) valuesOrKey) {
            availableTags.add(data.get(i).getTag());
            data.get(i).setButtonSwitch(true);
          } else {
            data.get(i).setButtonSwitch(false);
          }
        } else {
          if (data.get(i).isButtonSwitch()) {
            availableTags.add(data.get(i).getTag());
          }
        }
      }
    
      // The full list, each buttonSwitch included, is serialised for saveSettings.
      String value = JSON.toJSONString(data);
      this.activity.saveSettings(availableTags, value, itemView);
    }
  }

}

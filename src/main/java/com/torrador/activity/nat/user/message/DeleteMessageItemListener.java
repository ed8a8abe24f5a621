package com.torrador.activity.nat.user.message;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.torrador.dto.MessageDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Deletes the row chosen at long-press time. clickPosition is ignored because the dialog offers
 * only one action.
 */
class DeleteMessageItemListener implements AdapterView.OnItemClickListener {

  final MessageListActivity activity;

  final int position;

  DeleteMessageItemListener(MessageListActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int clickPosition, long id) {
    this.activity.adapter.getData().remove(this.position);
    this.activity.adapter.notifyDataSetChanged();
    if (StringUtils.isEmptyList(this.activity.adapter.getData())) {
      this.activity.noDataView.setVisibility(View.VISIBLE);
      this.activity.listView.setVisibility(View.GONE);
    }
    // Writes the remaining list back under the same name so the deletion persists, turned back to
    // the stored order (the screen shows it reversed). An emptied list is stored as "[]".
    List<MessageDTO> stored = new ArrayList<MessageDTO>(this.activity.adapter.getData());
    Collections.reverse(stored);
    JsBridgeHelper.saveMessageData(this.activity, JSON.toJSONString(stored),
        this.activity.messageName);
  }

}

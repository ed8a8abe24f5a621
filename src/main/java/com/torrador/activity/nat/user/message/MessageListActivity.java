/*
 * Shows one stored message list, chosen by the message_name extra, and lets the user open or
 * delete its entries. initView creates the views and adapter and applies date patterns from the
 * notificationShow config; initData then loads the stored JSON list and attaches the tap and
 * long-press listeners. The list view, adapter and empty-state view are package-visible so those
 * listeners and DeleteMessageItemListener can update them.
 */
package com.torrador.activity.nat.user.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.quarter365.R;
import com.torrador.api.PageRouter;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.MessageListAdapter;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.dto.MessageDTO;
import com.torrador.util.LogUtil;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.MessageItemDeleteDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BaseFragmentActivity {

  /**
   * Preference file name holding this list, also the name DeleteMessageItemListener saves under.
   */
  String messageName;

  MessageListAdapter adapter;

  ListView listView;

  View noDataView;

  PageRouter pageNavigator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_list_activity);
    this.showMessage(null);
    this.setTitleText(this.getIntent().getStringExtra("activity_title"));
    bindBackButton();
  }

  @Override
  public void initView() {
    this.listView = (ListView) this.findViewById(R.id.message_list);
    this.noDataView = this.findViewById(R.id.message_list_nodata);
    this.adapter = new MessageListAdapter(this, null);
    String timeFormatContext = JsBridgeHelper.getConfigValue("notificationShow", this);
    // optString yields an empty string for a missing key, so an absent timeFormatHead or
    // timeFormatCell still reaches the adapter as empty; malformed JSON leaves both patterns
    // unset.
    if (!StringUtils.isEmpty(timeFormatContext)) {
      try {
        JSONObject timeFormatJson = new JSONObject(timeFormatContext);
        adapter.setDatePattern(timeFormatJson.optString("timeFormatHead"));
        adapter.setDateContextPattern(timeFormatJson.optString("timeFormatCell"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    this.listView.setAdapter(this.adapter);
    pageNavigator = new PageRouter(this);
  }

  @Override
  public void initData() {
    // loadMessages uses noDataView, listView and adapter, so initView must already have run.
    this.loadMessages();
    this.adapter.setClickListner(new MessageItemClickListener(this));
    this.adapter.setLongClickListner(new MessageItemLongClickListener(this));
  }

  private void loadMessages() {
    this.messageName = this.getIntent().getStringExtra("message_name");
    LogUtil.debug(this, "name:" + this.messageName);
    // Reads the message_data entry of the preference file named after this list.
    String context = PreferenceUtil.getString(this, this.messageName, "message_data", null);
    if (!StringUtils.isEmpty(context)) {
      LogUtil.debug(this, context);
      List<MessageDTO> messageDTOs = JSON.parseArray(context, MessageDTO.class);
      if (!StringUtils.isEmptyList(messageDTOs)) {
        // The display order is the stored order reversed, so stored a, b, c shows c, b, a;
        // DeleteMessageItemListener reverses it back before saving.
        Collections.reverse(messageDTOs);
        this.adapter.setData(messageDTOs);
        this.adapter.notifyDataSetChanged();
        this.noDataView.setVisibility(View.GONE);
        this.listView.setVisibility(View.VISIBLE);
      } else {
        // A stored empty array shows the no-data view, the same as no stored value at all.
        this.noDataView.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.GONE);
      }
    } else {
      this.noDataView.setVisibility(View.VISIBLE);
      this.listView.setVisibility(View.GONE);
    }
  }

  /**
   * The dialog offers a single option; choosing it runs DeleteMessageItemListener, which removes
   * the row at the long-pressed position captured here rather than at the option's index.
   */
  void showDeleteDialog(int position) {
    List<String> data = new ArrayList<String>();
    data.add("删除");
    MessageItemDeleteDialog dialog =
        new MessageItemDeleteDialog.Builder(this).setData(data)
            .setOnItemClickListener(new DeleteMessageItemListener(this, position))
            .create();
    dialog.show();
    dialog.setCanceledOnTouchOutside(true);
  }

}

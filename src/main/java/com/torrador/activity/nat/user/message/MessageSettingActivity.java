/*
 * Lets the user switch message types on or off and clear their stored messages. The type list
 * comes from the notification config as JSON and backs the adapter; each switch change goes
 * through MessageSwitchChangeListener, which serialises the whole list back through saveSettings.
 * The delete button opens a dialog over the same list, and ConfirmClearListener clears the stored
 * messages of the chosen types.
 */
package com.torrador.activity.nat.user.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.MessageSettingAdapter;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.MessageTypeDeleteDialog;

import java.util.List;
import java.util.Set;

public class MessageSettingActivity extends BaseFragmentActivity {

  MessageSettingAdapter adapter;

  private View deleteButton;

  private ListView listView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_setting_activity);
    this.showMessage((String) null);
    this.bindBackButton();
    this.setTitleText(getResources().getString(R.string.message_setting_title));
  }

  @Override
  public void initView() {
    this.deleteButton = this.findViewById(R.id.message_setting_delete);
    this.listView = (ListView) this.findViewById(R.id.message_setting_list);
    // loadMessageTypes returns null when the config is empty, so the adapter may start with no
    // data.
    this.adapter = new MessageSettingAdapter(this, this.loadMessageTypes());
    this.listView.setAdapter(this.adapter);
  }

  @Override
  public void initData() {
    // Relies on deleteButton and adapter created in initView.
    this.deleteButton.setOnClickListener(new ClearMessagesClickListener(this));
    this.adapter.setCheckChangeListner(new MessageSwitchChangeListener(this));
  }

  private List<MessageTypeDTO> loadMessageTypes() {
    String value = JsBridgeHelper.getConfigValue("notification", this);
    if (!StringUtils.isEmpty(value)) {
      return JSON.parseArray(value, MessageTypeDTO.class);
    } else {
      return null;
    }
  }

  final void saveSettings(Set<String> keys, String value, View itemView) {
    // The whole list, switch states included, goes back into the stored "notification" config
    // that loadMessageTypes reads.
    JsBridgeHelper.saveNotification(this, value);
  }

  void showClearDialog(List<MessageTypeDTO> data) {
    MessageTypeDeleteDialog dialog =
        new MessageTypeDeleteDialog.Builder(this).setData(data).setTitle("清空信息")
            .setPositiveButton("确定", new ConfirmClearListener(this))
            .setNegativeButton("取消", new CancelClickListener(this)).create();
    // Back key and outside taps cannot dismiss it, so it closes through its buttons, and the
    // confirm path dismisses only when rows are selected.
    dialog.setCancelable(false);
    dialog.show();
  }

}

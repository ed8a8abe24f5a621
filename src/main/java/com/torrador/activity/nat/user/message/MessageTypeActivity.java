/*
 * Lists message types from the notification config, each with its label and an icon, and opens
 * either a type's message list or the settings screen. loadMessageTypes keeps the parsed list in
 * types and builds display rows in the same order, so MessageTypeItemClickListener can map a
 * clicked position straight back to its type. The right title view leads to settings.
 */
package com.torrador.activity.nat.user.message;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.CommonListAdapter;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.dto.CommonListDTO;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息类别选择界面
 */
public class MessageTypeActivity extends BaseFragmentActivity {

  private TextView rightTitleView;

  private ListView listView;

  private CommonListAdapter adapter;

  List<MessageTypeDTO> types;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_type_activity);
    this.showMessage((String) null);
    this.bindBackButton();
  }

  @Override
  public void initView() {
    this.listView = (ListView) this.findViewById(R.id.message_type_list);
    this.rightTitleView = (TextView) this.findViewById(R.id.common_titile_right);
    this.adapter = new CommonListAdapter(this, null);
    this.listView.setAdapter(this.adapter);
    // Loading runs in initView, after the adapter is attached to the list.
    this.loadMessageTypes();
  }

  @Override
  public void initData() {
    this.rightTitleView.setOnClickListener(new OpenSettingClickListener(this));
    this.listView.setOnItemClickListener(new MessageTypeItemClickListener(this));
  }

  private void loadMessageTypes() {
    String msgType = JsBridgeHelper.getConfigValue("notification", this);
    if (!StringUtils.isEmpty(msgType)) {
      types = JSON.parseArray(msgType, MessageTypeDTO.class);
      if (!StringUtils.isEmptyList(types)) {
        List<CommonListDTO> data = new ArrayList<CommonListDTO>();
        for (int i = 0; i < types.size(); i++) {
          CommonListDTO common = new CommonListDTO();
          common.setItemValue(types.get(i).getShowText());
          // The icon address is built from the type's imgIcon and the domianImg config; a
          // non-empty result is used instead of a bundled icon.
          String url =
              JsBridgeHelper.buildUrl(types.get(i).getImgIcon(),
                  JsBridgeHelper.getConfigValue("domianImg", this));
          if (!StringUtils.isEmpty(url)) {
            common.setIconUrl(url);
          } else {
            String tag = types.get(i).getTag();
            if (StringUtils.isEmpty(tag)) {
              // A type with no icon address and no tag ends loading here, before setList, so the
              // screen shows no rows even though types is already filled.
              return;
            }
            // Known tags map to bundled icons; any other tag gets resource id 0.
            common.setIconResouceId(tag.equals("systemInfo")
                ? R.mipmap.message_system
                : (tag.equals("noticeMessage")
                    ? R.mipmap.message_notice
                    : (tag.equals("activityMessage")
                        ? R.mipmap.message_activity
                        : (tag.equals("newsMessage")
                            ? R.mipmap.message_news
                            : 0))));
          }
          data.add(common);
        }
        this.adapter.setList(data);
        this.adapter.notifyDataSetChanged();
      }
    }

  }

}

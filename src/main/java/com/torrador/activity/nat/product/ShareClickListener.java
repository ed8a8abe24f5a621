/*
 * Builds the share menu data when the share button is tapped. Each tap replaces activity.shareInfo
 * with a fresh ShareInitDTO. It holds five fixed channels in order: wb, wx_friend, wx_space,
 * qq_space and qq_friend, each with a type code, share type and URL. The share manager is created
 * on first use and kept on the activity, and then the share dialog is shown with this data.
 */
package com.torrador.activity.nat.product;

import android.view.View;

import com.torrador.dto.ShareChannelDTO;
import com.torrador.dto.ShareInitDTO;
import com.torrador.util.share.ShareManager;

import java.util.ArrayList;
import java.util.List;

class ShareClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ShareClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareInfo = new ShareInitDTO();
        List<ShareChannelDTO> shareChannels = new ArrayList();
        ShareChannelDTO sinaChannel = new ShareChannelDTO();
        // Type codes must equal the ENUM_SHARE_CHANNEL names that ShareChannelClickListener
        // compares against, or picking the channel falls through every branch.
        sinaChannel.setType("wb");
        sinaChannel.setBtnTitle("新浪微博");
        sinaChannel.setShareType("6");
        sinaChannel.setUrl("http://www.baidu.com");
        sinaChannel.setTitle("新浪微博分享");
        sinaChannel.setDescription("一刻新浪微博分享");
        // paramStr only takes effect when the URL contains {sec}; this URL has none, so it is
        // shared unchanged.
        sinaChannel.setParamStr("aaa");
        sinaChannel.setText("123");
        shareChannels.add(sinaChannel);
        ShareChannelDTO wechatChannel = new ShareChannelDTO();
        wechatChannel.setType("wx_friend");
        wechatChannel.setShareType("1");
        wechatChannel.setUrl("http://www.baidu.com");
        shareChannels.add(wechatChannel);
        ShareChannelDTO wechatMomentsChannel = new ShareChannelDTO();
        wechatMomentsChannel.setType("wx_space");
        wechatMomentsChannel.setShareType("1");
        wechatMomentsChannel.setUrl("http://www.baidu.com");
        shareChannels.add(wechatMomentsChannel);
        ShareChannelDTO qqZoneChannel = new ShareChannelDTO();
        qqZoneChannel.setType("qq_space");
        qqZoneChannel.setUrl("http://www.baidu.com");
        qqZoneChannel.setTitle("qq空间分享");
        qqZoneChannel.setDescription("一刻qq空间分享");
        qqZoneChannel.setShareType("6");
        shareChannels.add(qqZoneChannel);
        ShareChannelDTO qqChannel = new ShareChannelDTO();
        qqChannel.setType("qq_friend");
        qqChannel.setShareType("6");
        qqChannel.setUrl("http://www.baidu.com");
        qqChannel.setTitle("一刻qq分享");
        shareChannels.add(qqChannel);
        activity.shareInfo.setShareChannel(shareChannels);
        if (activity.shareInfo != null) {
            // shareHelper is created only once and then reused, so ShareChannelClickListener finds
            // it already set when it uses it after this tap.
            if (activity.shareHelper == null) {
                activity.shareHelper = new ShareManager(activity);
            }
            activity.showShareDialog(activity.shareInfo);
        }
    }
}

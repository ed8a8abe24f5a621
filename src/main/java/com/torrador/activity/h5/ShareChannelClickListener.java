/*
 * Handles a tap in the share dialog. The value of which indexes the share channel list, the
 * channel's url gets its {sec} placeholder filled with paramStr, and the channel is handed to the
 * ShareManager before dispatching on its type. The QQ friends, Wx friends or space, and Sina
 * channels first save the activity's root layout as an image file, while QQ space and SMS do not.
 * The domianImg config value goes to the QQ and Wx calls, and a type that matches no channel is
 * ignored.
 */
package com.torrador.activity.h5;

import android.content.DialogInterface;
import android.content.Intent;

import com.torrador.activity.nat.common.ShareSinaActivity;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.ShareChannelDTO;
import com.torrador.dto.ShareInitDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ImageFileUtil;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import java.io.Serializable;

class ShareChannelClickListener implements DialogInterface.OnClickListener {
    final BaseFragmentWebActivity activity;
    final ShareInitDTO shareInfo;

    ShareChannelClickListener(BaseFragmentWebActivity activity, ShareInitDTO shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogUtil.debug(this, "position" + which);
        String path = JsBridgeHelper
                .getConfigValue("domianImg", activity.context);
        // which must be within the channel list, or get throws.
        ShareChannelDTO shareChannel = shareInfo.getShareChannel()
                .get(which);
        if (shareChannel != null) {
            // 1.将参数替换到url中的{sec}占位符
            if (!StringUtils.isEmpty(shareChannel.getParamStr())) {
                // The url is changed in place on the DTO, so the change persists on shareInfo. For
                // example, a?s={sec} with paramStr x becomes a?s=x, and a later tap finds no
                // placeholder and leaves it as it is.
                if (!StringUtils.isEmpty(shareChannel.getUrl())
                        && shareChannel.getUrl().contains("{sec}")) {
                    shareChannel.setUrl(shareChannel.getUrl().replace("{sec}",
                                    shareChannel.getParamStr()
                            )
                    );
                }
            }
            // 2.设置分享信息
            activity.resultHandler.setShareChannel(shareChannel);
            // channelType must be non-null, since equals is called on it.
            String channelType = shareInfo.getShareChannel()
                    .get(which).getType();

            // 3.QQ好友
            if (channelType
                    .equals(CommonEnum.ENUM_SHARE_CHANNEL.QQ_FRIENDS.getName())) {
                String imagePath = ImageFileUtil.saveViewImage(activity.getFatherLayout(), activity.context);
                activity.resultHandler.shareToQq(imagePath, path);
            }
            // 4.QQ空间
            else if (channelType
                    .equals(CommonEnum.ENUM_SHARE_CHANNEL.QQ_SPACE.getName())) {
                activity.resultHandler.shareToQqZone(path);
            }
            // 5.微信朋友圈、微信好友
            else if (channelType
                    .equals(CommonEnum.ENUM_SHARE_CHANNEL.WX_SPACE.getName())
                    || channelType
                    .equals(CommonEnum.ENUM_SHARE_CHANNEL.WX_FRIENDS.getName())) {
                String imagePath = ImageFileUtil.saveViewImage(activity.getFatherLayout(), activity.context);
                activity.resultHandler.shareToWeixin(imagePath, path);
            }
            // 6.新浪微博
            else if (channelType.equals(CommonEnum.ENUM_SHARE_CHANNEL.SINA
                    .getName())) {
                String imagePath = ImageFileUtil.saveViewImage(activity.getFatherLayout(), activity.context);
                // Sina goes through its own activity, which receives the whole channel DTO as a
                // Serializable plus the saved image path.
                Intent intent = new Intent(activity.context,
                        ShareSinaActivity.class);
                intent.putExtra("share_channel", (Serializable) shareInfo.getShareChannel().get(which));
                intent.putExtra("share_img", imagePath);
                activity.startActivity(intent);
            }
            // 7.短信分享
            else if (channelType.equals(CommonEnum.ENUM_SHARE_CHANNEL.MESSAGE
                    .getName())) {
                activity.resultHandler.shareBySms();
            }
        }
    }
}

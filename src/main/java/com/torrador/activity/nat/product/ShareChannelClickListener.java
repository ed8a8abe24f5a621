/*
 * Runs when the user picks an entry in the share dialog, where the position indexes the channel
 * list in shareInfo. The chosen channel gets its URL placeholder filled and is handed to the
 * activity's shareHelper. It is then shared according to its type. QQ friend and both WeChat types
 * get a saved image of the activity's father layout plus the image domain. QQ space gets only the
 * image domain. Sina opens ShareSinaActivity with the channel and the image path. A type that
 * matches no branch does nothing after the channel is set.
 */
package com.torrador.activity.nat.product;

import android.content.DialogInterface;
import android.content.Intent;

import com.torrador.activity.nat.common.ShareSinaActivity;
import com.torrador.constants.CommonEnum.ENUM_SHARE_CHANNEL;
import com.torrador.dto.ShareChannelDTO;
import com.torrador.dto.ShareInitDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ImageFileUtil;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import java.io.Serializable;

class ShareChannelClickListener implements DialogInterface.OnClickListener {
    final ProductDetailActivity activity;
    final ShareInitDTO shareInfo;

    ShareChannelClickListener(ProductDetailActivity productDetailActivity, ShareInitDTO shareInitDTO) {
        this.activity = productDetailActivity;
        this.shareInfo = shareInitDTO;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        LogUtil.debug(this, "position" + position);
        // The image domain comes from the config key "domianImg", read exactly as written, and is
        // passed to the QQ, QQ space and WeChat calls.
        String domainImg = JsBridgeHelper.getConfigValue("domianImg", activity);
        // position is used directly as the list index, so it must fall inside the channel list.
        ShareChannelDTO dto = (ShareChannelDTO) this.shareInfo.getShareChannel().get(position);
        if (dto != null) {
            // Substitute the {sec} placeholder in the share URL with the channel's parameter string
            if (!StringUtils.isEmpty(dto.getParamStr()) && !StringUtils.isEmpty(dto.getUrl()) && dto.getUrl().contains("{sec}")) {
                // Example: URL "x?s={sec}" with paramStr "aaa" becomes "x?s=aaa".
                dto.setUrl(dto.getUrl().replace("{sec}", dto.getParamStr()));
            }
            this.activity.shareHelper.setShareChannel(dto);
            // type is compared with equals against the enum names, so a channel without a type
            // throws here.
            String type = ((ShareChannelDTO) this.shareInfo.getShareChannel().get(position)).getType();
            if (type.equals(ENUM_SHARE_CHANNEL.QQ_FRIENDS.getName())) {
                // The QQ friend share passes the path that saveViewImage returns for the father
                // layout, together with the image domain.
                String shareImgUrl = ImageFileUtil.saveViewImage(this.activity.getFatherLayout(), this.activity);
                this.activity.shareHelper.shareToQq(shareImgUrl, domainImg);
            } else if (type.equals(ENUM_SHARE_CHANNEL.QQ_SPACE.getName())) {
                this.activity.shareHelper.shareToQqZone(domainImg);
            } else if (type.equals(ENUM_SHARE_CHANNEL.WX_SPACE.getName()) || type.equals(ENUM_SHARE_CHANNEL.WX_FRIENDS.getName())) {
                String sharePathIml = ImageFileUtil.saveViewImage(this.activity.getFatherLayout(), this.activity);
                this.activity.shareHelper.shareToWeixin(sharePathIml, domainImg);
            } else if (type.equals(ENUM_SHARE_CHANNEL.SINA.getName())) {
                String shareImgUrl = ImageFileUtil.saveViewImage(this.activity.getFatherLayout(), this.activity);
                Intent sinaIntent = new Intent(this.activity, ShareSinaActivity.class);
                // The Sina screen receives the channel object as a Serializable extra and the
                // image path, but not the image domain.
                sinaIntent.putExtra("share_channel", (Serializable) this.shareInfo.getShareChannel().get(position));
                sinaIntent.putExtra("share_img", shareImgUrl);
                this.activity.startActivity(sinaIntent);
            }
        }
    }
}

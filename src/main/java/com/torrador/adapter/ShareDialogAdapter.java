/*
 * Fills a share dialog with one cell per share channel, each showing an icon and a label. getView
 * reuses convertView through a ShareDialogViewHolder stored as the view's tag, then chooses the
 * icon and label by matching the channel type against names in ENUM_SHARE_CHANNEL. For a
 * recognised type, a non-empty image href is prefixed with domainImg and loaded through the shared
 * ImageLoader; otherwise a bundled mipmap becomes the background. A non-empty button title is
 * shown, otherwise the enum's value.
 */
package com.torrador.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.torrador.constants.CommonEnum.ENUM_SHARE_CHANNEL;
import com.torrador.dto.ShareChannelDTO;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import java.util.List;

public class ShareDialogAdapter extends BaseAdapter {

    private Context context;
    private List<ShareChannelDTO> data;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Joined directly in front of each channel's image href with no separator, so with domainImg
     * "A/" and href "b.png" the loaded URI is "A/b.png".
     */
    private String domainImg;

    public ShareDialogAdapter(Context context, List<ShareChannelDTO> data, String domainImg) {
        this.context = context;
        this.data = data;
        this.domainImg = domainImg;
        this.imageLoader = ImageLoader.getInstance();
        initOptions();
    }

    private void initOptions() {
        // ARGB_8888 keeps full colour and alpha for channel icons; the options are built once and
        // shared by every cell.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }

    @Override
    public int getCount() {
        // Returns 0 for an empty list; getItem and getView index data directly and rely on
        // positions below this count.
        return StringUtils.isEmptyList(data) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id changes whenever data is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareChannelDTO channel = data.get(position);
        ShareDialogViewHolder holder;
        // Views are inflated and looked up only for a fresh cell; a recycled cell carries its
        // holder in the tag, which avoids calling findViewById on every call.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.dialog_share_item, null);
            holder = new ShareDialogViewHolder(this);
            holder.titleText = (TextView) convertView.findViewById(R.id.dialog_share_item_text);
            holder.icon = (ImageView) convertView.findViewById(R.id.dialog_share_item_img);

            convertView.setTag(holder);
        } else {
            holder = (ShareDialogViewHolder) convertView.getTag();
        }
        // Logs the domain-prefixed getImage value; the icon loads below use getImgHref instead.
        LogUtil.log(this, domainImg + channel.getImage());
        // A channel with an empty type leaves the cell's icon and text untouched, so a recycled
        // cell keeps whatever the previous channel showed there.
        if (!StringUtils.isEmpty(channel.getType())) {
            // Every recognised type follows the same pattern. For QQ_FRIENDS, an href
            // "icons/q.png" loads domainImg + "icons/q.png", while an empty href sets
            // share_channel_qq as the background.
            if (channel.getType().equals(ENUM_SHARE_CHANNEL.QQ_FRIENDS.getName())) {
                if (!StringUtils.isEmpty(channel.getImgHref())) {

                    imageLoader.displayImage(domainImg + channel.getImgHref(), holder.icon, options);
                } else {
                    holder.icon.setBackgroundResource(R.mipmap.share_channel_qq);
                }
                // The channel's own button title takes precedence; the enum's value is the default
                // label.
                if (!StringUtils.isEmpty(channel.getBtnTitle())) {
                    holder.titleText.setText(channel.getBtnTitle());
                } else {
                    holder.titleText.setText(ENUM_SHARE_CHANNEL.QQ_FRIENDS.getValue());
                }
            } else if (channel.getType().equals(ENUM_SHARE_CHANNEL.QQ_SPACE.getName())) {
                if (!StringUtils.isEmpty(channel.getImgHref())) {
                    imageLoader.displayImage(domainImg + channel.getImgHref(), holder.icon, options);
                } else {
                    holder.icon.setBackgroundResource(R.mipmap.share_channel_qq_space);
                }
                if (!StringUtils.isEmpty(channel.getBtnTitle())) {
                    holder.titleText.setText(channel.getBtnTitle());
                } else {
                    holder.titleText.setText(ENUM_SHARE_CHANNEL.QQ_SPACE.getValue());
                }
            } else if (channel.getType().equals(ENUM_SHARE_CHANNEL.WX_FRIENDS.getName())) {
                if (!StringUtils.isEmpty(channel.getImgHref())) {
                    imageLoader.displayImage(domainImg + channel.getImgHref(), holder.icon, options);
                } else {
                    holder.icon.setBackgroundResource(R.mipmap.share_channel_wx);
                }
                if (!StringUtils.isEmpty(channel.getBtnTitle())) {
                    holder.titleText.setText(channel.getBtnTitle());
                } else {
                    holder.titleText.setText(ENUM_SHARE_CHANNEL.WX_FRIENDS.getValue());
                }
            } else if (channel.getType().equals(ENUM_SHARE_CHANNEL.WX_SPACE.getName())) {
                if (!StringUtils.isEmpty(channel.getImgHref())) {
                    imageLoader.displayImage(domainImg + channel.getImgHref(), holder.icon, options);
                } else {
                    holder.icon.setBackgroundResource(R.mipmap.share_channel_wx_space);
                }
                if (!StringUtils.isEmpty(channel.getBtnTitle())) {
                    holder.titleText.setText(channel.getBtnTitle());
                } else {
                    holder.titleText.setText(ENUM_SHARE_CHANNEL.WX_SPACE.getValue());
                }
            } else if (channel.getType().equals(ENUM_SHARE_CHANNEL.SINA.getName())) {
                if (!StringUtils.isEmpty(channel.getImgHref())) {
                    imageLoader.displayImage(domainImg + channel.getImgHref(), holder.icon, options);
                } else {
                    holder.icon.setBackgroundResource(R.mipmap.share_channel_sina);
                }
                if (!StringUtils.isEmpty(channel.getBtnTitle())) {
                    holder.titleText.setText(channel.getBtnTitle());
                } else {
                    holder.titleText.setText(ENUM_SHARE_CHANNEL.SINA.getValue());
                }
            } else if (channel.getType().equals(ENUM_SHARE_CHANNEL.MESSAGE.getName())) {
                if (!StringUtils.isEmpty(channel.getImgHref())) {
                    imageLoader.displayImage(domainImg + channel.getImgHref(), holder.icon, options);
                } else {
                    holder.icon.setBackgroundResource(R.mipmap.share_channel_message);
                }
                if (!StringUtils.isEmpty(channel.getBtnTitle())) {
                    holder.titleText.setText(channel.getBtnTitle());
                } else {
                    holder.titleText.setText(ENUM_SHARE_CHANNEL.MESSAGE.getValue());
                }
            } else {
                holder.titleText.setText(channel.getBtnTitle());
            }
        }
        return convertView;
    }

    public List<ShareChannelDTO> getData() {
        return data;
    }

    public void setData(List<ShareChannelDTO> data) {
        // This setter does not call notifyDataSetChanged, so the list does not redraw by itself.
        this.data = data;
    }

}

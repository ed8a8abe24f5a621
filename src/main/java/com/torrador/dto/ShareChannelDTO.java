/*
 * Holds the settings of one share channel as plain strings: which channel it is, its button title,
 * the kind and content of the share (link, title, description, text, image, image link) and extra
 * parameters. Every field starts as null, and the setters keep whatever they are given, without
 * checks or defaults.
 */
package com.torrador.dto;

/**
 * @Description: 分享渠道
 * type names the channel (wx_friend, wx_space, qq_friend, qq_space, wb, ...); shareType the kind of
 * content.
 */
public class ShareChannelDTO extends BaseDTO {

    /**
     * Nothing here limits type to the listed channel names; any string is stored.
     */
    private String type;
    private String btnTitle;
    private String shareType;
    private String url;
    private String title;
    private String description;
    /**
     * Kept as one string; this class never splits or parses it.
     */
    private String paramStr;
    private String text;
    private String image;
    private String imgHref;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParamStr() {
        return paramStr;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgHref() {
        return imgHref;
    }

    public void setImgHref(String imgHref) {
        this.imgHref = imgHref;
    }
}

/*
 * Describes one message-center category: display text, tag, login flag, button flag, icon and a
 * button switch, each with a plain accessor. It does not extend BaseDTO, so unlike its neighbours
 * it is not Serializable.
 */
package com.torrador.dto;

/**
 * @Description: 消息中心类别分组数据模型
 */
public class MessageTypeDTO {

    private String showText;

    private String tag;

    private String loginFlag;

    private int butFlag;

    private String imgIcon;

    /**
     * Starts true, whereas butFlag starts at 0 and the strings at null, so a fresh instance
     * reports the switch as on until it is set otherwise.
     */
    private boolean buttonSwitch = true;

    public int getButFlag() {
        return butFlag;
    }

    public void setButFlag(int butFlag) {
        this.butFlag = butFlag;
    }

    public boolean isButtonSwitch() {
        return buttonSwitch;
    }

    public void setButtonSwitch(boolean buttonSwitch) {
        this.buttonSwitch = buttonSwitch;
    }

    public String getImgIcon() {
        return imgIcon;
    }

    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }
}

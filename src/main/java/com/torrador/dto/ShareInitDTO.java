/*
 * Carries share setup: an activity code, a right-button flag, the list of share channels and a
 * list of replacement strings, with plain accessors.
 */
package com.torrador.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 分享渠道数据模型
 */
public class ShareInitDTO extends BaseDTO {

    private String activityCode;

    private String rightBtnFlag;

    private List<ShareChannelDTO> shareChannel;

    private ArrayList<String> replaceList;

    public String getRightBtnFlag() {
        return rightBtnFlag;
    }

    public void setRightBtnFlag(String rightBtnFlag) {
        this.rightBtnFlag = rightBtnFlag;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object; it is null until set.
     */
    public List<ShareChannelDTO> getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(List<ShareChannelDTO> shareChannel) {
        this.shareChannel = shareChannel;
    }

    public ArrayList<String> getReplaceList() {
        return replaceList;
    }

    public void setReplaceList(ArrayList<String> replaceList) {
        this.replaceList = replaceList;
    }
}

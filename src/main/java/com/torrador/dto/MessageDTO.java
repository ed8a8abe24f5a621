/*
 * Push message bean holding a millisecond date, the text, and two strings for navigation, all
 * stored as given with no parsing here.
 */
package com.torrador.dto;

/**
 * @Description: 推送消息
 * pageCode and businessData say where a tap on the message leads.
 */
public class MessageDTO extends BaseDTO {

    // 毫秒
    private long msgDate;
    // 消息内容
    private String context;
    private String pageCode;
    private String businessData;

    public long getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(long msgDate) {
        this.msgDate = msgDate;
    }

    /**
     * Returns the message text as a String; despite the name, it has nothing to do with
     * android.content.Context.
     */
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getBusinessData() {
        return businessData;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }
}

/*
 * Stores three text values for a popup with plain accessors. They are strings, so compare them
 * with equals; the class does not extend BaseDTO and so is not Serializable through it.
 */
package com.torrador.dto;

/**
 * @Description: 弹框数据模型
 */
public class UserDTOMap{
    /**
     * 标识显示哪些模块
     */
    private String popShow;

    /**
     * 标识表单是否填写完整
     */
    private String popForm;

    /**
     * 结果码
     */
    private String resultCode;

    public String getPopForm() {
        return popForm;
    }

    public void setPopForm(String popForm) {
        this.popForm = popForm;
    }

    public String getPopShow() {
        return popShow;
    }

    public void setPopShow(String popShow) {
        this.popShow = popShow;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}

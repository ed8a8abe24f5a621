/*
 * Built empty and filled by setters; errorCode reads 0 and errorMessage null until set, so a
 * reader cannot tell an unset code from an explicit 0.
 */
package com.torrador.dto;

/**
 * @Description: 请求失败信息
 * errorCode is the app's own code (e.g. 404 network, 405 verify failure, 40002 login again)
 * or the server's; errorMessage is shown to the user.
 */
public class ErrorDTO extends BaseDTO {

    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

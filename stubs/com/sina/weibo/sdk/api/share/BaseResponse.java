// Stand-in for the Weibo SDK (not served): the answer to a share (errCode 0 sent).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
    public String transaction;
}

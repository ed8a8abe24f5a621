// Stand-in for the WeChat SDK (not served): the common type of the answers handed to IWXAPIEventHandler.onResp.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 (ErrCode.ERR_OK) when WeChat did what was asked. */
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}

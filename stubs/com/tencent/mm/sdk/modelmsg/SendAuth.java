// Stand-in for the WeChat SDK (not served): the sign-in request and its answer.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /** The answer: code identifies the signed-in WeChat user. */
    public static class Resp extends BaseResp {
        public String code;
    }
}

// Stand-in for the WeChat SDK (not served): the answer to a PayReq; errCode 0 paid, -1 failed, -2 cancelled.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}

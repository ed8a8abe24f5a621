// Stand-in for the Weibo SDK (not served): keeps each share request and reports it sent (errCode 0) when the app asks for the answer.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class WeiboShareSDK {
    private static final List<SendMultiMessageToWeiboRequest> sentRequests =
            new ArrayList<SendMultiMessageToWeiboRequest>();
    /** Requests sent and not yet answered, oldest first. */
    private static final List<SendMultiMessageToWeiboRequest> unanswered =
            new ArrayList<SendMultiMessageToWeiboRequest>();

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new StandInApi();
    }

    /** Every share request sent so far, oldest first. */
    public static synchronized List<SendMultiMessageToWeiboRequest> getSentRequests() {
        return new ArrayList<SendMultiMessageToWeiboRequest>(sentRequests);
    }

    private static synchronized void record(SendMultiMessageToWeiboRequest request) {
        sentRequests.add(request);
        unanswered.add(request);
    }

    private static synchronized SendMultiMessageToWeiboRequest nextUnanswered() {
        return unanswered.isEmpty() ? null : unanswered.remove(0);
    }

    private static class StandInApi implements IWeiboShareAPI {

        @Override
        public boolean registerApp() {
            return true;
        }

        @Override
        public boolean isWeiboAppSupportAPI() {
            return true;
        }

        @Override
        public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
            if (request == null) {
                return false;
            }
            record(request);
            return true;
        }

        /** Answers the oldest unanswered request as sent; false when there is none. */
        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            if (handler == null) {
                return false;
            }
            SendMultiMessageToWeiboRequest request = nextUnanswered();
            if (request == null) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = 0;
            response.transaction = request.transaction;
            handler.onResponse(response);
            return true;
        }
    }
}

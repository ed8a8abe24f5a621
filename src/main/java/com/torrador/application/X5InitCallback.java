/*
 * Receives the X5 SDK's start-up callbacks for InsuranceApplication. It logs whether view
 * initialisation succeeded and ignores the core-init completion.
 */
package com.torrador.application;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk.PreInitCallback;

class X5InitCallback implements PreInitCallback{
    final InsuranceApplication app;
    X5InitCallback(InsuranceApplication app){
        this.app = app;
    }
    @Override
    public void onViewInitFinished(boolean b) {
        Log.e("app"," onViewInitFinished is "+b);
    }

    @Override
    public void onCoreInitFinished() {

    }
}

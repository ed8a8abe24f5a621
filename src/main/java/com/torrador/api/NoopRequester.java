/*
 * Concrete BaseApi whose init hook is empty, adding no setup of its own.
 */
package com.torrador.api;

import android.content.Context;

public class NoopRequester extends BaseApi {
    
    public NoopRequester(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        
    }
}

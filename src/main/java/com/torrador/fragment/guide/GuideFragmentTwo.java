/*
 * Inflates guide_fragment_2 for display only: initViews and bindListeners are empty, so no view
 * here is looked up or wired. The callback getter and setter match the other guide pages, so a
 * host can set one on every page with the same call.
 */
package com.torrador.fragment.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.fragment.BaseFragment;

public class GuideFragmentTwo extends BaseFragment {


    private ValueCallback<View> callback;

    @Override
    public void initViews(View base) {
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public View createView(LayoutInflater finder, ViewGroup container) {
        View view = finder.inflate(R.layout.guide_fragment_2, container, false);
        View base = setupView(view);
        return base;
    }

    public ValueCallback<View> getCallback() {
        return callback;
    }

    public void setCallback(ValueCallback<View> callback) {
        this.callback = callback;
    }
}

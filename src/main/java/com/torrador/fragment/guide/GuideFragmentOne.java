/*
 * Inflates guide_fragment_1 and finds the guide_pass_1 text view. It wires that view to a
 * GuideOneClickListener, which passes the clicked view to the ValueCallback set through
 * setCallback, if one is set.
 */
package com.torrador.fragment.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.fragment.BaseFragment;

public class GuideFragmentOne extends BaseFragment {

    TextView passButton;

    private ValueCallback<View> callback;

    @Override
    public void initViews(View base) {
        passButton = base.findViewById(R.id.guide_pass_1);
    }

    @Override
    public void bindListeners() {

        // passButton is assigned only in initViews, so that must have run before this line or it
        // throws on a null reference.
        passButton.setOnClickListener(new GuideOneClickListener(this));
    }

    @Override
    public View createView(LayoutInflater finder, ViewGroup container) {
        View view = finder.inflate(R.layout.guide_fragment_1, container, false);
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

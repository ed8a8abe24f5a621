/*
 * Inflates the guide_fragment_5 layout and finds the guide_pass_2 text view. It wires that view to
 * a GuideFiveClickListener, which hands the clicked view to whatever ValueCallback the host stored
 * through setCallback.
 */
package com.torrador.fragment.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.fragment.BaseFragment;

public class GuideFragmentFive extends BaseFragment {

    TextView passButton;

    private ValueCallback<View> callback;

    @Override
    public void initViews(View base) {
        passButton = base.findViewById(R.id.guide_pass_2);
    }

    @Override
    public void bindListeners() {

        // Relies on initViews having already assigned passButton; if it ran first,
        // setOnClickListener would be called on null and throw.
        passButton.setOnClickListener(new GuideFiveClickListener(this));
    }

    @Override
    public View createView(LayoutInflater finder, ViewGroup container) {
        View view = finder.inflate(R.layout.guide_fragment_5, container, false);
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

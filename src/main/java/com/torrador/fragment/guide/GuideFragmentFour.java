/*
 * Inflates guide_fragment_4 and binds two text views, guide_pass_4 and guide_pass_jump, each to
 * its own listener. Both listeners forward the clicked view to the same stored ValueCallback.
 */
package com.torrador.fragment.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.fragment.BaseFragment;

public class GuideFragmentFour extends BaseFragment {

    TextView passButton;
    TextView jumpButton;

    private ValueCallback<View> callback;

    @Override
    public void initViews(View base) {
        passButton = base.findViewById(R.id.guide_pass_4);
        jumpButton = base.findViewById(R.id.guide_pass_jump);
    }

    @Override
    public void bindListeners() {

        // Both buttons report through one callback, so the receiver can only tell them apart by
        // the View argument it is given.
        passButton.setOnClickListener(new GuideFourPassListener(this));
        jumpButton.setOnClickListener(new GuideFourJumpListener(this));
    }

    @Override
    public View createView(LayoutInflater finder, ViewGroup container) {
        View view = finder.inflate(R.layout.guide_fragment_4, container, false);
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

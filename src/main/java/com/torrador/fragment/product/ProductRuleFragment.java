/*
 * Displays the static product_rule_fragment layout; initViews and bindListeners are empty, so no
 * view is looked up, wired or loaded with data.
 */
package com.torrador.fragment.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;
import com.torrador.fragment.BaseFragment;

public class ProductRuleFragment extends BaseFragment {

    @Override
    public void initViews(View base) {
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public View createView(LayoutInflater finder, ViewGroup container) {
        View view = finder.inflate(R.layout.product_rule_fragment, container, false);
        View base = setupView(view);
        return base;
    }


}

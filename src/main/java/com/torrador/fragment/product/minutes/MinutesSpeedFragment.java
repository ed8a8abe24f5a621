/*
 * Shows a product's order book of sale and buy levels with prices and amounts in a non-scrolling
 * list. Nothing loads on creation. Each refresh(price) requests the top entrusts, and
 * SpeedDataCallback builds a new adapter carrying that price. The listener is only stored and
 * returned here.
 */
package com.torrador.fragment.product.minutes;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;
import com.torrador.adapter.MinutesSpeedAdapter;
import com.torrador.api.ProductApiService;
import com.torrador.callback.ValueCallback;
import com.torrador.fragment.BaseFragment;
import com.torrador.widget.listview.NoScrollListView;

@SuppressLint("ValidFragment")
public class MinutesSpeedFragment extends BaseFragment {

    /** The system re-creates a restored fragment through this one. */
    public MinutesSpeedFragment() {
    }

    /**
     * The id lives only in a field, so a fragment re-created through the empty constructor
     * refreshes with a null id.
     */
    public MinutesSpeedFragment(String productId) {
        this.productId = productId;
    }

    /**
     * Package-private so SpeedDataCallback can install the adapter; speedAdapter stays null until
     * the first reply.
     */
    NoScrollListView speedList;
    MinutesSpeedAdapter speedAdapter;

    private ProductApiService api;
    private ValueCallback<Integer> listener;
    private String productId;

    @Override
    public void initViews(View view) {
        speedList = (NoScrollListView) view.findViewById(R.id.minutes_speed_list);
        api = new ProductApiService(getContext());
    }

    /**
     * Nothing is wired and nothing loads here; data arrives only through refresh.
     */
    @Override
    public void bindListeners() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.minutes_speed_fragment, container, false);
        return setupView(view);
    }

    private void loadSpeeds(final String productId, final double price) {

        // The price is not sent; it travels inside the callback to the adapter.
        api.getTopEntrust(productId, new SpeedDataCallback(this, price));

    }

    /**
     * Uses api, so initViews must have run first.
     */
    public void refresh(double price) {
        loadSpeeds(this.productId, price);
    }

    public ValueCallback<Integer> getListener() {
        return listener;
    }

    public void setListener(ValueCallback<Integer> listener) {
        this.listener = listener;
    }
}

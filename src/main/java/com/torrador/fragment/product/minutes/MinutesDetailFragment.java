/*
 * Shows the deal history of one product in a list. initViews creates the adapter and api service.
 * bindListeners then requests deals for the product id given to the constructor, and
 * DealListCallback fills the adapter. setListHeight lets the host give the list a fixed height.
 */
package com.torrador.fragment.product.minutes;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.adapter.ProductDealAdapter;
import com.torrador.api.ProductApiService;
import com.torrador.fragment.BaseFragment;
import com.torrador.widget.listview.MyListView;

import org.json.JSONException;

/**
 * Suppresses the lint warning about a fragment that has a constructor with arguments.
 */
@SuppressLint("ValidFragment")
public class MinutesDetailFragment extends BaseFragment {

    /** The system re-creates a restored fragment through this one. */
    public MinutesDetailFragment() {
    }

    /**
     * The id is kept only in a field, so a fragment re-created through the empty constructor has a
     * null id.
     */
    public MinutesDetailFragment(String productId) {
        this.productId = productId;
    }

    /**
     * Package-private so DealListCallback can fill and scroll them.
     */
    MyListView detailList;
    ProductDealAdapter dealAdapter;

    private ProductApiService api;
    private String productId;

    @Override
    public void initViews(View view) {
        detailList = (MyListView) view.findViewById(R.id.minutes_detail_list);
        dealAdapter = new ProductDealAdapter(getActivity());
        detailList.setAdapter(dealAdapter);
        api = new ProductApiService(getActivity());
    }

    @Override
    public void bindListeners() {
        // Loading starts here and uses api and the adapter, so initViews must already have run.
        loadDeals(productId);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.minutes_detail_fragment, container, false);
        return setupView(view);
    }

    private void loadDeals(String productId) {
        RequestParams params = new RequestParams();
        try {
            // The same id goes both into params and as its own argument to getProductDealList.
            params.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api.getProductDealList(productId, params, new DealListCallback(this));
    }

    public void setListHeight(int height) {
        // Needs initViews to have found the list. The height is written into the list's current
        // layout params, which are then set again so the new size takes effect.
        ViewGroup.LayoutParams lp = detailList.getLayoutParams();
        lp.height = height;
        detailList.setLayoutParams(lp);
    }
}

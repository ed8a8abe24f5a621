/*
 * Opens PrimaryWebActivity on the tapped news item's URL, passed as the intent_value extra. The
 * position indexes straight into the adapter's list, so it must match the list the adapter
 * displays.
 */
package com.torrador.fragment.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrador.activity.h5.common.PrimaryWebActivity;
import com.torrador.dto.ProductNewsDTO;

class ProductNewsItemClickListener implements AdapterView.OnItemClickListener {

    final ProductNewsFragment fragment;

    ProductNewsItemClickListener(ProductNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), PrimaryWebActivity.class);
        intent.putExtra("intent_value", ((ProductNewsDTO) fragment.adapter.getData().get(position)).getUrl());
        fragment.startActivity(intent);
    }
}

/*
 * Merges one page of news into the fragment's adapter and updates hasMore, which gates
 * ProductNewsFragment.loadMore.
 */
package com.torrador.fragment.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductNewsDTO;
import com.torrador.util.StringUtils;

import java.util.List;

class ProductNewsCallback implements ResultCallback<List<ProductNewsDTO>> {

    final ProductNewsFragment fragment;

    ProductNewsCallback(ProductNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ProductNewsDTO> data) {
        // With no live activity the page is dropped and hasMore keeps its old value.
        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
            if (!StringUtils.isEmpty(data)) {
                // The first page replaces the adapter's list, and later pages are appended to it.
                if (StringUtils.isEmpty(fragment.adapter.getData())) {
                    fragment.adapter.setData(data);
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.adapter.getData().addAll(data);
                    fragment.adapter.notifyDataSetChanged();
                }
                // A page shorter than the requested size of 10 is taken as the last one: 10 items
                // keep hasMore true, while 7 set it false.
                if (data.size() < 10) {
                    fragment.hasMore = false;
                } else {
                    fragment.hasMore = true;
                }
            } else {
                fragment.hasMore = false;
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {
        fragment.hasMore = false;
    }
}

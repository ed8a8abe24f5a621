/*
 * Fills a MinutesDetailFragment's deal list with the fetched deals and scrolls to the last row. An
 * empty or null result, or any error, leaves the list as it was.
 */
package com.torrador.fragment.product.minutes;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductDealListDTO;
import com.torrador.util.StringUtils;

import java.util.List;

class DealListCallback implements ResultCallback<List<ProductDealListDTO>> {
    final MinutesDetailFragment fragment;

    DealListCallback(MinutesDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ProductDealListDTO> productDealListDTOs) {
        if (!StringUtils.isListEmpty(productDealListDTOs)) {
            // The adapter and list are the fragment's package-private fields, which initViews
            // sets.
            fragment.dealAdapter.setData(productDealListDTOs);
            fragment.dealAdapter.notifyDataSetChanged();
            // Scroll to the latest deal
            fragment.detailList.setSelection(fragment.dealAdapter.getCount() - 1);
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {

    }
}

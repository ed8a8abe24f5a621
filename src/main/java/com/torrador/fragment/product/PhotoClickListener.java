/*
 * Opens the photo viewer when an album item is tapped. It passes the product's whole album and the
 * tapped position, so the viewer starts at that picture.
 */
package com.torrador.fragment.product;

import android.content.Intent;

import com.torrador.activity.nat.product.CheckPhotoActivity;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.ProductInfoDTO;

class PhotoClickListener implements ValueCallback<Integer> {
    final ProductInfoFragment fragment;
    final ProductInfoDTO product;

    PhotoClickListener(ProductInfoFragment fragment, ProductInfoDTO product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onValue(Integer position) {
        // The fragment's activity is the intent's context, and the fragment itself starts the
        // viewer.
        Intent intent = new Intent(fragment.getActivity(),
                CheckPhotoActivity.class);
        intent.putStringArrayListExtra("list_img", product.getAlbum());
        intent.putExtra("list_img_position", position.intValue());
        fragment.startActivity(intent);
    }
}

package com.torrador.adapter;

import android.view.View;

/**
 * Passes a tap on an album image to the adapter's item click callback with the position captured
 * at bind time, doing nothing when no callback is set.
 */
class ProductAlbumClickListener implements View.OnClickListener {

    final ProductAlbumAdapter adapter;
    final int position;

    ProductAlbumClickListener(ProductAlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getItemClickListener() != null) {
            adapter.getItemClickListener().onValue(position);
        }
    }
}

/*
 * Wraps one album item view for the RecyclerView. It looks up the info_image ImageView once at
 * construction so each bind can reuse it, and keeps a reference to the owning adapter.
 */
package com.torrador.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quarter365.R;

class ProductAlbumViewHolder extends RecyclerView.ViewHolder {

    ImageView image;

    final ProductAlbumAdapter adapter;

    public ProductAlbumViewHolder(ProductAlbumAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.image = (ImageView) itemView.findViewById(R.id.info_image);
    }
}

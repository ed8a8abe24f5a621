/*
 * Drives a RecyclerView of product album images. onCreateViewHolder inflates
 * product_info_album_item into a ProductAlbumViewHolder, and onBindViewHolder loads the URL at
 * that position into the holder's image through the shared ImageLoader. Each bound image with a
 * non-empty URL gets a ProductAlbumClickListener, which reports its position to the optional item
 * click callback. Display options are built once in the constructor and use ARGB_8888 bitmaps.
 */
package com.torrador.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.util.StringUtils;

import java.util.List;

public class ProductAlbumAdapter extends RecyclerView.Adapter<ProductAlbumViewHolder> {

    private List<String> imageUrls;
    private Context context;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    /**
     * Read through getItemClickListener by ProductAlbumClickListener; while it is null, taps on
     * images are ignored.
     */
    ValueCallback<Integer> clickListener;
    private LayoutInflater inflater;

    @Override
    public ProductAlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ProductAlbumViewHolder holder, int position) {
        bindItem(holder, position);
    }


    /**
     * The inflater and options are created here once and shared by every holder this adapter
     * creates and binds.
     */
    public ProductAlbumAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.getInstance();
        initOptions();
    }

    public ProductAlbumViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching the view; RecyclerView attaches it itself.
        View inflated = inflater.inflate(R.layout.product_info_album_item, parent, false);

        ProductAlbumViewHolder holder = new ProductAlbumViewHolder(this, inflated);
        return holder;
    }

    public void bindItem(ProductAlbumViewHolder holder, int position) {

        // A holder bound to an empty URL is left as it was: no image request is made and no new
        // click listener is set.
        if (!StringUtils.isEmpty(imageUrls.get(position))) {
            imageLoader.displayImage(imageUrls.get(position), holder.image, displayOptions);

            // A new listener is created on each bind to capture the current position, so the
            // callback receives the position the item was last bound at.
            holder.image.setOnClickListener(new ProductAlbumClickListener(this,position));
        }
    }

    @Override
    public int getItemCount() {
        // The count is guarded against an empty list, but bindItem indexes the list directly and
        // relies on positions below this count.
        return StringUtils.isEmptyList(imageUrls) ? 0 : imageUrls.size();
    }

    private void initOptions() {
        displayOptions = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }

    public ValueCallback<Integer> getItemClickListener() {
        return clickListener;
    }

    public void setItemClickListener(ValueCallback<Integer> clickListener) {
        this.clickListener = clickListener;
    }
}

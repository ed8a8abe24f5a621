/*
 * Backs a full-screen photo preview pager. Each page inflates item_check_photo, loads its URL into
 * the pager_image view through the shared ImageLoader, and attaches a CheckPhotoCloseListener that
 * finishes the activity on a tap. The page count follows the URL list, which starts empty and can
 * be replaced through setImageUrls. Display options are built once in the constructor and reused
 * for every page.
 */
package com.torrador.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;

import java.util.ArrayList;
import java.util.List;

public class CheckPhotoPagerAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    /**
     * Package-private so that CheckPhotoCloseListener can finish this activity.
     */
    Activity activity;

    public CheckPhotoPagerAdapter(Activity activity) {
        this.activity = activity;
        // Starts empty so that getCount returns 0 before any URLs are set.
        this.imageUrls = new ArrayList<String>();
        initOptions();
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return getImageUrls().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }

    @Override
    public Object instantiateItem(View view, int position) {
        View v = View.inflate(activity, R.layout.item_check_photo, null);
        assert v != null;
        ImageView imageView = (ImageView) v.findViewById(R.id.pager_image);
        imageView.setOnClickListener(new CheckPhotoCloseListener(this));
        // With an empty list no image is requested, but the inflated page is still added. Because
        // getCount equals the list size, the modulo leaves the position unchanged.
        if (getImageUrls().size() > 0) {
            imageLoader.displayImage(getImageUrls().get(position % getImageUrls().size()), imageView, displayOptions);
        }
        ((ViewPager) view).addView(v);
        return v;
    }

    @Override
    public void destroyItem(View view, int position, Object content) {
        ((ViewPager) view).removeView((View) content);
    }

    private void initOptions() {
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Precondition: the list must be non-null, because getCount and instantiateItem call size() on
     * it.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

}

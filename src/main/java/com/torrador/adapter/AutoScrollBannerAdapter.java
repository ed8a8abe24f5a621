/*
 * Supplies an endless image banner for a paging view. The pager is told there are
 * Integer.MAX_VALUE pages, and each page is a new ImageView whose image the shared ImageLoader
 * fetches from the URL list, with the position wrapped by modulo. One set of display options is
 * built in the constructor and reused for every page. When the URL list is null or empty, every
 * page shows a fixed drawable URI instead.
 */
package com.torrador.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.torrador.widget.viewpager.AutoScrollViewPager;

import java.util.List;

public class AutoScrollBannerAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private DisplayImageOptions displayOptions;
    private Context context;
    private ImageLoader imageLoader;

    public AutoScrollBannerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.imageLoader = ImageLoader.getInstance();
        initOptions();
    }


    @Override
    public int getCount() {
        // The count is effectively unlimited so swiping never reaches an end; instantiateItem maps
        // each position back into the list by modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the ImageView itself, as returned from instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh ImageView is created for every page; no views are recycled here.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        imageView.setMaxWidth(20);
        imageView.setMaxHeight(60);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        // Example: with 3 URLs, position 7 shows index 7 % 3 = 1. The null and empty check runs
        // first so the modulo never divides by zero.
        String uri = imageUrls == null || imageUrls.isEmpty() ? "drawable://2130903169"
                : imageUrls.get(position % imageUrls.size());
        imageLoader.displayImage(uri, imageView, displayOptions);
        return imageView;
    }

    private void initOptions() {
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4; resetViewBeforeLoading clears
        // the view before the new image arrives.
        displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true).displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        // This setter does not notify the pager, so pages that already exist keep their current
        // images.
        this.imageUrls = imageUrls;
    }

    /**
     * Precondition: the container must be an AutoScrollViewPager, or the cast throws.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((AutoScrollViewPager) container).removeView((ImageView) object);
    }
}

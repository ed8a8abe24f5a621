/*
 * Opens the product detail screen through ProductDetailActivityTest.open, taps the second picture
 * in its album list and checks the photo viewer built from the intent that tap starts. The same
 * intent is then reused with a picture list holding a duplicate, to check how CheckPhotoActivity
 * counts its pages and picks the starting one.
 */
package com.torrador.activity.nat.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.quarter365.R;
import com.torrador.AppSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CheckPhotoActivityTest {

    @Before
    public void setUp() {
        // Resets the backend so the album of product 1002 comes from the backend's starting data.
        AppSupport.freshBackend();
    }

    @Test
    public void photoPageShowsTheAlbum() {
        ProductDetailActivity detail = ProductDetailActivityTest.open("1002");
        final RecyclerView album = (RecyclerView) detail.findViewById(R.id.product_info_rvList);
        // The album fills only after the detail request answers, so the clock moves 20 ms per
        // check until more than one item is laid out.
        AppSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return album.getChildCount() > 1;
        });
        // Tapping the item at index 1 is why the viewer must open on page 1 of the three pictures;
        // the layout beside the pager holds one child per picture.
        album.getChildAt(1).findViewById(R.id.info_image).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckPhotoActivity.class.getName(), intent.getComponent().getClassName());
        CheckPhotoActivity photos = Robolectric.buildActivity(CheckPhotoActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) photos.findViewById(R.id.check_photo_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, ((LinearLayout) photos.findViewById(R.id.check_photo_layout)).getChildCount());

        // An album that holds a picture twice shows it once, and the tapped picture stays the one shown.
        intent.putStringArrayListExtra("list_img", new ArrayList<>(Arrays.asList("a.png", "a.png", "b.png", "c.png")))
                .putExtra("list_img_position", 2);
        photos = Robolectric.buildActivity(CheckPhotoActivity.class, intent).setup().get();
        pager = (ViewPager) photos.findViewById(R.id.check_photo_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}

/*
 * Checks the praise toggle on the product info page: after a login the detail screen of product
 * 1003 is opened and settled, the initial label and city are read, and two clicks must praise and
 * then withdraw. The count must rise by one and come back. setUp clears hrinsurance_user so each
 * test logs in from no stored session.
 */
package com.torrador.fragment.product;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.product.ProductDetailActivityTest;
import com.torrador.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoFragmentTest {

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        PreferenceUtil.clear(RuntimeEnvironment.getApplication(), "hrinsurance_user");
    }

    /**
     * Casts the found view to TextView; an id missing from the layout gives a
     * NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void praiseThenWithdrawChangesTheAlbumCount() throws Exception {
        ProductDetailActivityTest.login();
        final Activity activity = ProductDetailActivityTest.open("1003");
        ProductDetailActivityTest.settle();
        assertEquals("非赞", text(activity, R.id.photo_praise_star));
        assertEquals("广州", text(activity, R.id.info_tv_city));
        int before = Integer.parseInt(text(activity, R.id.photo_praise_number));
        activity.findViewById(R.id.star_photo_praise).performClick();
        // The label is waited for because the praise only shows after the reply; the count is read
        // after it, e.g. 7 then becomes 8.
        AppSupport.waitFor(() -> "赞".equals(text(activity, R.id.photo_praise_star)));
        assertEquals(String.valueOf(before + 1), text(activity, R.id.photo_praise_number));
        activity.findViewById(R.id.star_photo_praise).performClick();
        AppSupport.waitFor(() -> "非赞".equals(text(activity, R.id.photo_praise_star)));
        assertEquals(String.valueOf(before), text(activity, R.id.photo_praise_number));
    }
}

/*
 * Two-tab bank screen: a ViewPager holds the pages, two header layouts switch pages on click, and
 * an indicator bar image is placed under the first tab. initData attaches listeners to the views
 * that initView looks up, so initView must run first. The tab and page-change listeners reach back
 * into viewPager, which is why it is package-visible.
 */
package com.torrador.activity.nat.user.bind;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.FragmentTabsAdapter;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;

import java.util.ArrayList;

public class UserBankActivity extends BaseFragmentActivity {
    ViewPager viewPager;
    ImageView barImage;
    private UserApi bankHelper;
    private LinearLayout activateLayout;
    private LinearLayout bankLayout;
    /**
     * Set by initBarImage, and 0 until it runs.
     */
    int barWidth = 0;
    int barOffset = 0;
    int currentPage = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_bank_activity);
        bankHelper = new UserApi(this);
        showMessage(PageCodeEnum.MY_BANK_CARD.getValue());
        setTitleText(getResources().getString(R.string.self_home_card));
        bindBackButton();
    }

    @Override
    public void initView() {
        barImage = (ImageView) findViewById(R.id.self_bank_img_bar);
        viewPager = (ViewPager) findViewById(R.id.self_bank_viewpager);
        activateLayout = (LinearLayout) findViewById(R.id.self_bank_ll_activate);
        bankLayout = (LinearLayout) findViewById(R.id.self_bank_ll_bank);

        loadFragments();
        initBarImage();
    }

    @Override
    public void initData() {
        // The bank layout moves to page 0 and the activate layout to page 1.
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
        activateLayout.setOnClickListener(new UserBankCardTabListener(this));
        bankLayout.setOnClickListener(new UserBankListTabListener(this));
    }

    private void loadFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        FragmentTabsAdapter tabsAdapter = new FragmentTabsAdapter(getSupportFragmentManager());
        tabsAdapter.setFragments(fragments);

        viewPager.setAdapter(tabsAdapter);
    }

    private void initBarImage() {
        // Only the bitmap's width is used, to work out the bar's offset.
        barWidth = BitmapFactory.decodeResource(getResources(), R.mipmap.image_bar).getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // centre the indicator bar within the first of two equal-width tabs
        barOffset = (screenWidth / 2 - barWidth) / 2;
        // For example, with a 1080 px screen and a 200 px bar, the offset is (540 - 200) / 2 = 170
        // px, and this matrix shifts the bar by that amount.
        Matrix matrix = new Matrix();
        matrix.postTranslate(barOffset, 0);
        barImage.setImageMatrix(matrix);
    }
}

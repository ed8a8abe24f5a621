/*
 * Home fragment showing an auto-scrolling banner with one indicator dot per page. initViews finds
 * the pager and dot container and creates the adapter. bindListeners then starts the banner and
 * attaches BannerPageChangeListener, which reads the dotViews list built here to recolor the dots.
 * The banner content is a fixed list of three identical entries, so three pages and three dots are
 * created.
 */
package com.torrador.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.adapter.AutoScrollBannerAdapter;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.AnalyticsUtils;
import com.torrador.util.DensityUtils;
import com.torrador.util.StringUtils;
import com.torrador.widget.viewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页显示的Fragment，包括轮播图
 */
public class HomeBannerFragment extends BaseFragment {

    /**
     * 指示点列表
     */
    List<TextView> dotViews;

    /**
     * 轮播ViewPager
     */
    private AutoScrollViewPager bannerPager;

    /**
     * ViewPager的adapter
     */
    private AutoScrollBannerAdapter bannerAdapter;

    /**
     * 指示点容器
     */
    private LinearLayout dotsLayout;

    /**
     * bindListeners dereferences the three fields set here, so this must have run first.
     */
    @Override
    public void initViews(View view) {
        bannerPager = (AutoScrollViewPager) view.findViewById(R.id.home_vp_banner);
        dotsLayout = (LinearLayout) view.findViewById(R.id.home_ll_indicator);
        bannerAdapter = new AutoScrollBannerAdapter(getActivity(), null);
    }

    @Override
    public void bindListeners() {
        // startBanner runs before the listener is attached, so dotViews already exists when the
        // first page change arrives.
        startBanner();
        // 监听页面切换，更新指示点
        bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return setupView(inflater.inflate(R.layout.home_fragment, container, false));
    }

    //统计
    private void openHomePage() {
        // Reports the home page code to analytics with both extra fields empty.
        AnalyticsUtils.trackPage(getActivity(), PageCodeEnum.HOME_PAGE.getValue(), "", "");
    }

    /**
     * 1.设置Banner
     * 2.写死banner信息
     */
    private void startBanner() {
        // 5000 is passed as the scroll interval, and scrolling is started again with no argument
        // once the adapter is attached.
        bannerPager.startAutoScroll(5000);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.startAutoScroll();
        List<String> datas = new ArrayList<>();
        datas.add("1");
        datas.add("1");
        datas.add("1");
        // The dots are built from the same list given to the adapter, so the dot count always
        // matches the page count.
        dotViews = addDots(dotsLayout, datas);
        bannerAdapter.setImageUrls(datas);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns one TextView dot per entry, with the first white and the rest gray, each 9 dp square
     * with 3 dp side margins. When StringUtils.isEmpty reports the list empty, it hides the
     * container and returns null instead, which leaves dotViews null.
     */
    private List<TextView> addDots(LinearLayout container, List<?> datas) {
        if (!StringUtils.isEmpty(datas)) {
            List<TextView> dotViews = new ArrayList<>();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(getActivity(), 9),
                    DensityUtils.dp2px(getActivity(), 9));
            params.setMargins(DensityUtils.dp2px(getActivity(), 3), 0, DensityUtils.dp2px(getActivity(), 3), 0);

            for (int i = 0; i < datas.size(); i++) {
                TextView view = new TextView(getActivity());
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.dot_white_shape);
                } else {
                    view.setBackgroundResource(R.drawable.dot_gray_shape);
                }
                container.addView(view, params);
                dotViews.add(view);
            }
            return dotViews;
        } else {
            container.setVisibility(View.INVISIBLE);
            return null;
        }
    }
}

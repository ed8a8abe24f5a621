/*
 * Draws the bottom tab bar and turns taps into tab indexes. Each tab has both a layout and a
 * button. A tap first resets all icons to their unselected images, then marks the tapped tab's
 * button as selected and forwards the index to the OnTabSelectListener, if one is set. selectTab
 * changes only the icons, for when the selection comes from elsewhere. hideBottomBar slides the
 * bar down with an animation.
 */
package com.torrador.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.quarter365.R;

import java.util.List;

public class MainBottomFragment extends BaseFragment implements View.OnClickListener {

    public static final int TAB_HOME = 0;
    public static final int TAB_PRODUCT = 1;
    /**
     * TAB_ACCOUNT and TAB_SELF share the value 2, so a listener receives the same index for
     * either, and selectTab(2) marks the account button.
     */
    public static final int TAB_ACCOUNT = 2;
    public static final int TAB_SELF = 2;

    View bottomBarLayout;
    private OnTabSelectListener tabListener;
    private View homeBtn, productBtn, accountBtn, findBtn, productLayout,
            homeLayout, selfLayout;
    private TextView outCallHintIcon, homeHintIcon;
    private List<String> tabNames;

    @Override
    public void initViews(View view) {
        bottomBarLayout = view.findViewById(R.id.bottom_bar_layout);
        homeBtn = view.findViewById(R.id.bottom_main_btn);
        findBtn = view.findViewById(R.id.bottom_find_btn);
        accountBtn = view.findViewById(R.id.bottom_out_call_btn);
        productBtn = view.findViewById(R.id.bottom_product_btn);
        homeLayout = view.findViewById(R.id.bottom_main_layout);
        productLayout = view.findViewById(R.id.bottom_product_layout);
        selfLayout = view.findViewById(R.id.bottom_self_layout);
        outCallHintIcon = (TextView) view.findViewById(R.id.out_call_hint_icon);
        homeHintIcon = (TextView) view.findViewById(R.id.home_hint_icon);
    }

    @Override
    public void bindListeners() {
        homeBtn.setOnClickListener(this);
        findBtn.setOnClickListener(this);
        accountBtn.setOnClickListener(this);
        productBtn.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
        selfLayout.setOnClickListener(this);
        productLayout.setOnClickListener(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, inflate returns container itself, so initViews looks up the
        // bar's views inside the container that now holds the layout.
        View tabView = inflater.inflate(R.layout.main_bottom_fragment, container, true);
        return setupView(tabView);
    }

    @Override
    public void onClick(View v) {
        // Clearing every icon first leaves exactly one selected image after the switch; an id not
        // listed, such as the find button, ends with all icons cleared and no dispatch.
        this.resetTabIcons();
        switch (v.getId()) {

            // A layout tap highlights the button inside that tab, while a button tap highlights
            // the clicked view v itself; both send the same index.
            case R.id.bottom_main_layout:
                homeBtn.setBackgroundResource(R.mipmap.tab_home_selected);
                dispatchTab(TAB_HOME);
                break;
            case R.id.bottom_main_btn:
                v.setBackgroundResource(R.mipmap.tab_home_selected);
                dispatchTab(TAB_HOME);
                break;
            case R.id.bottom_product_layout:
                productBtn.setBackgroundResource(R.mipmap.tab_product_selected);
                dispatchTab(TAB_PRODUCT);
                break;
            case R.id.bottom_product_btn:
                v.setBackgroundResource(R.mipmap.tab_product_selected);
                dispatchTab(TAB_PRODUCT);
                break;
            case R.id.bottom_self_layout:
                accountBtn.setBackgroundResource(R.mipmap.tab_account_selected);
                dispatchTab(TAB_SELF);
                break;
            case R.id.bottom_out_call_btn:
                v.setBackgroundResource(R.mipmap.tab_account_selected);
                dispatchTab(TAB_SELF);
                break;

        }
    }

    /**
     * Updates icons only and never calls dispatchTab, so no listener is notified; indexes other
     * than 0, 1 and 2 leave all tabs unselected.
     */
    public void selectTab(int tabIndex) {
        this.resetTabIcons();

        switch (tabIndex) {
            case 0:
                homeBtn.setBackgroundResource(R.mipmap.tab_home_selected);
                break;

            case 1:
                productBtn.setBackgroundResource(R.mipmap.tab_product_selected);
                break;
            case 2:
                accountBtn.setBackgroundResource(R.mipmap.tab_account_selected);
                break;

            default:
                break;
        }
    }

    public void dispatchTab(int tab) {
        // Without a listener, a tap just changes the icons.
        if (getTabListener() != null) {
            getTabListener().onTabSelect(tab);
        }
    }

    /**
     * Needs initViews to have run first, since it touches the four button fields directly.
     */
    public void resetTabIcons() {
        homeBtn.setBackgroundResource(R.mipmap.tab_home_unselected);
        productBtn.setBackgroundResource(R.mipmap.tab_product_unselected);
        findBtn.setBackgroundResource(R.mipmap.tab_find_unselected);
        accountBtn.setBackgroundResource(R.mipmap.tab_account_unselected);
    }

    public OnTabSelectListener getTabListener() {
        return tabListener;
    }

    public void setTabListener(OnTabSelectListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * 隐藏bottom菜单
     */
    public void hideBottomBar() {

        // Moves the bar from its place to 500 pixels lower on the y axis over 500 milliseconds;
        // BottomBarSlideListener receives the animation callbacks.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 500);
        animation.setDuration(500);
        animation.setAnimationListener(new BottomBarSlideListener(this));
        bottomBarLayout.startAnimation(animation);

    }

}

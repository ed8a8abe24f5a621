/*
 * First-run guide of five fragment pages in a ViewPager. onCreate builds the pages and adapter and
 * stores the routing extras from the launching intent. It then attaches GuidePageChangeListener
 * and a callback on each page: page one gets GuideSkipCallback, pages two to four get
 * GuideEnterCallback and page five gets GuideDoneCallback. goToMain forwards the stored
 * main_index, intent_value, page_code and jump_businessData unchanged to MainActivity and closes
 * the guide. The back key is not passed on, so the guide is left only through its callbacks.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.quarter365.R;
import com.torrador.adapter.FragmentTabsAdapter;
import com.torrador.fragment.guide.GuideFragmentFive;
import com.torrador.fragment.guide.GuideFragmentFour;
import com.torrador.fragment.guide.GuideFragmentOne;
import com.torrador.fragment.guide.GuideFragmentThree;
import com.torrador.fragment.guide.GuideFragmentTwo;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity  extends FragmentActivity {

    /**
     * 所有的页面
     */
    private List<Fragment> fragments;

    /**
     * 第一页
     */
    private GuideFragmentOne firstFragment;

    /**
     * 第二页
     */
    private GuideFragmentTwo secondFragment;

    /**
     * 第三页
     */
    private GuideFragmentThree thirdFragment;

    /**
     * 第四页
     */
    private GuideFragmentFour fourthFragment;

    /**
     * 第五页
     */
    private GuideFragmentFive fifthFragment;

    /**
     * 切换页面
     */
    private ViewPager pager;

    /**
     * 适配器
     */
    private FragmentTabsAdapter pagerAdapter;

    /**
     * 主页选项卡的序号
     */
    private int mainIndex;

    /**
     * H5带参数跳转参数
     */
    private String intentValue;

    /**
     * 跳转到自定义页面参数
     */
    private String pageCode;

    /**
     * 跳转到自定义页面参数
     */
    private String businessData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        //初始化
        initViews();

        //绑定监听事件
        bindListeners();
    }

    //初始化控件
    public void initViews(){
        pager = (ViewPager) findViewById(R.id.guide_viewpager);
        // setupPages must run before bindListeners, because it creates the fragment fields that
        // the callbacks are set on.
        setupPages();
        Intent intent = getIntent();
        // Without an intent the fields keep 0 and null, and goToMain forwards them as they are.
        if(intent!=null){
            // Falls back to 0 when the extra is absent.
            mainIndex = intent.getIntExtra("main_index", 0);
            intentValue = intent.getStringExtra("intent_value");
            pageCode = intent.getStringExtra("page_code");
            businessData = intent.getStringExtra("jump_businessData");
        }
    }

    /**
     * 绑定跳转监听事件
     */
    public void bindListeners(){
        pager.setOnPageChangeListener(new GuidePageChangeListener(this));
        firstFragment.setCallback(new GuideSkipCallback(this));
        secondFragment.setCallback(new GuideEnterCallback(this));
        thirdFragment.setCallback(new GuideEnterCallback(this));
        fourthFragment.setCallback(new GuideEnterCallback(this));
        fifthFragment.setCallback(new GuideDoneCallback(this));
    }

    /**
     * 跳转主页面
     */
    final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_index", mainIndex);
        // Null strings are still put, so MainActivity reads the same absent values the guide
        // received.
        intent.putExtra("intent_value", intentValue);
        intent.putExtra("page_code",pageCode);
        intent.putExtra("jump_businessData",businessData);
        startActivity(intent);
        // Finishing removes the guide, so going back from the main screen does not return to it.
        finish();
    }

    /**
     * 初始化页面
     */
    private void setupPages(){
        fragments = new ArrayList<Fragment>();
        firstFragment = new GuideFragmentOne();
        secondFragment = new GuideFragmentTwo();
        thirdFragment = new GuideFragmentThree();
        fourthFragment = new GuideFragmentFour();
        fifthFragment = new GuideFragmentFive();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        fragments.add(fourthFragment);
        fragments.add(fifthFragment);
        pagerAdapter = new FragmentTabsAdapter(this.getSupportFragmentManager());
        // The list order sets the page order, indexes 0 to 4.
        pagerAdapter.setFragments(fragments);
        pager.setAdapter(pagerAdapter);
    }

    int currentIndex = 0;
    /**
     * 覆盖back按钮只能使页面往前走
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is answered with false and not passed to super, which skips the base back handling.
        // All other keys go to the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

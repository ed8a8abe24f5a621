/*
 * Feeds a tabbed pager from two parallel lists, fragments and tab titles, that share the same
 * positions. As a FragmentStatePagerAdapter it may destroy pages that leave the screen and later
 * restore their saved state.
 */
package com.torrador.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torrador.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabPagerAdapter extends FragmentStatePagerAdapter {

    List<String> titles;
    List<Fragment> fragments;

    public FragmentTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must line up with fragments; a titles list shorter than the fragment list throws
        // for the extra positions.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // StringUtils.isEmptyList guards the count, so an empty fragment list reports 0 pages.
        return StringUtils.isEmptyList(fragments) ? 0 : fragments.size();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * The setter takes an ArrayList, while the getter returns a plain List.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}

/*
 * Shows a pager of images whose URLs come in the intent, with one dot per page that marks the
 * current one. initView reads the extras, removes duplicate URLs while keeping first-seen order,
 * and maps the requested position onto the shortened list. initData then binds that list to the
 * pager adapter, builds the dots and attaches listeners, so it needs the views and lists that
 * initView sets.
 */
package com.torrador.activity.nat.product;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.CheckPhotoPagerAdapter;
import com.torrador.util.DensityUtil;
import com.torrador.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CheckPhotoActivity extends BaseFragmentActivity {
	/**
	 * This extra key holds a serializable ArrayList of image URL strings, and initView casts it to
	 * that type.
	 */
	public static final String EXTRA_IMAGE_LIST = "list_img";
	/**
	 * This extra key holds the index of the first image to show; it defaults to 0.
	 */
	public static final String EXTRA_IMAGE_POSITION = "list_img_position";

	private ViewPager viewPager;
	private LinearLayout dotLayout;
	/**
	 * Holds one dot per unique URL, or null when there are no URLs.
	 */
	private List<TextView> dotViews;
	private RelativeLayout photoListLayout;

	private List<String> imageUrls;
	private List<String> uniqueImageUrls;
	private int initialPosition;

	private CheckPhotoPagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_photo);
		setStatusBarColor(getResources().getColor(R.color.status_color));
		showMessage((String) null);
	}

	@Override
	public void initView() {
		viewPager = (ViewPager) findViewById(R.id.check_photo_viewpager);
		dotLayout = (LinearLayout) findViewById(R.id.check_photo_layout);
		photoListLayout = (RelativeLayout) findViewById(R.id.photo_list_layout);

		imageUrls = new ArrayList<>();
		uniqueImageUrls = new ArrayList<>();
		pagerAdapter = new CheckPhotoPagerAdapter(this);

		imageUrls = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_LIST);
		initialPosition = getIntent().getIntExtra(EXTRA_IMAGE_POSITION, 0);
		boolean initialInRange = initialPosition >= 0 && initialPosition < imageUrls.size();
		// The URL at the requested index is captured before deduplication, because
		// removeDuplicates rewrites imageUrls in place.
		String initialUrl = initialInRange ? imageUrls.get(initialPosition) : null;

		uniqueImageUrls.clear();
		uniqueImageUrls.addAll(removeDuplicates(imageUrls));
		if (initialInRange) {
			// Maps the index onto the deduplicated list: for a, b, a, c with position 3, c is
			// captured and found at index 2 of a, b, c. A position outside the original list is
			// kept as given.
			initialPosition = uniqueImageUrls.indexOf(initialUrl);
		}
	}

	@Override
	public void initData() {
		viewPager.setAdapter(pagerAdapter);
		pagerAdapter.setImageUrls(uniqueImageUrls);
		pagerAdapter.notifyDataSetChanged();
		viewPager.setCurrentItem(initialPosition);
		dotViews = createDotViews(dotLayout, uniqueImageUrls);
		// createDotViews always whites the first dot, so this repaints the dots for the initial
		// page.
		updateDotSelection(initialPosition);
		viewPager.setOnPageChangeListener(new CheckPhotoPageChangeListener(this));
		viewPager.setOnClickListener(new CheckPhotoBackClickListener(this));
		photoListLayout.setOnClickListener(new CheckPhotoCloseClickListener(this));
	}

	void updateDotSelection(int position) {
		if (!StringUtils.isEmptyList(dotViews)) {
			int size = dotViews.size();
			// The modulo keeps the index within the dots, so position 5 with 3 dots selects dot 2.
			int selectedIndex = position % size;
			for (int i = 0; i < dotViews.size(); i++) {
				dotViews.get(i).setBackgroundResource(R.drawable.dot_gray_shape);
			}
			dotViews.get(selectedIndex).setBackgroundResource(R.drawable.dot_white_shape);
		}
	}

	private List<TextView> createDotViews(LinearLayout dotLayout, List<?> list) {
		if (StringUtils.isEmptyList(list)) {
			dotLayout.setVisibility(View.INVISIBLE);
			return null;
		}

		List<TextView> views = new ArrayList<>();
		// Each dot is a 9dp square with a 3dp margin on its left and right.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				DensityUtil.dpToPx(this, 9), DensityUtil.dpToPx(this, 9));
		params.setMargins(
				DensityUtil.dpToPx(this, 3),
				0,
				DensityUtil.dpToPx(this, 3),
				0
		);

		for (int i = 0; i < list.size(); i++) {
			TextView dot = new TextView(this);
			if (i == 0) {
				dot.setBackgroundResource(R.drawable.dot_white_shape);
			} else {
				dot.setBackgroundResource(R.drawable.dot_gray_shape);
			}
			dotLayout.addView(dot, params);
			views.add(dot);
		}

		return views;
	}

	/**
	 * Keeps the first occurrence of each URL in order, and returns the same list it was given
	 * after clearing and refilling it.
	 */
	private static List<String> removeDuplicates(List<String> list) {
		Set<String> set = new LinkedHashSet<>();
		set.addAll(list);
		list.clear();
		list.addAll(set);
		return list;
	}
}

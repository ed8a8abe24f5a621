/*
 * Measures a ListView's full content height by building and measuring every adapter row, and shows
 * long Toasts. The first method applies that height to the list's layout params. The second only
 * returns it.
 */
package com.app.base.util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class UiUtil {
	/**
	 * 根据内容设置ListView的高度
	 */
	public static void setListViewHeightToContent(ListView view) {
		ListAdapter listAdapter = view.getAdapter();
		// Without an adapter nothing is measured and the height stays unchanged.
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row for each position, so the
			// cost grows with the item count.
			View listItem = listAdapter.getView(i, null, view);
			// Both measure specs are 0, which is UNSPECIFIED mode, so each row reports its natural
			// height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Dividers sit only between rows: 3 rows of 100 px with 2 px dividers give 300 + 2 × 2 =
		// 304.
		params.height = totalHeight
				+ (view.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
		Log.e("", "ListView Height:" + params.height);
		// Requires the list to already have layout params; the new height takes effect on the next
		// layout pass.
		view.setLayoutParams(params);
	}

	public static int getListViewContentHeight(ListView view) {
		ListAdapter listAdapter = view.getAdapter();
		if (listAdapter == null) {
			return 0;
		}
		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, view);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		totalHeight += (view.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));

		return totalHeight;
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void showToastCentered(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		// Zero offsets place the toast at the exact centre of the screen.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}

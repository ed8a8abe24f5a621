/*
 * Routes taps on the fragment's three-row menu by position. The positions must match the order in
 * which loadMenuItems adds the rows: 0 is help center, 1 is contact us, 2 is about.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarter365.R;
import com.torrador.activity.nat.common.AboutUsActivity;
import com.torrador.constants.PageCodeEnum;

/**
 * 菜单项点击监听器
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final UserHomeFragment2 fragment;

    MenuItemClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position 1 shows the call dialog with the common_number string as the number to call.
        // Any position above 2 falls to the default branch and does nothing.
        switch (position) {
            case 0:
                fragment.pageNavigator.openPage(PageCodeEnum.HELP_CENTER.getName(), null, null, null);
                break;
            case 1:
                fragment.showCallDialog(fragment.getResources().getString(R.string.common_number));
                break;
            case 2:

                Intent intent = new Intent(fragment.getActivity(), AboutUsActivity.class);
                fragment.startActivity(intent);
                break;
            default:

                break;
        }
    }
}

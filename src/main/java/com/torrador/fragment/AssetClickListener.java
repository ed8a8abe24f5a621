/*
 * Opens the customer asset page through the fragment's page router when a token is stored, and
 * starts the login screen otherwise. The router gets the page code's name and three nulls.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.StringUtils;

/**
 * 资产点击监听器
 */
class AssetClickListener implements View.OnClickListener {

    final UserHomeFragment2 fragment;

    AssetClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (!StringUtils.isEmpty(fragment.getToken())) {

            fragment.pageNavigator.openPage(PageCodeEnum.CUSTOMER_ASSET.getName(), null, null, null);
        } else {

            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}

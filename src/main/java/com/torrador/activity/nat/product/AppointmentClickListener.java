/*
 * Handles taps on the product's appointment button. A logged-in user gets
 * ProductAppointmentActivity with the activity's current productInfo and productId. A user without
 * a token is sent to LoginActivity.
 */
package com.torrador.activity.nat.product;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.activity.nat.user.appointment.ProductAppointmentActivity;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

class AppointmentClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    AppointmentClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        String token = JsBridgeHelper.getToken(activity);
        // A token that StringUtils.isEmpty rejects counts as logged out, so the login screen opens
        // and no product data is passed.
        if (!StringUtils.isEmpty(token)) {
            Intent intent = new Intent(activity, ProductAppointmentActivity.class);
            // Both extras are read from the activity when the tap happens, so they carry whatever
            // the activity holds at that moment.
            intent.putExtra("product_info", activity.productInfo);
            intent.putExtra("product_id", activity.productId);
            activity.startActivity(intent);
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}

/*
 * Sends a tap to the appointment list when the fragment has a stored token, and to the login
 * screen otherwise.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.activity.nat.user.appointment.AppointmentListActivity;
import com.torrador.util.StringUtils;

/**
 * 约见点击监听器
 */
class AppointmentClickListener implements View.OnClickListener {

    final UserHomeFragment2 fragment;

    AppointmentClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // getToken reads preferences on every call, so a login made elsewhere takes effect on the
        // next tap without rebinding this listener.
        if (!StringUtils.isEmpty(fragment.getToken())) {

            Intent intent = new Intent(fragment.getContext(), AppointmentListActivity.class);
            fragment.startActivity(intent);
        } else {

            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}

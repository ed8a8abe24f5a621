/*
 * Address-picker callback for the booking page: it writes the picked region into placeView and
 * switches that text to the title colour. confirm only shows a data-initialisation failure toast.
 */
package com.torrador.activity.nat.user.appointment;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.quarter365.R;
import com.torrador.util.ToastUtil;

/**
 * 产品预约页面 - 地址选择回调
 */
class AppointmentViewCallbackImpl implements AppointmentViewCallback {

    final ProductAppointmentActivity activity;

    AppointmentViewCallbackImpl(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        ToastUtil.show(activity, "数据初始化失败");
    }

    @Override
    public void onAddressSelected(Province province, City city, County county) {
        // A null county is handled by joining only the province and city names, with no separator;
        // for example, province "A" and city "B" give "AB".
        if (county == null) {
            activity.placeView.setText(province.getAreaName() + city.getAreaName());
        } else {
            activity.placeView.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
        }
        activity.placeView.setTextColor(activity.getResources().getColor(R.color.title_color));
    }
}

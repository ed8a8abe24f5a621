/*
 * Receives the appointment category data for the booking page and stores the parsed type list, and
 * the available asset count, on the activity.
 */
package com.torrador.activity.nat.user.appointment;

import com.alibaba.fastjson.JSON;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.AppointmentTypeDTO;
import com.torrador.dto.ErrorDTO;

import org.json.JSONObject;

/**
 * 产品预约页面 - 预约分类加载回调
 */
class CategoriesLoadCallback implements ResultCallback<JSONObject> {

    final ProductAppointmentActivity activity;

    CategoriesLoadCallback(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject result) {
        if (result != null) {
            // fastjson parses the "categories" string into AppointmentTypeDTO items. Until this
            // runs, typeList keeps its old value, so CategoryClickListener does nothing while it
            // is null.
            activity.typeList = JSON.parseArray(result.optString("categories"), AppointmentTypeDTO.class);
            activity.availableNumber = result.optInt("assets_available");
            activity.availableView.setText(String.valueOf(activity.availableNumber));
        }
    }

    /**
     * Errors are ignored, so typeList and the available count stay unchanged.
     */
    @Override
    public void onError(ErrorDTO errorDTO) {

    }
}

/*
 * Passed to CityPickerTask.setCallback; an execute ends in either confirm() before any dialog
 * opens, or onAddressSelected from the confirm button; cancel calls neither.
 */
package com.torrador.activity.nat.user.appointment;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/**
 * 产品预约页面 - 地址选择回调：confirm() 在地区数据加载失败时调用，onAddressSelected 在选定地区后调用
 * （没有第三级或隐藏了区县时 county 为 null）。
 */
interface AppointmentViewCallback extends PickerListener {

    void onAddressSelected(Province province, City city, County county);
}

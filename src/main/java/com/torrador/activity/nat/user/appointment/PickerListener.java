/*
 * Adds a confirm callback to the picker interface it extends.
 */
package com.torrador.activity.nat.user.appointment;

interface PickerListener extends cn.addapp.pickers.b.d {
	void confirm();

}

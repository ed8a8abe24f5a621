/*
 * Robolectric tests for booking an appointment on product 1001. The booking starts from the detail
 * screen's appointment button and goes through the category dialog, the date and place pickers and
 * the agreement dialog. It then continues into the appointment list and the appointment detail.
 * setUp gives every test a fresh backend, an empty "hrinsurance_user" store and a login token, and
 * buys 30 units so the account holds something to book against. openBooking then reaches the
 * booking form and picks a category. Backend replies arrive asynchronously, so every check that
 * depends on them polls with AppSupport.waitFor instead of asserting at once.
 */
package com.torrador.activity.nat.user.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.product.ProductDetailActivity;
import com.torrador.activity.nat.product.ProductDetailActivityTest;
import com.torrador.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ProductAppointmentActivityTest {

    /**
     * Login token from setUp, passed to direct backend calls that check server state without going
     * through the screens.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        AppSupport.freshBackend();
        // The stored user data is wiped before logging in, so a session or setting left by an
        // earlier test cannot change what the screens show.
        PreferenceUtil.clear(RuntimeEnvironment.getApplication(), "hrinsurance_user");
        token = ProductDetailActivityTest.login();
        // Reads the product's top_limit and buys at exactly that price with amount 30; openBooking
        // later waits for that 30 to appear as the available amount.
        String top = ProductDetailActivityTest.call("config/get_buy_limit/1001/buy", null, token).getString("top_limit");
        ProductDetailActivityTest.call("config/buy/1001/buy", "price=" + top + "&amount=30", token);
    }

    /**
     * Works for the form's edit fields too, because EditText extends TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly rather than typing keys, so only the final value matters to the
     * screen.
     */
    private static void fill(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** The booking screen as the detail screen's appointment button opens it, with its categories. */
    private static ProductAppointmentActivity openBooking(int category) {
        // The booking screen is built from the intent the detail screen actually started, so
        // whatever extras the detail screen puts there reach the booking screen unchanged.
        ProductDetailActivity detail = ProductDetailActivityTest.open("1001");
        detail.findViewById(R.id.product_rl_appoint).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        final ProductAppointmentActivity booking = Robolectric.buildActivity(ProductAppointmentActivity.class, intent).setup().get();
        // Picking a category before the holding of 30 has loaded would test nothing; the third
        // test relies on the holding being known when a category is rejected.
        AppSupport.waitFor(() -> "30".equals(text(booking, R.id.product_appointment_tv_avaliable)));
        booking.findViewById(R.id.appointment_et_type).performClick();
        ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.appointment_type_list);
        // The view argument is null, and the position and id are both the category index.
        types.performItemClick(null, category, category);
        // The type dialog may still be open here when the pick was refused, as in the third test.
        return booking;
    }

    @Test
    public void bookingWithCategoryDateAndCityShowsInTheListAndItsDetail() {
        // Category 0 is one this holding can afford, so its label is written into the type field.
        ProductAppointmentActivity booking = openBooking(0);
        assertEquals("语音问候", text(booking, R.id.appointment_et_type));
        Calendar day = Calendar.getInstance();
        // Tomorrow, so the chosen time always lies in the future whatever day the test runs.
        day.add(Calendar.DAY_OF_MONTH, 1);
        booking.findViewById(R.id.appointment_et_time).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.date_time_date)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) date.findViewById(R.id.date_time_time)).setHour(10);
        ((TimePicker) date.findViewById(R.id.date_time_time)).setMinute(30);
        // Confirming the date dialog writes the picked date and time into the time field in the
        // format built below.
        date.findViewById(R.id.dialog_date_tv_confirm).performClick();
        // Calendar.MONTH counts from 0, hence the +1; a month index of 2 becomes "03".
        String when = String.format("%04d-%02d-%02d 10:30", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(when, text(booking, R.id.appointment_et_time));
        booking.findViewById(R.id.appointment_et_place).performClick();
        // The region picker is confirmed without scrolling, so the place field gets the picker's
        // initial region, written as one joined string.
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_tv_confirm).performClick();
        assertEquals("北京市北京市东城区", text(booking, R.id.appointment_et_place));
        fill(booking, R.id.appointment_et_name, "张三");
        fill(booking, R.id.appointment_et_mobile, "13912345678");
        fill(booking, R.id.product_appointment_et_place2, "东直门大街1号");
        fill(booking, R.id.appointment_et_memo, "请准时");
        // The first confirm only opens the agreement dialog; its own confirm button, with the same
        // id, sends the booking, and only after the checkbox is ticked.
        booking.findViewById(R.id.appointment_tv_confirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.dialog_appointment_cb_agree)).setChecked(true);
        confirm.findViewById(R.id.appointment_tv_confirm).performClick();
        // A successful booking finishes the form and starts the appointment list.
        AppSupport.waitFor(booking::isFinishing);
        Intent next = shadowOf(booking).getNextStartedActivity();
        assertEquals(AppointmentListActivity.class.getName(), next.getComponent().getClassName());

        final AppointmentListActivity list = Robolectric.buildActivity(AppointmentListActivity.class, next).setup().get();
        // Exactly one entry, the booking just made, because setUp started from a fresh backend.
        AppSupport.waitFor(() -> list.adapter.getCount() == 1);
        // The single booked entry is clicked at ListView position 2, not at adapter index 0.
        list.listView.performItemClick(null, 2, 2);
        Intent open = shadowOf(list).getNextStartedActivity();
        final AppointmentDetailActivity detail = Robolectric.buildActivity(AppointmentDetailActivity.class, open).setup().get();
        // The detail fields fill in only after the detail request answers.
        AppSupport.waitFor(() -> !text(detail, R.id.appointment_detail_tv_user).isEmpty());
        assertEquals("张三", text(detail, R.id.appointment_detail_tv_user));
        assertEquals("13912345678", text(detail, R.id.appointment_detail_tv_mobile));
        assertEquals("请准时", text(detail, R.id.appointment_detail_tv_memo));
        // The detail shows the picker region followed directly by the street line from the second
        // place field.
        assertEquals("北京市北京市东城区东直门大街1号", text(detail, R.id.appointment_detail_tv_place));
        // The detail writes the date with dots where the form used dashes.
        assertEquals(when.replace('-', '.'), text(detail, R.id.appointment_item_tv_time));
        // The detail title is a name from the backend data joined by a hyphen to the chosen
        // category label.
        assertEquals("林晓-语音问候", text(detail, R.id.appointment_detail_tv_name));
    }

    @Test
    public void bookingWithAnEmptyNameIsRefusedBeforeAnyRequest() throws Exception {
        ProductAppointmentActivity booking = openBooking(0);
        fill(booking, R.id.appointment_et_mobile, "13912345678");
        // After the category pick, the latest dialog is still the type dialog; it is kept to prove
        // below that no dialog opened afterwards.
        Dialog types = ShadowDialog.getLatestDialog();
        booking.findViewById(R.id.appointment_tv_confirm).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // The agreement dialog never opened, because the empty name stopped the confirm before
        // that step.
        assertTrue(types == ShadowDialog.getLatestDialog());
        assertFalse(booking.isFinishing());
        // The backend holds no appointments, so the refusal happened before any request was sent.
        assertEquals(0, ProductDetailActivityTest.call("config/appointment_list", "currentPage=1&pageSize=10", token)
                .getJSONArray("content").length());
    }

    @Test
    public void aCategoryCostingTheHoldingOrMoreCannotBePicked() {
        // Category 1 costs at least the 30 held, so the pick is refused: the dialog stays open and
        // no type is selected.
        ProductAppointmentActivity booking = openBooking(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, booking.selectedType);
        booking.findViewById(R.id.appointment_tv_confirm).performClick();
        // Confirming with no selected type shows no toast at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}

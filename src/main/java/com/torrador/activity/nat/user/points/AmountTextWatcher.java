/*
 * Watches the amount field: on each edit, afterTextChanged reads alipayRate from the activity and
 * writes the cost into its availablePointsTextView; the other two callbacks do nothing.
 */
package com.torrador.activity.nat.user.points;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the points the typed amount costs, like FareItemClickListener does for a fare.
 */
class AmountTextWatcher implements TextWatcher {

    AmountTextWatcher(ExchangeAlipayActivity activity1) {
        activity = activity1;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // With a rate of 0 the points text is left as it was; e.g. 50 at rate 2 shows 100, and an
        // empty amount shows 0. Text that is not a whole number leaves it unchanged too.
        if (activity.alipayRate == 0) return;
        try {
            int amount = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
            // Multiplication runs before the string concatenation, so the product is shown rather
            // than the two numbers side by side.
            activity.availablePointsTextView.setText("" + amount * activity.alipayRate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set once in the constructor; every edit reads the activity's current rate.
     */
    final ExchangeAlipayActivity activity;
}

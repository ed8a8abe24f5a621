/*
 * Raises the price field by 0.01 when clicked, unless the result would pass the upper limit shown
 * in tvPriceHighest.
 */
package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

class PriceAddClickListener implements View.OnClickListener {
    PriceAddClickListener(ProductAssignmentDialog.Builder builder, EditText etPrice, TextView tvPriceHighest) {
        this.builder = builder;
        this.etPrice = etPrice;
        this.tvPriceHighest = tvPriceHighest;
    }

    private final ProductAssignmentDialog.Builder builder;
    private final EditText etPrice;
    private final TextView tvPriceHighest;

    @Override
    public void onClick(View v) {
        String priceStr = etPrice.getText().toString();
        if (!StringUtils.isEmpty(priceStr)) {
            // setScale(2) rounds half up if the typed price has more than 2
            // decimals, for example "1.005".
            BigDecimal bigDecimalAdd = new BigDecimal(etPrice.getText().toString()).add(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
            // The limit check compares doubles built from this rounded two-decimal value.
            double newPrice = bigDecimalAdd.doubleValue();
            String topLimit = tvPriceHighest.getText().toString();
            // The TIP_TOP marker means there is no upper limit, so the step is always applied.
            // Otherwise the new value must not exceed the label: with limit 11.00, 10.99 becomes
            // 11.00, while at 11.00 the result 11.01 is skipped.
            if (!topLimit.equals(ProductAssignmentDialog.Builder.TIP_TOP)) {
                if (newPrice <= Double.parseDouble(topLimit)) {
                    etPrice.setText(bigDecimalAdd.toString());
                }
            } else {
                etPrice.setText(bigDecimalAdd.toString());
            }
        }
    }
}

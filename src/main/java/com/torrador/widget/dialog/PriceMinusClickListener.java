/*
 * Lowers the price field by 0.01 when clicked, unless the result would fall below the lower limit
 * shown in tvPriceLowest, or below zero when that label is empty.
 */
package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

class PriceMinusClickListener implements View.OnClickListener {

    PriceMinusClickListener(ProductAssignmentDialog.Builder builder, EditText etPrice, TextView tvPriceLowest) {
        this.builder = builder;
        this.etPrice = etPrice;
        this.tvPriceLowest = tvPriceLowest;
    }

    private final ProductAssignmentDialog.Builder builder;
    private final EditText etPrice;
    private final TextView tvPriceLowest;

    @Override
    public void onClick(View v) {
        String priceStr = etPrice.getText().toString();
        if (!StringUtils.isEmpty(priceStr)) {
            // setScale(2, HALF_UP) rounds a typed price with more than 2 decimals to 2
            // decimals.
            BigDecimal bigDecimalMinus = new BigDecimal(priceStr).subtract(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
            double newPrice = bigDecimalMinus.doubleValue();
            String lowLimit = tvPriceLowest.getText().toString();
            // With limit 9.00, a price of 9.01 becomes 9.00; at 9.00 the result 8.99 is refused
            // and the field keeps its text.
            if (!StringUtils.isEmpty(lowLimit)) {
                if (newPrice >= Double.parseDouble(lowLimit)) {
                    etPrice.setText(bigDecimalMinus.toString());
                }
            } else {
                if (newPrice >= 0) {
                    etPrice.setText(bigDecimalMinus.toString());
                }
            }
        }
    }
}

/*
 * Keeps the fee label in step with the price field, using the same product of fee factor, quantity
 * and price, rounded half up to two decimals, as FeeNumberWatcher. Unlike that watcher, it leaves
 * the label untouched when the quantity is empty.
 */
package com.torrador.widget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;

class FeePriceWatcher implements TextWatcher {

    FeePriceWatcher(ProductAssignmentDialog.Builder builder,
                    EditText etPrice, EditText etNumber, TextView tvFee) {
        this.builder = builder;
        this.etPrice = etPrice;
        this.etNumber = etNumber;
        this.tvFee = tvFee;
    }

    private final ProductAssignmentDialog.Builder builder;
    private final EditText etNumber;
    private final EditText etPrice;
    private final TextView tvFee;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String _price = etPrice.getText().toString();
        String _number = etNumber.getText().toString();
        if (!StringUtils.isEmpty(_number)) {
            BigDecimal bigDecimal;
            // Partial input such as "." or "-" makes the BigDecimal constructor throw; returning
            // keeps the previous fee text until the field parses again.
            try {
                bigDecimal = builder.productBuyLimitDTO.getFee().multiply(new BigDecimal(_number))
                        .multiply(new BigDecimal(StringUtils.isEmpty(_price) ? "0" : _price)).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (NumberFormatException e) {
                return;
            }
            // Results below one cent show "0.01"; e.g. factor 0.001, quantity 100 and price 12.34
            // give 1.234, which rounds to 1.23 and is shown as is.
            if (bigDecimal.compareTo(new BigDecimal(0.01)) == -1) {
                tvFee.setText("0.01");
            } else {
                tvFee.setText(bigDecimal.toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

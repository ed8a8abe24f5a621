/*
 * Recomputes the fee label each time the quantity field changes, as the DTO's fee factor times
 * quantity times price, rounded half up to two decimals. FeePriceWatcher does the same for price
 * edits, so together they keep the label current.
 */
package com.torrador.widget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;

class FeeNumberWatcher implements TextWatcher {

    FeeNumberWatcher(ProductAssignmentDialog.Builder builder,
                     EditText etNumber,
                     EditText etPrice,
                     TextView tvFee) {
        this.builder = builder;
        this.etNumber = etNumber;
        this.etPrice = etPrice;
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
        String _number = etNumber.getText().toString();
        String _price = etPrice.getText().toString();
        // An empty quantity resets the fee to "0". An empty price counts as "0", which gives a
        // zero fee that the floor below then raises to "0.01".
        if (!StringUtils.isEmpty(_number)) {
            BigDecimal bigDecimal = builder.productBuyLimitDTO.getFee().multiply(new BigDecimal(_number))
                    .multiply(new BigDecimal(StringUtils.isEmpty(_price) ? "0" : _price)).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Results under one cent, zero included, show the minimum "0.01"; e.g. factor 0.0001,
            // quantity 10 and price 2 give 0.002, which rounds to 0.00 and is shown as 0.01.
            if (bigDecimal.compareTo(new BigDecimal(0.01)) == -1) {
                tvFee.setText("0.01");
            } else {
                tvFee.setText(bigDecimal.toString());
            }
        } else {
            tvFee.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

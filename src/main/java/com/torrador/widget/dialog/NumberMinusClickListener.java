/*
 * Steps the quantity field down by one, never below 1; an empty field is left as it is, and the
 * available quantity plays no part.
 */
package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.torrador.util.StringUtils;

class NumberMinusClickListener implements View.OnClickListener {

    NumberMinusClickListener(ProductAssignmentDialog.Builder builder,
                             EditText etNumber) {
        this.builder = builder;
        this.etNumber = etNumber;
    }

    private final ProductAssignmentDialog.Builder builder;
    private final EditText etNumber;

    @Override
    public void onClick(View v) {
        String numberStr = etNumber.getText().toString();
        if (!StringUtils.isEmpty(numberStr)) {
            int number = Integer.parseInt(numberStr);
            // So "2" becomes "1", while "1" or "0" stays unchanged.
            if (number > 1) {
                etNumber.setText(String.valueOf(number - 1));
            }
        }
    }
}

/*
 * Fills the quantity field with half the available quantity when clicked, using integer division
 * so odd counts round down.
 */
package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

class HalfClickListener implements View.OnClickListener {

    HalfClickListener(ProductAssignmentDialog.Builder builder,
                      TextView tvSeconds,
                      EditText etNumber) {
        this.builder = builder;
        this.tvSeconds = tvSeconds;
        this.etNumber = etNumber;
    }

    private final ProductAssignmentDialog.Builder builder;
    private final TextView tvSeconds;
    private final EditText etNumber;

    @Override
    public void onClick(View v) {
        //一半
        String assetsAvailable = tvSeconds.getText().toString();
        if (!StringUtils.isEmpty(assetsAvailable)) {
            // The label must hold integer text; e.g. "7" gives 7 / 2 = 3 and the field becomes
            // "3", and "1" gives "0".
            int number = Integer.parseInt(assetsAvailable);
            etNumber.setText(number / 2 + "");
        }
    }
}

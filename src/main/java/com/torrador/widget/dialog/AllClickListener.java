/*
 * Copies the available quantity shown in tvSeconds into the quantity field when clicked, so the
 * whole available amount is selected in one step.
 */
package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

class AllClickListener implements View.OnClickListener {

    AllClickListener(ProductAssignmentDialog.Builder builder,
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
        //全部
        String assetsAvailable = tvSeconds.getText().toString();
        // An empty label leaves the quantity unchanged; any other text, including "0", is copied
        // as it is, with no parsing.
        if (!StringUtils.isEmpty(assetsAvailable)) {
            etNumber.setText(assetsAvailable);
        }
    }
}

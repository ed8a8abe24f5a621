/*
 * Forwards a click on the charge view to the builder's charge callback with a null value; when no
 * callback is set the click does nothing.
 */
package com.torrador.widget.dialog;

import android.view.View;

class ChargeClickListener implements View.OnClickListener {

    ChargeClickListener(ProductAssignmentDialog.Builder builder) {
        this.builder = builder;
    }

    private final ProductAssignmentDialog.Builder builder;

    @Override
    public void onClick(View v) {
        if (builder.getOnChargeClickListenr() != null) {
            builder.getOnChargeClickListenr().onValue(null);
        }
    }
}

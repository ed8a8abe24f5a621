/*
 * Dismisses the dialog it was given when the close view is clicked, with no callback or check run
 * before closing.
 */
package com.torrador.widget.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    CloseClickListener(ProductAssignmentDialog.Builder builder,
                       ProductAssignmentDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    private final ProductAssignmentDialog.Builder builder;
    /**
     * The dialog built in Builder.create(), which also registers this listener.
     */
    private final ProductAssignmentDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

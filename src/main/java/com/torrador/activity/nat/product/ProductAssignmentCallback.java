/*
 * Turns the quantity, price and total chosen in the assignment dialog into an ASSIGN_TYPE order
 * dialog. It hands over the assignment dialog so that a later submission can close it, and it
 * passes null in the buy-dialog slot.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.TripleCallback;
import com.torrador.widget.dialog.ProductAssignmentDialog;

class ProductAssignmentCallback implements TripleCallback<Integer, Double, Double> {
    final ProductDetailActivity activity;
    final ProductAssignmentDialog assignmentDialog;

    ProductAssignmentCallback(ProductDetailActivity productDetailActivity, ProductAssignmentDialog productAssignmentDialog) {
        this.activity = productDetailActivity;
        this.assignmentDialog = productAssignmentDialog;
    }

    @Override
    public void onTriple(Integer quantity, Double price, Double total) {
        // The total becomes text through string concatenation, so 12.5 gives "12.5" and 100.0
        // gives "100.0".
        activity.showOrderDialog(quantity, price, ProductDetailActivity.ASSIGN_TYPE, "" + total, null, assignmentDialog);
    }
}

/*
 * Receives the confirmed quantity and password from the order dialog and submits an order for the
 * activity's productId. targetType picks the route. BUY_TYPE submits a buy order with the buy
 * dialog. Any other value submits an assignment order with the assignment dialog. The order dialog
 * goes along in both cases so the submit callbacks can close it.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.PairCallback;
import com.torrador.widget.dialog.ProductAssignmentDialog;
import com.torrador.widget.dialog.ProductBuyDialog;
import com.torrador.widget.dialog.ProductOrderDialog;

class ProductOrderCallback implements PairCallback<Integer, String> {
    final ProductDetailActivity activity;
    final int targetType;
    final ProductBuyDialog buyDialog;
    final ProductOrderDialog orderDialog;
    final ProductAssignmentDialog assignmentDialog;

    ProductOrderCallback(ProductDetailActivity productDetailActivity, int orderType, ProductBuyDialog productBuyDialog, ProductOrderDialog productOrderDialog, ProductAssignmentDialog productAssignmentDialog) {
        this.activity = productDetailActivity;
        this.targetType = orderType;
        this.buyDialog = productBuyDialog;
        this.orderDialog = productOrderDialog;
        this.assignmentDialog = productAssignmentDialog;
    }

    @Override
    public void onResult(Integer quantity, String pwd) {
        // Only the dialog that belongs to the chosen route is used, so the other dialog argument
        // may be null.
        if (targetType == ProductDetailActivity.BUY_TYPE) {
            activity.submitBuyOrder(activity.productId, pwd, quantity, buyDialog, orderDialog);
        } else {
            activity.submitAssignmentOrder(activity.productId, pwd, quantity, assignmentDialog, orderDialog);
        }
    }
}

/*
 * Receives the server's answer to an assignment order sent from the order dialog, which opens over
 * the assignment dialog. A true result closes both dialogs, shows a success toast and reloads the
 * product detail. A false result does nothing, so both dialogs stay open. An error shows its
 * message when one is given and closes both dialogs either way.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;
import com.torrador.widget.dialog.ProductAssignmentDialog;
import com.torrador.widget.dialog.ProductOrderDialog;

class AssignmentSubmitCallback implements ResultCallback<Boolean> {
    final ProductDetailActivity activity;
    final ProductAssignmentDialog assignmentDialog;
    final ProductOrderDialog orderDialog;

    AssignmentSubmitCallback(ProductDetailActivity productDetailActivity, ProductAssignmentDialog productAssignmentDialog, ProductOrderDialog productOrderDialog) {
        this.activity = productDetailActivity;
        this.assignmentDialog = productAssignmentDialog;
        this.orderDialog = productOrderDialog;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // The result is unboxed here, so a null Boolean would throw a NullPointerException.
        if (aBoolean.booleanValue()) {
            assignmentDialog.dismiss();
            orderDialog.dismiss();
            ToastUtil.show(activity, "委托成功");
            activity.reloadProductDetail();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
        assignmentDialog.dismiss();
        orderDialog.dismiss();
    }
}

/*
 * Receives the server's answer to a buy order sent from the order dialog, which opens over the buy
 * dialog. A true result shows a success toast, closes both dialogs and reloads the product detail.
 * A false result leaves both dialogs open. An error shows its message when one is given and closes
 * both dialogs.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;
import com.torrador.widget.dialog.ProductBuyDialog;
import com.torrador.widget.dialog.ProductOrderDialog;

class OrderSubmitCallback implements ResultCallback<Boolean> {
    final ProductDetailActivity activity;
    final ProductOrderDialog orderDialog;
    final ProductBuyDialog buyDialog;

    OrderSubmitCallback(ProductDetailActivity productDetailActivity, ProductOrderDialog productOrderDialog, ProductBuyDialog productBuyDialog) {
        this.activity = productDetailActivity;
        this.orderDialog = productOrderDialog;
        this.buyDialog = productBuyDialog;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // Unboxing here means a null Boolean result throws a NullPointerException.
        if (aBoolean.booleanValue()) {
            ToastUtil.show(activity, "委托成功");
            orderDialog.dismiss();
            buyDialog.dismiss();
            activity.reloadProductDetail();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
        orderDialog.dismiss();
        buyDialog.dismiss();
    }
}

/*
 * Validates holdings, quantity, price and the price limits shown in the dialog when the buy view
 * is clicked, then passes quantity, fee and price to the builder's item callback. Checks run in
 * order and stop at the first failure, each showing a toast. Limits and available quantity are
 * read back from the labels that Builder.create() filled in, not from the DTO.
 */
package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import java.math.BigDecimal;

class BuyClickListener implements View.OnClickListener {

    BuyClickListener(ProductAssignmentDialog.Builder builder,
                     TextView tvSeconds,
                     EditText etNumber,
                     EditText etPrice,
                     TextView tvPriceLowest,
                     TextView tvPriceHighest,
                     TextView tvFee) {
        this.builder = builder;
        this.tvSeconds = tvSeconds;
        this.etNumber = etNumber;
        this.etPrice = etPrice;
        this.tvPriceLowest = tvPriceLowest;
        this.tvPriceHighest = tvPriceHighest;
        this.tvFee = tvFee;
    }

    private final ProductAssignmentDialog.Builder builder;
    private final TextView tvSeconds;
    private final EditText etNumber;
    private final EditText etPrice;
    private final TextView tvPriceLowest;
    private final TextView tvPriceHighest;
    private final TextView tvFee;

    @Override
    public void onClick(View v) {
        String assetsAvailable = tvSeconds.getText().toString();
        String number = etNumber.getText().toString();
        String price = etPrice.getText().toString();
        String lowLimit = tvPriceLowest.getText().toString();
        String topLimit = tvPriceHighest.getText().toString();
        // Only the exact text "0" counts as no holdings; an empty label falls through to the later
        // checks.
        if (assetsAvailable.equals("0")) {
            ToastUtil.show(builder.context, "无可用持仓");
        } else if (number.equals("")) {
            ToastUtil.show(builder.context, "请输入数量");
        } else if (price.equals("")) {
            ToastUtil.show(builder.context, "请输入价格");
        } else {
            BigDecimal bigPrice = new BigDecimal(price);
            bigPrice.compareTo(BigDecimal.ZERO);
            // Both bounds apply only when the upper label holds a number rather than the TIP_TOP
            // marker; for example, with limits 9.00 and 11.00 a price of 11.01 gives topResult 1
            // and is refused, and 8.99 gives lowResult -1.
            if (!StringUtils.isEmpty(lowLimit)
                    && !topLimit.equals(ProductAssignmentDialog.Builder.TIP_TOP)) {
                int lowResult = bigPrice.compareTo(new BigDecimal(lowLimit));
                int topResult = bigPrice.compareTo(new BigDecimal(topLimit));
                if (lowResult == -1 || topResult == 1) {
                    ToastUtil.show(builder.context, "价格超出涨跌幅");
                    return;
                }
            } else if (!StringUtils.isEmpty(lowLimit)
                    && bigPrice.compareTo(new BigDecimal(lowLimit)) == -1) {
                ToastUtil.show(builder.context, "价格超出涨跌幅");
                return;
            }
            // Without an item callback a valid click does nothing. The quantity is parsed as an
            // int, and the fee is read back from the text that the fee watchers last wrote.
            if (builder.getItemClick() != null) {
                int doNumber = Integer.parseInt(etNumber.getText().toString());
                LogUtil.log(this, "数量：" + doNumber);
                builder.getItemClick().onTriple(
                        doNumber,
                        Double.parseDouble(tvFee.getText().toString()),
                        Double.parseDouble(etPrice.getText().toString()));
            }
        }
    }
}

/*
 * Builds a purchase-confirmation dialog showing a product's name and code, unit price, quantity in
 * seconds and a fee-inclusive total, computed with BigDecimal and rounded half-up to two places.
 * Callers fill the nested Builder through its setters and then call create, which reads the fields
 * once, inflates the layout, fills the text views and wires every listener, so setters called
 * after create do not change an already built dialog. The buy button reports back through the
 * PairCallback only after the agreement checkbox is ticked, while the two tip views open protocol
 * pages through a PageRouter made inside create.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.api.PageRouter;
import com.torrador.callback.PairCallback;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.ToastUtil;

import java.math.BigDecimal;

/**
 * 自定义的Dialog
 */
public class ProductOrderDialog extends Dialog {

    public ProductOrderDialog(Context context, int theme) {
        super(context, theme);
    }

    public ProductOrderDialog(Context context) {
        super(context);
    }

    /**
     * Holds display values as plain fields; price and number stay strings and are parsed only in
     * create and in the buy click handler, so bad input fails there rather than in the setters.
     */
    public static class Builder {
        Context context;
        private String title;
        private String domainImg;
        private String name;
        private String code;
        String price;
        String number;
        private String money;
        private String btnValue;
        /**
         * Added to the total and shown on its own in the fee line; left unset it stays 0, which
         * shows as 0.00.
         */
        private double fee;
        private View contentView;
        PageRouter startActivityController;
        /**
         * Receives the quantity parsed as an int and the raw price string when a confirmed buy tap
         * happens.
         */
        private PairCallback<Integer, String> onClick;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from a string resource
         *
         * @return
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setBtnValue(String value) {
            this.btnValue = value;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public PairCallback<Integer, String> getItemClick() {
            return onClick;
        }

        public Builder setItemClick(PairCallback<Integer, String> onClick) {
            this.onClick = onClick;
            return this;
        }

        @SuppressLint("InflateParams")
        public ProductOrderDialog create() {
            // A fresh router is made on every create, so each built dialog opens pages from this
            // builder's context.
            startActivityController = new PageRouter(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ProductOrderDialog dialog = new ProductOrderDialog(context,
                    R.style.InsuranceTipDialog);

            View layout = inflater.inflate(R.layout.dialog_product_order_layout,
                    null);

            TextView tvName = (TextView) layout.findViewById(R.id.dialog_order_tv_name);
            TextView tvPrice = (TextView) layout.findViewById(R.id.dialog_order_tv_price);
            TextView tvNumber = (TextView) layout.findViewById(R.id.dialog_order_tv_number);
            TextView tvMoney = (TextView) layout.findViewById(R.id.dialog_order_tv_money);
            TextView tvTip1 = (TextView) layout.findViewById(R.id.dialog_product_tv_tip1);
            TextView tvTip2 = (TextView) layout.findViewById(R.id.dialog_product_tv_tip2);
            final CheckBox cbAgree = (CheckBox) layout.findViewById(R.id.dialog_product_cb_agree);
            final TextView tvBuy = (TextView) layout.findViewById(R.id.dialog_order_tv_buy);
            TextView tvClose = (TextView) layout.findViewById(R.id.dialog_order_tv_close);
            TextView tvFee = (TextView) layout.findViewById(R.id.dialog_order_tv_fee);

            tvName.setText(name + " " + code );
            // new BigDecimal throws when price is null or not a decimal string, so setPrice must
            // be called with a numeric value before create.
            tvPrice.setText(new BigDecimal(price).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
            tvNumber.setText(number + "秒");
            // Total is price times number plus fee, rounded once at the end; with price "12.5",
            // number "30" and fee 1.2 the product is 375.0, adding the double 1.2 gives 376.1999…,
            // and rounding half-up to two places shows 376.20.
            tvMoney.setText(new BigDecimal(price).multiply(new BigDecimal(number))
                    .add(new BigDecimal(fee)).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
            // The fee is rounded on its own here, so fee 1.2 shows as "1.20" inside the label.
            tvFee.setText("(含交易手续费" + new BigDecimal(fee).setScale(2,BigDecimal.ROUND_HALF_UP).toString() + "元)");
            tvBuy.setText(btnValue);

            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the tap does nothing, not even the agreement check or its
                    // toast.
                    if (getItemClick() != null) {
                        if (!cbAgree.isChecked()) {
                            ToastUtil.show(context, "请先确认协议");
                        } else {
                            // Disabling the button after the first confirmed tap keeps the
                            // callback from firing again; this handler does not dismiss the
                            // dialog.
                            tvBuy.setBackgroundColor(context.getResources().getColor(R.color.blue));
                            tvBuy.setEnabled(false);
                            // number is parsed as an int here, so a value such as "30.5" that
                            // passed the BigDecimal steps above throws at this point; price is
                            // passed back unparsed.
                            getItemClick().onResult(Integer.parseInt(number), price);
                        }
                    }
                }
            });

           tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                    // Any back key event, down or up, dismisses the dialog; returning false leaves
                    // the event unconsumed so the dialog's own key handling still runs.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        arg0.dismiss();
                    }
                    return false;
                }

            });

            tvTip1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // openPage gets only the page name taken from PageCodeEnum, with the other
                    // three arguments null.
                    startActivityController.openPage(PageCodeEnum.PROTOCOL_TRADE_RISK.getName(),null,null,null);
                }
            });

            tvTip2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityController.openPage(PageCodeEnum.PROTOCOL_TRADE_PROMISE.getName(),null,null,null);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        public String getTitle() {
            return title;
        }

        public View getContentView() {
            return contentView;
        }

        public String getDomainImg() {
            return domainImg;
        }

        public void setDomainImg(String domainImg) {
            this.domainImg = domainImg;
        }
    }
}

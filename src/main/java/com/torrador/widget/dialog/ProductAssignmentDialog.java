/*
 * Builds a dialog for entering a quantity and price against a product's limits, with quick-fill
 * buttons, plus and minus steppers and a live fee label. Builder collects display values and
 * callbacks; create() then inflates the layout, fills it from ProductBuyLimitDTO and attaches the
 * listener classes, giving each the builder and the views it reads or writes. The views hold the
 * shared state: listeners read limits and the available quantity back from labels. Price, open
 * price, name and code are read only inside create(), so set them first.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.callback.TripleCallback;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ProductAssignmentDialog extends Dialog {

    public ProductAssignmentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProductAssignmentDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Listeners read context, productBuyLimitDTO and the item and charge callbacks from this
     * builder when events fire, so callbacks set after create() still take effect.
     */
    public static class Builder {

        Context context;
        private double price;//当前价格
        private double openPrice;
        private View contentView;
        private String title;
        private String domainImg;
        /**
         * Called with quantity, fee and price by BuyClickListener once its checks pass.
         */
        private TripleCallback<Integer, Double, Double> buyListener;
        private String name;
        private String code;
        /**
         * Marker text shown in the highest-price label when there is no upper limit; listeners
         * compare the label against it, so it must differ from any formatted number.
         */
        static String TIP_TOP = "无限制";
        /**
         * Supplies the limits, available quantity and fee factor; create() parses its low limit as
         * a number, so that field must hold numeric text.
         */
        ProductBuyLimitDTO productBuyLimitDTO;

        private ValueCallback onChargeClickListenr;

        public Builder(Context context, ProductBuyLimitDTO productBuyLimitDTO) {
            this.context = context;
            this.productBuyLimitDTO = productBuyLimitDTO;
        }

        public Builder setTitle(int title) {
            // The cast holds only for a plain string resource, since styled text comes back as a
            // CharSequence that is not a String.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * 设置标题
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置价格
         *
         * @param price
         * @return
         */
        public Builder setPrice(double price) {
            this.price = price;
            return this;
        }

        /**
         * 设置产品开盘价
         *
         * @param openPrice
         * @return
         */
        public Builder setOpenPrice(double openPrice) {
            this.openPrice = openPrice;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public TripleCallback<Integer, Double, Double> getItemClick() {
            return buyListener;
        }

        public Builder setItemClick(TripleCallback<Integer, Double, Double> onClickListener) {
            this.buyListener = onClickListener;
            return this;
        }

        @SuppressLint("InflateParams")
        public ProductAssignmentDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ProductAssignmentDialog dialog = new ProductAssignmentDialog(context, R.style.InsuranceTipDialog);
            // Inflated with no parent; the view becomes the dialog's content at the end of
            // create().
            View layout = inflater.inflate(R.layout.dialog_product_assignment_layout, null);
            //名称
            TextView tvName = (TextView) layout.findViewById(R.id.dialog_product_tv_name);
            //数量可用
            TextView tvSeconds = (TextView) layout.findViewById(R.id.dialog_product_tv_seconds);
            //全部
            TextView tvAll = (TextView) layout.findViewById(R.id.product_sell_tv_all);
            //一半
            TextView tvHalf = (TextView) layout.findViewById(R.id.product_sell_tv_half);
            TextView tvCharge = (TextView) layout.findViewById(R.id.product_sell_tv_charge);

            TextView tvCode = (TextView) layout.findViewById(R.id.dialog_product_tv_code);
            EditText etPrice = (EditText) layout.findViewById(R.id.dialog_product_tv_price);
            EditText etNumber = (EditText) layout.findViewById(R.id.dialog_product_tv_number);
            //价格加
            RelativeLayout btnPriceAdd = (RelativeLayout) layout.findViewById(R.id.dialog_product_tv_price_add);
            //价格减
            RelativeLayout btnPriceMinus = (RelativeLayout) layout.findViewById(R.id.dialog_product_tv_price_minus);
            //数量加
            RelativeLayout btnNumberAdd = (RelativeLayout) layout.findViewById(R.id.dialog_product_tv_number_add);
            //数量减
            RelativeLayout btnNumberMinus = (RelativeLayout) layout.findViewById(R.id.dialog_product_tv_number_minus);
            TextView tvBuy = (TextView) layout.findViewById(R.id.dialog_product_tv_buy);
            TextView tvClose = (TextView) layout.findViewById(R.id.dialog_product_tv_close);
            //手续费
            TextView tvFee = (TextView) layout.findViewById(R.id.dialog_product_tv_fee);

            //最低跌
            TextView tvPriceLowest = (TextView) layout.findViewById(R.id.product_buy_tv_price_lowest);
            //最高涨
            TextView tvPriceHighest = (TextView) layout.findViewById(R.id.product_buy_tv_price_highest);
            tvName.setText(name);
            tvCode.setText(code);
            // The double is used only to choose a color against openPrice (equal gives the title
            // color, below gives green, above gives pink), and the BigDecimal is used for exact
            // display; e.g. open 10.00 with low 9.00 gives green.
            double lowLimitDouble = Double.parseDouble(productBuyLimitDTO.getLow_limit());
            BigDecimal lowLimitBigDecimal = new BigDecimal(productBuyLimitDTO.getLow_limit());
            if (lowLimitDouble == openPrice) {
                tvPriceLowest.setTextColor(context.getResources().getColor(R.color.title_color));
            } else if (lowLimitDouble < openPrice) {
                tvPriceLowest.setTextColor(context.getResources().getColor(R.color.product_price_green));
            } else if (lowLimitDouble > openPrice) {
                tvPriceLowest.setTextColor(context.getResources().getColor(R.color.product_price_pink));
            }
            // Shown rounded half up, so "8.995" displays as "9.00".
            tvPriceLowest.setText(lowLimitBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

            // An empty top limit shows TIP_TOP instead, which the buy and price-add listeners read
            // as no upper bound.
            if (!StringUtils.isEmpty(productBuyLimitDTO.getTop_limit())) {
                BigDecimal topLimitBigDecimal = new BigDecimal(productBuyLimitDTO.getTop_limit());
                double topLimitDouble = Double.parseDouble(productBuyLimitDTO.getTop_limit());
                if (topLimitDouble == openPrice) {
                    tvPriceHighest.setTextColor(context.getResources().getColor(R.color.title_color));
                } else if (topLimitDouble < openPrice) {
                    tvPriceHighest.setTextColor(context.getResources().getColor(R.color.product_price_green));
                } else if (topLimitDouble > openPrice) {
                    tvPriceHighest.setTextColor(context.getResources().getColor(R.color.product_price_pink));
                }
                tvPriceHighest.setText(topLimitBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            } else {
                tvPriceHighest.setText(TIP_TOP);
            }
            // Prefills the price rounded half up to two decimals, e.g. 10.456 shows as 10.46; no
            // watcher is attached yet, so no fee is computed here.
            etPrice.setText(String.valueOf(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP)));
            String assetsAvailable = productBuyLimitDTO.getAssets_available();//可用持仓
            // This label is the source for the All, Half, stepper and buy listeners, and several
            // of them parse it as an int.
            tvSeconds.setText(assetsAvailable);
            tvCharge.setOnClickListener(new ChargeClickListener(this));
            //全部
            tvAll.setOnClickListener(new AllClickListener(this, tvSeconds, etNumber));
            //一半
            tvHalf.setOnClickListener(new HalfClickListener(this, tvSeconds, etNumber));
            //数量加
            btnNumberAdd.setOnClickListener(new NumberAddClickListener(this, etNumber, tvSeconds));
            //数量减
            btnNumberMinus.setOnClickListener(new NumberMinusClickListener(this, etNumber));
            //价格加
            btnPriceAdd.setOnClickListener(new PriceAddClickListener(this, etPrice, tvPriceHighest));
            //价格减
            btnPriceMinus.setOnClickListener(new PriceMinusClickListener(this, etPrice, tvPriceLowest));
            //关闭弹出框
            tvClose.setOnClickListener(new CloseClickListener(this, dialog));
            // Back-key dismissal is set on the dialog itself, separately from the close view's
            // listener.
            dialog.setOnKeyListener(new KeyListener(this));
            //购买
            tvBuy.setOnClickListener(new BuyClickListener(this, tvSeconds, etNumber, etPrice, tvPriceLowest, tvPriceHighest, tvFee));
            // The watchers are attached before the default quantity below, so setting "1" already
            // triggers the first fee computation.
            etNumber.addTextChangedListener(new FeeNumberWatcher(this, etNumber, etPrice, tvFee));

            etPrice.addTextChangedListener(new FeePriceWatcher(this, etPrice, etNumber, tvFee));

            // When the available quantity is "0" no default is set, so the fee label keeps its
            // layout text until the user edits a field.
            if (!"0".equals(assetsAvailable)) {
                etNumber.setText("1");// 默认1个
            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * 价格和数量是否都已输入
         */
        private boolean setWatcherButton(EditText etPrice, EditText etNumber) {
            String _price = etPrice.getText().toString();
            String _number = etNumber.getText().toString();
            return !(_price.length() == 0 || _number.length() == 0);
        }

        /**
         * Formats with at most two decimals and drops trailing zeros, e.g. 3.10 gives "3.1" and
         * 5.0 gives "5".
         */
        private String decimalFormate(double db) {
            DecimalFormat df = new DecimalFormat("0.##");
            return df.format(db);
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

        public ValueCallback getOnChargeClickListenr() {
            return onChargeClickListenr;
        }

        public Builder setOnChargeClickListenr(ValueCallback onChargeClickListenr) {
            this.onChargeClickListenr = onChargeClickListenr;
            return this;
        }

        /**
         * Name and code appear in tvName and tvCode in create(); unlike most setters, these return
         * void and cannot be chained.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}

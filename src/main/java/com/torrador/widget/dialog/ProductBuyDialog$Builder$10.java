package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import java.math.BigDecimal;

class ProductBuyDialog$Builder$10
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final EditText tvNumber;
  final EditText tvPrice;
  final TextView tvSenconds;
  final TextView tvPriceLowest;
  final TextView tvPriceHighest;
  final TextView tvFee;
  
  ProductBuyDialog$Builder$10(ProductBuyDialog$Builder builder, EditText tvNumber, EditText tvPrice, TextView tvSenconds, TextView tvPriceLowest, TextView tvPriceHighest, TextView tvFee)
  {
    this.builder = builder;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSenconds = tvSenconds;
    this.tvPriceLowest = tvPriceLowest;
    this.tvPriceHighest = tvPriceHighest;
    this.tvFee = tvFee;
  }
  
  /**
   * Buy tap checks the affordable quantity, then quantity, price and price band in that order. The
   * first failure shows a toast and returns; otherwise quantity, fee and price go to the buy
   * callback.
   */
  public void onClick(View view)
  {
    String number = this.tvNumber.getText().toString();
    String price = this.tvPrice.getText().toString();
    String seconds = this.tvSenconds.getText().toString();
    String lowest = this.tvPriceLowest.getText().toString();
    String highest = this.tvPriceHighest.getText().toString();
    // The affordable-quantity label reads "0" when the balance cannot cover a single unit.
    if (seconds.equals("0"))
    {
      ToastUtil.show(this.builder.context, "可用余额不足");
      return;
    }
    if (number.equals(""))
    {
      ToastUtil.show(this.builder.context, "请输入数量");
      return;
    }
    if (price.equals(""))
    {
      ToastUtil.show(this.builder.context, "请输入价格");
      return;
    }
    // Throws NumberFormatException for text that is not a decimal number, such as ".".
    BigDecimal priceValue = new BigDecimal(price);
    priceValue.compareTo(BigDecimal.ZERO);
    // The price has to stay between the lowest and the highest allowed price
    if ((!StringUtils.isEmpty(lowest)) && (!highest.equals(ProductBuyDialog$Builder.TIP_TOP)))
    {
      int toLowest = priceValue.compareTo(new BigDecimal(lowest));
      int toHighest = priceValue.compareTo(new BigDecimal(highest));
      if ((toLowest == -1) || (toHighest == 1))
      {
        ToastUtil.show(this.builder.context, "价格超出涨跌幅");
        return;
      }
    }
    else if ((!StringUtils.isEmpty(lowest)) && (priceValue.compareTo(new BigDecimal(lowest)) == -1))
    {
      ToastUtil.show(this.builder.context, "价格超出涨跌幅");
      return;
    }
    if (this.builder.getItemClick() != null)
    {
      // Quantity, fee and price are parsed from the current field text, so they reflect what the
      // watchers last wrote.
      int count = Integer.parseInt(this.tvNumber.getText().toString());
      LogUtil.debug(this, "数量：" + count);
      this.builder.getItemClick().onTriple(count, Double.parseDouble(this.tvFee.getText().toString()), Double.parseDouble(this.tvPrice.getText().toString()));
    }
  }
}

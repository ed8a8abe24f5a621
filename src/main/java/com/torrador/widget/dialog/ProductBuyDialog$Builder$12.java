package com.torrador.widget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;

/**
 * Price watcher refreshes the affordable quantity and, when a quantity is entered, the fee.
 */
class ProductBuyDialog$Builder$12
  implements TextWatcher
{
  final ProductBuyDialog$Builder builder;
  final EditText tvPrice;
  final EditText tvNumber;
  final TextView tvSenconds;
  final TextView tvFee;
  
  ProductBuyDialog$Builder$12(ProductBuyDialog$Builder builder, EditText tvPrice, EditText tvNumber, TextView tvSenconds, TextView tvFee)
  {
    this.builder = builder;
    this.tvPrice = tvPrice;
    this.tvNumber = tvNumber;
    this.tvSenconds = tvSenconds;
    this.tvFee = tvFee;
  }
  
  public void afterTextChanged(Editable editable) {}
  
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
  
  public void onTextChanged(CharSequence sequence, int start, int before, int count)
  {
    String price = this.tvPrice.getText().toString();
    String number = this.tvNumber.getText().toString();
    // Cost of one unit including the fee
    BigDecimal unitCost = this.builder.productBuyLimitDTO.getFee().add(new BigDecimal(1)).multiply(new BigDecimal(StringUtils.isEmpty(price) ? "0" : price));
    try
    {
      // An empty or zero price makes unitCost zero. The division then throws, and the previous
      // quantity label is kept.
      this.tvSenconds.setText("" + this.builder.productBuyLimitDTO.getMoney_available().divide(unitCost, 0).intValue());
    }
    catch (ArithmeticException e) {}
    // Unlike the quantity watcher, an empty quantity leaves the fee label unchanged here.
    if (!StringUtils.isEmpty(number))
    {
      BigDecimal fee = this.builder.productBuyLimitDTO.getFee().multiply(new BigDecimal(number)).multiply(new BigDecimal(StringUtils.isEmpty(price) ? "0" : price)).setScale(2, 4);
      if (fee.compareTo(new BigDecimal(0.01D)) == -1)
      {
        this.tvFee.setText("0.01");
        return;
      }
      this.tvFee.setText(fee.toString());
    }
  }
}

package com.torrador.widget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;

/**
 * Quantity watcher recomputes the fee label whenever the quantity text changes. An empty price
 * counts as 0.
 */
class ProductBuyDialog$Builder$11
  implements TextWatcher
{
  final ProductBuyDialog$Builder builder;
  final EditText tvNumber;
  final EditText tvPrice;
  final TextView tvFee;
  
  ProductBuyDialog$Builder$11(ProductBuyDialog$Builder builder, EditText tvNumber, EditText tvPrice, TextView tvFee)
  {
    this.builder = builder;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvFee = tvFee;
  }
  
  public void afterTextChanged(Editable editable) {}
  
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
  
  public void onTextChanged(CharSequence sequence, int start, int before, int count)
  {
    String number = this.tvNumber.getText().toString();
    String price = this.tvPrice.getText().toString();
    if (!StringUtils.isEmpty(number))
    {
      // Fee = fee rate * quantity * price, at least 0.01
      BigDecimal fee = this.builder.productBuyLimitDTO.getFee().multiply(new BigDecimal(number)).multiply(new BigDecimal(StringUtils.isEmpty(price) ? "0" : price)).setScale(2, 4);
      if (fee.compareTo(new BigDecimal(0.01D)) == -1)
      {
        this.tvFee.setText("0.01");
        return;
      }
      this.tvFee.setText(fee.toString());
      return;
    }
    // An empty quantity shows a fee of 0, not the 0.01 minimum.
    this.tvFee.setText("0");
  }
}

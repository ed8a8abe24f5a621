package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;

class ProductBuyDialog$Builder$6
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final EditText tvPrice;
  final TextView tvPriceHighest;
  
  ProductBuyDialog$Builder$6(ProductBuyDialog$Builder builder, EditText tvPrice, TextView tvPriceHighest)
  {
    this.builder = builder;
    this.tvPrice = tvPrice;
    this.tvPriceHighest = tvPriceHighest;
  }
  
  /**
   * Price plus tap adds 0.01 unless that passes the upper limit. With no limit (TIP_TOP) it always
   * applies.
   */
  public void onClick(View view)
  {
    if (!StringUtils.isEmpty(this.tvPrice.getText().toString()))
    {
      // setScale(2) has no rounding mode, so a price entered with more than two decimals throws
      // ArithmeticException.
      BigDecimal newPrice = new BigDecimal(this.tvPrice.getText().toString()).add(new BigDecimal("0.01")).setScale(2);
      double newPriceValue = newPrice.doubleValue();
      String highest = this.tvPriceHighest.getText().toString();
      if (!highest.equals(ProductBuyDialog$Builder.TIP_TOP))
      {
        if (newPriceValue <= Double.parseDouble(highest)) {
          this.tvPrice.setText(newPrice.toString());
        }
      }
      else {
        this.tvPrice.setText(newPrice.toString());
      }
    }
  }
}

package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

import java.math.BigDecimal;

class ProductBuyDialog$Builder$7
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final EditText tvPrice;
  final TextView tvPriceLowest;
  
  ProductBuyDialog$Builder$7(ProductBuyDialog$Builder builder, EditText tvPrice, TextView tvPriceLowest)
  {
    this.builder = builder;
    this.tvPrice = tvPrice;
    this.tvPriceLowest = tvPriceLowest;
  }
  
  /**
   * Price minus tap subtracts 0.01 unless the result drops below the lower limit, or below zero
   * when no lower limit is shown.
   */
  public void onClick(View view)
  {
    String price = this.tvPrice.getText().toString();
    if (!StringUtils.isEmpty(price))
    {
      // As with the plus button, input with more than two decimals makes setScale(2) throw
      // ArithmeticException.
      BigDecimal newPrice = new BigDecimal(price).subtract(new BigDecimal("0.01")).setScale(2);
      double newPriceValue = newPrice.doubleValue();
      String lowest = this.tvPriceLowest.getText().toString();
      if (!StringUtils.isEmpty(lowest))
      {
        if (newPriceValue >= Double.parseDouble(lowest)) {
          this.tvPrice.setText(newPrice.toString());
        }
      }
      else if (newPriceValue >= 0.0D) {
        this.tvPrice.setText(newPrice.toString());
      }
    }
  }
}

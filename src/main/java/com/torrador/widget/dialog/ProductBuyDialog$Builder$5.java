package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.torrador.util.StringUtils;

class ProductBuyDialog$Builder$5
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final EditText tvNumber;
  
  ProductBuyDialog$Builder$5(ProductBuyDialog$Builder builder, EditText tvNumber)
  {
    this.builder = builder;
    this.tvNumber = tvNumber;
  }
  
  /**
   * Minus tap lowers the quantity by one but never below 1. An empty field is left alone.
   */
  public void onClick(View view)
  {
    String number = this.tvNumber.getText().toString();
    if (!StringUtils.isEmpty(number))
    {
      int count = Integer.parseInt(number);
      if (count > 1) {
        this.tvNumber.setText(String.valueOf(count - 1));
      }
    }
  }
}

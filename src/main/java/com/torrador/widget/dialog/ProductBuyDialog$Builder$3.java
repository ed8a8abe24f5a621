package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

class ProductBuyDialog$Builder$3
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final TextView tvSenconds;
  final EditText tvNumber;
  
  ProductBuyDialog$Builder$3(ProductBuyDialog$Builder builder, TextView tvSenconds, EditText tvNumber)
  {
    this.builder = builder;
    this.tvSenconds = tvSenconds;
    this.tvNumber = tvNumber;
  }
  
  public void onClick(View view)
  {
    String seconds = this.tvSenconds.getText().toString();
    if (!StringUtils.isEmpty(seconds))
    {
      // Integer division rounds down, so a limit of 7 gives 3 and a limit of 1 gives 0.
      int half = Integer.parseInt(seconds) / 2;
      this.tvNumber.setText(half + "");
    }
  }
}

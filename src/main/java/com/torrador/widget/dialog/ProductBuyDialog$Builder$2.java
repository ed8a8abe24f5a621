package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;

class ProductBuyDialog$Builder$2
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final TextView tvSenconds;
  final EditText tvNumber;
  
  ProductBuyDialog$Builder$2(ProductBuyDialog$Builder builder, TextView tvSenconds, EditText tvNumber)
  {
    this.builder = builder;
    this.tvSenconds = tvSenconds;
    this.tvNumber = tvNumber;
  }
  
  /**
   * All tap copies the affordable quantity into the quantity field, which also fires the fee
   * watcher.
   */
  public void onClick(View view)
  {
    String seconds = this.tvSenconds.getText().toString();
    if (!StringUtils.isEmpty(seconds)) {
      this.tvNumber.setText(seconds);
    }
  }
}

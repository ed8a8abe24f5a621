package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

class ProductBuyDialog$Builder$4
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final EditText tvNumber;
  final TextView tvSenconds;
  
  ProductBuyDialog$Builder$4(ProductBuyDialog$Builder builder, EditText tvNumber, TextView tvSenconds)
  {
    this.builder = builder;
    this.tvNumber = tvNumber;
    this.tvSenconds = tvSenconds;
  }
  
  /**
   * Plus tap raises the quantity by one, never past the affordable quantity. From an empty field
   * it starts at 1, but only when at least one unit is affordable.
   */
  public void onClick(View view)
  {
    String number = this.tvNumber.getText().toString();
    int maxCount = Integer.parseInt(this.tvSenconds.getText().toString());
    if (!StringUtils.isEmpty(number))
    {
      if (Integer.parseInt(number) < maxCount) {
        this.tvNumber.setText(String.valueOf(1 + Integer.parseInt(number)));
      }
    }
    else if (maxCount > 0) {
      this.tvNumber.setText("1");
    } else {
      ToastUtil.show(this.builder.context, "可用余额不足");
    }
  }
}

package com.torrador.widget.dialog;

import android.view.View;

class ProductBuyDialog$Builder$8
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  final ProductBuyDialog dialog;
  
  ProductBuyDialog$Builder$8(ProductBuyDialog$Builder builder, ProductBuyDialog dialog)
  {
    this.builder = builder;
    this.dialog = dialog;
  }
  
  /**
   * Dismisses the dialog instance that was passed in at creation.
   */
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}

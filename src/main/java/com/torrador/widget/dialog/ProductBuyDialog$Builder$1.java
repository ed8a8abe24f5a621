package com.torrador.widget.dialog;

import android.view.View;

class ProductBuyDialog$Builder$1
  implements View.OnClickListener
{
  final ProductBuyDialog$Builder builder;
  
  ProductBuyDialog$Builder$1(ProductBuyDialog$Builder builder)
  {
    this.builder = builder;
  }
  
  /**
   * Recharge tap passes null to the charge listener, and does nothing when no listener is set.
   */
  public void onClick(View view)
  {
    if (this.builder.getOnChargeListner() != null) {
      this.builder.getOnChargeListner().onValue(null);
    }
  }
}

package com.torrador.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ProductBuyDialog$Builder$9
  implements DialogInterface.OnKeyListener
{
  final ProductBuyDialog$Builder builder;
  
  ProductBuyDialog$Builder$9(ProductBuyDialog$Builder builder)
  {
    this.builder = builder;
  }
  
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
  {
    // 4 is the back key
    if (keyCode == 4) {
      dialogInterface.dismiss();
    }
    // Returning false lets the dialog still handle the key itself after dismissing.
    return false;
  }
}

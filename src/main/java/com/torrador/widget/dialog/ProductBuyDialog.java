package com.torrador.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Dialog for the buy form; all content and listeners are set up by
 * ProductBuyDialog$Builder.create().
 */
public class ProductBuyDialog extends Dialog {

    public ProductBuyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProductBuyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the dialog opens, and resizes the window rather than
        // covering it once a field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}

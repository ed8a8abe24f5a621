/*
 * Receives integer values from the minutes speed page and ignores them, since onValue is empty.
 */
package com.torrador.fragment.product;

import com.torrador.callback.ValueCallback;

class IntegerResultCallback implements ValueCallback<Integer> {
    final ChartMinutesFragment fragment;

    IntegerResultCallback(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Integer value) {
    }
}

/*
 * Reports a tap on a message setting row to the adapter's check-change callback, passing the row
 * position, the toggle's checked state at that moment and the toggle itself.
 */
package com.torrador.adapter;

import android.view.View;

class MessageSettingCheckListener implements View.OnClickListener {
    final MessageSettingAdapter adapter;
    final MessageSettingViewHolder holder;
    final int position;

    MessageSettingCheckListener(MessageSettingAdapter adapter, MessageSettingViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a registered callback the tap is ignored. The two branches differ only in the
        // boolean, which mirrors isChecked.
        if (adapter.getCheckChangeListner() != null) {
            if (holder.toggle.isChecked()) {
                adapter.getCheckChangeListner().onViewValues(position, true, holder.toggle);
            } else {
                adapter.getCheckChangeListner().onViewValues(position, false, holder.toggle);
            }
        }
    }
}

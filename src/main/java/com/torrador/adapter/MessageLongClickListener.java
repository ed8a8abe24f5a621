/*
 * Relays a long press on a message item to the adapter's long-click callback, passing the position
 * captured at construction.
 */
package com.torrador.adapter;

import android.view.View;

/**
    * 列表项长按事件绑定器
    *
    *
    */
class MessageLongClickListener implements View.OnLongClickListener {
    final MessageListAdapter adapter;
    final int position;
    MessageLongClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.getLongClickListner() != null) {
            adapter.getLongClickListner().onValue(position);
        }
        // Returning true consumes the long press even when no callback is set, so no ordinary
        // click follows it.
        return true;
    }
}

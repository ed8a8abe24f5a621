/*
 * Relays a tap on a message list item to the adapter's click callback, using the position fixed at
 * construction; nothing happens if no callback is registered.
 */
package com.torrador.adapter;

import android.view.View;

/**
    * 列表项点击事件绑定器
    *
    *
    */
class MessageClickListener implements View.OnClickListener {
    final MessageListAdapter adapter;
    final int position;

    MessageClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getClickListner() != null) {
            adapter.getClickListner().onValue(position);
        }
    }
}

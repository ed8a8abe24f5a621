/*
 * Holds one message row's text view, a com.tencent.smtt.sdk WebView and the enclosing layout,
 * together with the adapter that owns the row.
 */
package com.torrador.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

class MessageListViewHolder {

    TextView contentText;

    WebView webView;

    LinearLayout container;

    final MessageListAdapter adapter;

    MessageListViewHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Holds the check box and title text of one row in the message delete list, with its owning
 * adapter.
 */
package com.torrador.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class MessageDeleteViewHolder {

    public CheckBox checkBox;
    TextView titleText;

    final MessageDeleteAdapter adapter;

    public MessageDeleteViewHolder(MessageDeleteAdapter adapter) {
        this.adapter = adapter;
    }
}

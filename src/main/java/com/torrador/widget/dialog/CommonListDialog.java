/*
 * Builds a bottom option list from a list of strings. The static inflateList, also used by
 * MessageItemDeleteDialog, inflates the list and cancel views and closes the dialog on any row
 * tap. create() adds a wrapper that forwards only the tapped row's position to the ValueCallback,
 * if one is set, and then anchors the window at the bottom.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;

import java.util.List;

/**
 * 底部弹出的选项列表（如"相机"、"相册"）。点选一项先关闭弹窗，再把该项的位置交给回调。
 */
public class CommonListDialog extends Dialog {

    public CommonListDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private List<String> data;
        private ValueCallback<Integer> itemListener;

        /**
         * The items are required up front, and their order fixes the positions reported back. For
         * example, with the list camera then album, tapping album reports 1.
         */
        public Builder(Context context, List<String> data) {
            this.context = context;
            this.data = data;
        }

        public Builder setOnItemListner(ValueCallback<Integer> itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public CommonListDialog create() {
            final CommonListDialog dialog = new CommonListDialog(context, R.style.InsuranceTipDialog);
            // The wrapper passed here is never null, as inflateList requires, and it tests
            // itemListener itself.
            View layout = inflateList(context, dialog, data, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (itemListener != null) {
                        itemListener.onValue(position);
                    }
                }
            });
            dialog.setContentView(layout);
            CameraAlbumDialog.showAtBottom(dialog);
            return dialog;
        }
    }

    /**
     * The list sheet's view: one row per item; picking a row closes the dialog first, then hands
     * the pick on; cancel only closes it. MessageItemDeleteDialog builds its list here too.
     */
    @SuppressLint("InflateParams")
    static View inflateList(Context context, final Dialog dialog, List<String> data,
            final AdapterView.OnItemClickListener listener) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common_list, null);
        ListView listView = (ListView) layout.findViewById(R.id.dialog_list);
        // An ArrayAdapter given only a layout resource needs dialog_common_list_item to have a
        // TextView at its root; each string becomes one row, in list order.
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.dialog_common_list_item, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // The listener is called without a null check, so callers must pass one; it runs
                // after the dialog has been dismissed.
                listener.onItemClick(parent, view, position, id);
            }
        });
        layout.findViewById(R.id.dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return layout;
    }
}

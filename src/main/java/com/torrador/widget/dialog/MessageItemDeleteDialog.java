/*
 * Builds an action list from strings using CommonListDialog.inflateList, which dismisses the
 * dialog on any row tap. This Builder's wrapper then forwards the full AdapterView arguments to
 * the optional listener. Callers get the parent, view, position and id rather than only the
 * position, so an existing OnItemClickListener can be reused.
 */
package com.torrador.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.quarter365.R;

import java.util.List;

/**
 * 消息长按后弹出的操作列表（如"删除"）。点选一项先关闭弹窗，再交给 OnItemClickListener。
 */
public class MessageItemDeleteDialog extends Dialog {

    public MessageItemDeleteDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private List<String> data;
        private AdapterView.OnItemClickListener itemClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public MessageItemDeleteDialog create() {
            final MessageItemDeleteDialog dialog = new MessageItemDeleteDialog(context, R.style.InsuranceTipDialog);
            // The wrapper is never null, as inflateList requires, and the null check on
            // itemClickListener lives inside it.
            View layout = CommonListDialog.inflateList(context, dialog, data, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(parent, view, position, id);
                    }
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}

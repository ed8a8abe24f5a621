/*
 * Builds a share dialog that lays out the given list of share channels in a grid and reports which
 * cell was tapped. The nested Builder takes the context and the channel list in its constructor;
 * create inflates the layout, hands the list and domainImg to a ShareDialogAdapter, and wires the
 * dismiss paths. A grid tap goes to the DialogInterface.OnClickListener set through setItemClick,
 * with the dialog and the tapped position, and then closes the dialog. The cancel button, the
 * share_dialog_layout view and the back key close it without calling that listener.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.quarter365.R;
import com.torrador.adapter.ShareDialogAdapter;
import com.torrador.dto.ShareChannelDTO;

import java.util.List;

/**
 * 自定义的Dialog
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context, int theme) {
        super(context, theme);
    }

    public ShareDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String domainImg;
        private View contentView;
        /**
         * Passed to the adapter as given in the constructor; create does not check it for null or
         * emptiness.
         */
        private List<ShareChannelDTO> data;

        /**
         * Receives the dialog and the tapped grid position as its which argument; when null, grid
         * taps do nothing and the dialog stays open.
         */
        private android.content.DialogInterface.OnClickListener itemClick;

        public Builder(Context context,List<ShareChannelDTO> list) {
            this.context = context;
            this.data = list;
        }

        /**
         * Set the Dialog title from a string resource
         *
         * @return
         */

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public android.content.DialogInterface.OnClickListener getItemClick() {
            return itemClick;
        }

        public Builder setItemClick(
                android.content.DialogInterface.OnClickListener itemClick) {
            this.itemClick = itemClick;
            return this;
        }

        @SuppressLint("InflateParams")
        public ShareDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ShareDialog dialog = new ShareDialog(context,
                    R.style.InsuranceTipDialog);

            View layout = inflater.inflate(R.layout.dialog_share_layout,
                    null);


            GridView gridView = (GridView) layout.findViewById(R.id.dialog_share_gridview);
            // domainImg is read here once, so setDomainImg must be called before create for the
            // adapter to receive it.
            gridView.setAdapter(new ShareDialogAdapter(context,data,domainImg));
            RelativeLayout shareLayout =(RelativeLayout) layout.findViewById(R.id.share_dialog_layout);
            // A tap on the share_dialog_layout view closes the dialog without notifying the item
            // listener.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            //设置item间的点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    if(getItemClick() != null){
                        // The listener runs before dismiss, so it is handed a dialog that is still
                        // showing.
                        getItemClick().onClick(dialog,position);
                        dialog.dismiss();
                    }
                }
            });

            Button cancel = (Button)layout.findViewById(R.id.dialog_share_item_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                    // Any back key event dismisses the dialog; returning false leaves the event
                    // unconsumed for the dialog's default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        arg0.dismiss();
                    }
                    return false;
                }

            });
            dialog.setContentView(layout);
            return dialog;
        }

        public String getTitle() {
            return title;
        }

        public View getContentView() {
            return contentView;
        }

        public String getDomainImg() {
            return domainImg;
        }

        public void setDomainImg(String domainImg) {
            this.domainImg = domainImg;
        }
    }
}

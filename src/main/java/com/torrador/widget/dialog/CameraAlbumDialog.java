/*
 * Builds a bottom sheet with camera, album and cancel entries. Each entry goes through bindItem,
 * which closes the dialog before calling its optional listener. The static showAtBottom helper is
 * shared by the other bottom sheets in this package and pins a window to the screen bottom at full
 * width. create() builds and positions the dialog but leaves showing it to the caller.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;

/**
 * 底部弹出的选择框：拍照或从相册选择。选中一项先关闭弹窗再交给对应的监听。
 */
public class CameraAlbumDialog extends Dialog {

    public CameraAlbumDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private View.OnClickListener albumClick;
        private View.OnClickListener cameraClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAlbumClick(View.OnClickListener albumClick) {
            this.albumClick = albumClick;
            return this;
        }

        public Builder setCameraClick(View.OnClickListener cameraClick) {
            this.cameraClick = cameraClick;
            return this;
        }

        @SuppressLint("InflateParams")
        public CameraAlbumDialog create() {
            final CameraAlbumDialog dialog = new CameraAlbumDialog(context, R.style.InsuranceTipDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_camera_album, null);
            bindItem(dialog, layout.findViewById(R.id.dialog_camera_tv), cameraClick);
            bindItem(dialog, layout.findViewById(R.id.dialog_camera_tv_album), albumClick);
            // Cancel gets a null listener, so tapping it only dismisses.
            bindItem(dialog, layout.findViewById(R.id.dialog_camera_tv_cancel), null);
            dialog.setContentView(layout);
            showAtBottom(dialog);
            return dialog;
        }

        /**
         * Wraps the listener so that dismissal always happens first, and a null listener leaves a
         * plain close action. The tapped view is passed through unchanged, so one listener can
         * tell the entries apart by view.
         */
        private void bindItem(final Dialog dialog, View item, final View.OnClickListener listener) {
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * 弹窗贴在屏幕底部并占满宽度
     */
    static void showAtBottom(Dialog dialog) {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width spans the screen, and WRAP_CONTENT height keeps the sheet only as
        // tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

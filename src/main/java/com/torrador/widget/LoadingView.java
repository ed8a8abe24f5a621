/*
 * Shows a frame animation in a dialog that a touch outside does not cancel. getInstance builds a
 * new dialog on each call, so callers must keep the one they show in order to dismiss it.
 */
package com.torrador.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.quarter365.R;

/**
 * 加载动画弹窗：居中显示一个逐帧动画，返回键由调用方的按键监听处理
 */
public class LoadingView extends Dialog {

    private final ImageView animView;

    private LoadingView(Context context) {
        super(context, R.style.InsuranceTipDialog);
        animView = new ImageView(context);
        setContentView(animView);
        setCanceledOnTouchOutside(false);
    }

    public static LoadingView getInstance(Context context) {
        return new LoadingView(context);
    }

    /**
     * 设置动画资源并开始播放
     */
    public void setAnimRes(int resId) {
        animView.setBackgroundResource(resId);
        Drawable background = animView.getBackground();
        // Only an AnimationDrawable is started. Any other drawable is shown as a still image.
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }
}

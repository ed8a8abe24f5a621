/*
 * Background job that downloads the splash ad image with Glide and reports the result to
 * StartActivity's handler: code 1, with the position and ImageView, when a file was obtained, and
 * code 2 otherwise. get blocks until the download ends, so run must execute off the main thread.
 */
package com.torrador.activity.nat.common;

import android.os.Message;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 图片处理类
 */
class ImagePreloadTask implements Runnable {
    /**
     * Forwarded as arg1 so the handler can restart the countdown from it.
     */
    int position;
    /**
     * Target view, only carried along and handed back in obj; this thread never touches it.
     */
    ImageView imageView;

    final StartActivity activity;

    public ImagePreloadTask(StartActivity startActivity, ImageView imageView, int i) {
        this.activity = startActivity;
        this.imageView = imageView;
        this.position = i;
    }

    public void run() {
        File file = null;
        try {
            // Integer.MIN_VALUE for width and height is Glide's original-size marker, so the image
            // is fetched unscaled into the cache, and get waits for the file.
            file = (File) Glide.with(this.activity).load(this.activity.adImageUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e2) {
            // file is still null here because get threw, so this branch posts code 2 and returns
            // before the reporting at the end.
            e2.printStackTrace();
            if (file != null) {
                if (this.activity.handler != null) {
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = this.position;
                    message.obj = this.imageView;
                    this.activity.handler.sendMessage(message);
                    return;
                }
                return;
            } else if (this.activity.handler != null) {
                Message message2 = new Message();
                message2.what = 2;
                this.activity.handler.sendMessage(message2);
                return;
            } else {
                return;
            }
        } catch (Throwable th) {
            // Any other error still reports to the handler before it is rethrown.
            if (file != null) {
                if (this.activity.handler != null) {
                    Message message3 = new Message();
                    message3.what = 1;
                    message3.arg1 = this.position;
                    message3.obj = this.imageView;
                    this.activity.handler.sendMessage(message3);
                }
            } else if (this.activity.handler != null) {
                Message message4 = new Message();
                message4.what = 2;
                this.activity.handler.sendMessage(message4);
            }
            throw th;
        }
        // Reached after a successful download or an interrupt; when handler is null, nothing is
        // reported.
        if (file != null) {
            if (this.activity.handler != null) {
                Message message5 = new Message();
                message5.what = 1;
                message5.arg1 = this.position;
                message5.obj = this.imageView;
                this.activity.handler.sendMessage(message5);
            }
        } else if (this.activity.handler != null) {
            Message message6 = new Message();
            message6.what = 2;
            this.activity.handler.sendMessage(message6);
        }
    }
}

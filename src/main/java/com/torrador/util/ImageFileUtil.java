/*
 * Turns views and bitmaps into image files and prepares photos for upload. saveViewImage and
 * saveBitmap write PNGs through writeBitmap, whose boolean result becomes either a path or null;
 * saveBitmap and compressImage place their files in imageDir. compress runs compressImage on a new
 * thread and posts the path back to the main thread, while loadBitmap hands loading to the shared
 * ImageLoader.
 */
package com.torrador.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.torrador.callback.ResultCallback;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.ErrorDTO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片文件工具：截取界面、保存位图、加载网络图片和上传前的压缩。
 */
public class ImageFileUtil {

    /** 压缩时图片长边的上限 */
    private static final int MAX_SIDE = 1280;
    /** compress 的默认大小上限（KB） */
    private static final int DEFAULT_MAX_KB = 500;

    /**
     * 把 view 当前的样子存成 PNG，返回文件路径；view 还没有大小或写文件失败时返回 null
     */
    public static String saveViewImage(View view, Context context) {
        // A view that has not been laid out has zero size, and createBitmap throws on a zero
        // dimension, so null is returned instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "screen_" + System.currentTimeMillis() + ".png");
        return writeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, file) ? file.getAbsolutePath() : null;
    }

    /**
     * 把位图存成 PNG，返回文件路径；失败返回 null
     */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(imageDir(), "image_" + System.currentTimeMillis() + ".png");
        return writeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, file) ? file.getAbsolutePath() : null;
    }

    /**
     * 用 ImageLoader 加载 url 的图片，成功或失败都在主线程回调
     */
    public static void loadBitmap(final String url, final ResultCallback<Bitmap> callback) {
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                callback.onSuccess(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                ErrorDTO error = new ErrorDTO();
                error.setErrorMessage("图片加载失败：" + url);
                callback.onError(error);
            }
        });
    }

    /**
     * 同 loadBitmap
     */
    public static void loadImage(String url, ResultCallback<Bitmap> callback) {
        loadBitmap(url, callback);
    }

    /**
     * 把图片缩到长边不超过 1280 像素，再降低 JPEG 质量直到不超过 maxSize KB（质量最低 10），
     * 写到新文件。图片读不出来时返回原文件。
     */
    public static File compressImage(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the long side fits: a 4000×3000 image tries 4000, 2000 and then
        // 1000, stopping at sample 4 and decoding about 1000×750. If the file cannot be read the
        // sizes are -1, the loop never runs, and the null decode below returns the original file.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Each step lowers quality by 10, so from 90 it tries at most 80 down to 10; a maxSize of
        // 0 or less skips the loop, and at quality 10 the result is kept even if still too big.
        // With the default 500, the limit is 512000 bytes.
        while (maxSize > 0 && out.size() > maxSize * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The encoded bytes are already in out, so the bitmap is freed before the file is written.
        bitmap.recycle();

        File file = new File(imageDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write falls back to the original file, so callers always get a File.
            return new File(path);
        }
        return file;
    }

    /**
     * 在后台线程压缩 path 的图片，完成后在主线程把压缩后文件的路径交给 callback
     */
    public static void compress(final String path, final ValueCallback<String> callback) {
        // Bound to the main looper, so callback.onValue runs on the UI thread whichever thread
        // called compress.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = compressImage(path, DEFAULT_MAX_KB).getAbsolutePath();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onValue(result);
                    }
                });
            }
        }).start();
    }

    private static boolean writeBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Returns compress's own result; an exception while opening the file gives false, and
            // a failure while closing it is only logged.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 外部存储可写时放在其下的 torrador 目录（分享给其他应用时对方可读），否则放在临时目录
     */
    private static File imageDir() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = new File(Environment.getExternalStorageDirectory(), "torrador");
            // The directory is used only if it exists or can be created and is writable; otherwise
            // the temp directory from java.io.tmpdir is used.
            if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                return dir;
            }
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }
}

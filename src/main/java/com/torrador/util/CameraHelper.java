/*
 * Wraps the system intents for taking a photo, picking from the gallery and cropping. newImageFile
 * creates each output file under the app's pictures directory, or the cache directory, and records
 * its path in the static imagePath and photoPath before the intent starts, so a caller can read
 * the path in onActivityResult. Only the most recent capture or crop is remembered: starting
 * another one overwrites the path, while a gallery pick leaves it untouched.
 */
package com.torrador.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * 拍照、相册选图和裁剪的系统调用。拍照和裁剪的输出文件路径记在 imagePath（photoPath 与之相同），
 * 结果回到调用方的 onActivityResult 后从这里读取。
 */
public class CameraHelper {

    /** 最近一次拍照或裁剪输出的文件 */
    public static String imagePath;
    /** 同 imagePath */
    public static String photoPath;

    /**
     * 拍照，照片写到应用目录下的新文件
     */
    public static void openCamera(Activity activity, int requestCode) {
        Uri output = Uri.fromFile(newImageFile(activity, "camera_"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // 输出地址同时放进 ClipData 并授予相机读写权限（系统启动拍照前本来也这样迁移）
        intent.setClipData(ClipData.newRawUri("", output));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从相册选一张图，结果的 data.getData() 是图片的 Uri
     */
    public static void pickImage(Activity activity, int requestCode) {
        activity.startActivityForResult(albumIntent(), requestCode);
    }

    /**
     * 同 pickImage，结果回到 fragment
     */
    public static void openAlbum(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(albumIntent(), requestCode);
    }

    /**
     * 把 uri 的图裁成 size×size 的正方形，写到新文件（imagePath），结果以请求码 4 返回
     */
    public static void cropImage(Activity activity, Uri uri, int size) {
        activity.startActivityForResult(cropIntent(activity, uri, size), 4);
    }

    /**
     * Same as the Activity version, but the result returns to the fragment's onActivityResult; the
     * output file is still created through the fragment's activity.
     */
    public static void cropImage(Fragment fragment, Uri uri, int size) {
        fragment.startActivityForResult(cropIntent(fragment.getActivity(), uri, size), 4);
    }

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    private static Intent cropIntent(Context context, Uri uri, int size) {
        File file = newImageFile(context, "crop_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("scale", true);
        // With return-data false, the cropped image goes to the EXTRA_OUTPUT file rather than into
        // the result intent, so the caller reads imagePath.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static File newImageFile(Context context, String prefix) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // cache directory is used then.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The result is ignored; for an existing directory mkdirs returns false, which is fine.
        dir.mkdirs();
        // The millisecond timestamp keeps file names distinct between calls made at different
        // times.
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        imagePath = file.getAbsolutePath();
        photoPath = imagePath;
        return file;
    }
}

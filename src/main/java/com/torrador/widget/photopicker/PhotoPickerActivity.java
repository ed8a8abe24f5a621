/*
 * Lets the user pick up to maxCount images from a grid and returns their file URIs. onCreate loads
 * every path once through queryPhotos. Grid taps then toggle paths in selected, and each toggle
 * refreshes the cell frames and the done button. selected keeps tap order, which becomes the order
 * of the returned Uri array; cancel returns RESULT_CANCELED with no data.
 */
package com.torrador.widget.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quarter365.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 多选图片（action lord.intent.action.MULTIPLE_PICK）：列出媒体库里的图片，媒体库没有时列出
 * 图片和相机目录里的图片文件，最多选 select_count 张（未给时 1 张），
 * 完成后以 lord.intent.extra.DATA（Uri[]，file:// 地址）返回。
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_DATA = "lord.intent.extra.DATA";
    public static final String EXTRA_SELECT_COUNT = "select_count";

    /**
     * Paths shown in the grid, indexed by position; filled once in onCreate and not reloaded.
     */
    private final List<String> photos = new ArrayList<String>();
    /**
     * Chosen paths in tap order, never more than maxCount.
     */
    private final List<String> selected = new ArrayList<String>();
    private int maxCount;
    private TextView doneView;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker_activity);
        // A missing extra defaults to 1, and zero or a negative value is raised to 1, so at least
        // one image can be chosen.
        maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 1);
        if (maxCount <= 0) {
            maxCount = 1;
        }
        photos.addAll(queryPhotos());

        GridView grid = (GridView) findViewById(R.id.grid);
        // Shown instead of the grid when neither the media store nor the folder scan finds an
        // image.
        grid.setEmptyView(findViewById(R.id.photo_picker_tv_empty));
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(photos.get(position));
            }
        });

        findViewById(R.id.photo_picker_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        doneView = (TextView) findViewById(R.id.photo_picker_tv_done);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        updateDone();
    }

    /**
     * 点选或取消一张图；只能选一张时点别的图即换选，已选满时不再加
     */
    private void toggle(String path) {
        // With maxCount 3: tapping a selected image removes it, and a tap on a fourth is ignored
        // once three are chosen; with maxCount 1, a new tap replaces the current choice.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
        } else if (maxCount == 1) {
            selected.clear();
            selected.add(path);
        }
        // Refreshes every cell so the frames follow the new selection.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        // Passes the selected count and the limit as format arguments; the button stays disabled
        // while nothing is chosen, so an empty result is never returned.
        doneView.setText(getString(R.string.photo_picker_done, selected.size(), maxCount));
        doneView.setEnabled(!selected.isEmpty());
    }

    private void finishWithResult() {
        Uri[] uris = new Uri[selected.size()];
        for (int i = 0; i < uris.length; i++) {
            uris[i] = Uri.fromFile(new File(selected.get(i)));
        }
        Intent data = new Intent();
        // Stored as a Parcelable array under EXTRA_DATA.
        data.putExtra(EXTRA_DATA, uris);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 媒体库里的图片，新的在前；媒体库查不到时改为列出图片和相机目录
     */
    private List<String> queryPhotos() {
        List<String> paths = new ArrayList<String>();
        Cursor cursor = null;
        try {
            // Reads only the file path column, newest modification first.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Entries whose file no longer exists are skipped.
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        } catch (Exception e) {
            // A failed query is logged and treated as an empty result, which leads to the folder
            // scan.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The folder scan is a fallback, used only when the media store yields nothing.
        if (paths.isEmpty()) {
            List<File> files = new ArrayList<File>();
            // Depth 2 covers files in the folder itself and one level of subfolders, e.g.
            // DCIM/Camera.
            collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 2);
            collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files, 2);
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Newest first, matching the order of the media query.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    private static void collectImages(File dir, List<File> out, int depth) {
        // A null dir, or a folder that listFiles cannot read, adds nothing.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (depth > 1) {
                    collectImages(file, out, depth - 1);
                }
            } else if (file.getName().toLowerCase(Locale.US)
                    .matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
                out.add(file);
            }
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        /**
         * Each cell is as tall as a third of the screen width.
         */
        private final int itemSize = getResources().getDisplayMetrics().widthPixels / 3;
        /**
         * 4dp of padding exposes the background colour as a frame around a selected image.
         */
        private final int selectedPadding = (int) (4 * getResources().getDisplayMetrics().density);
        /**
         * Shows a line_color placeholder while loading, caches decoded images in memory and
         * applies rotation from EXIF data.
         */
        private final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(new ColorDrawable(getResources().getColor(R.color.line_color)))
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(PhotoPickerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
            }
            String path = photos.get(position);
            // 选中的图加一圈主题色边框
            if (selected.contains(path)) {
                imageView.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
                imageView.setBackgroundColor(getResources().getColor(R.color.main_color));
            } else {
                // A recycled view may still carry the previous cell's frame, so padding and
                // background are reset for unselected paths.
                imageView.setPadding(0, 0, 0, 0);
                imageView.setBackgroundColor(0);
            }
            ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), imageView, options);
            return imageView;
        }
    }
}

/*
 * Splash advertisement screen. The poster starts hidden and a five-second countdown starts at
 * once. If the "advertise_update" extra is true, showUpdateAd is called. Otherwise the first
 * "welImgList_showing" entry in the stored "welcome_data" JSON gives an image path, which is
 * prefixed with the domianImg config value and loaded through ImageLoader into
 * AdImageLoadListener. preloadImages fetches the "imgList_downing" list into the loader's caches.
 * onDestroy cancels the timer.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.quarter365.R;
import com.torrador.api.InsuranceApi;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告海报
 *
 */
public class AdvertisementActivity extends Activity {

    /**
     * 广告
     */
    ImageView adImage;

    /**
     * 跳过按钮
     */
    Button skipButton;

    /**
     * 计时器
     */
    CountDownTimer countDownTimer;


    /**
     * api接口的封装类
     */
    private InsuranceApi adHelper;


    private String advertiseVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_advertisement_acitvity);
        adImage = (ImageView) findViewById(R.id.advertisement_img);
        skipButton = (Button) findViewById(R.id.advertisement_skip);
        // Hidden until an image is loaded, so a missing or failed poster leaves only the skip
        // button and the countdown.
        adImage.setVisibility(View.GONE);
        adHelper = new InsuranceApi(this);


        boolean advertiseUpdate = this.getIntent().getBooleanExtra("advertise_update", false);

        advertiseVersion = getIntent().getStringExtra("advertise_version");

        // The loader and display options must exist before any load call, which is why they are
        // set up ahead of the stored-data branch.
        imageLoader = ImageLoader.getInstance();
        initDisplayOptions();


        // The countdown starts before the poster is requested, so its timing does not wait on the
        // network.
        startCountDown();


        if (advertiseUpdate) {
            showUpdateAd();
        } else {
            //读取预存数据
            String jsonString = PreferenceUtil.getString(this, "hrinsurance_common", "welcome_data", null);
            // No stored data, an empty "welImgList_showing" array or bad JSON all leave the poster
            // hidden.
            if (!StringUtils.isEmpty(jsonString)) {
                try {
                    JSONObject object = new JSONObject(jsonString);
                    JSONArray array = object.optJSONArray("welImgList_showing");
                    if (array != null && array.length() > 0) {
                        // Only the first entry is shown, even when the array holds more.
                        JSONObject iconData = array.optJSONObject(0);
                        String iamgeUrl = JsBridgeHelper.getConfigValue("domianImg",
                                this) + iconData.optString("imgHref");
                        loadAdImage(iamgeUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        adImage.setOnClickListener(new AdClickListener(this));


        skipButton.setOnClickListener(new AdSkipListener(this));
    }

    /**
     * 图片加载类
     */
    ImageLoader imageLoader;

    /**
     * 显示图片的属性列表
     */
    private DisplayImageOptions displayOptions;

    /**
     * 初始化图片加载属性
     */
    private void initDisplayOptions() {
        // Caches images in memory and on disk so preloaded images can be reused. The Handler is
        // created on the thread running onCreate, so display callbacks are posted back to that
        // thread.
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }

    final void startCountDown() {
        //倒计时
        countDownTimer = new AdCountDownTimer(this, 5000,
                1000);
        countDownTimer.start();


    }

    private void showUpdateAd() {
    }

    /**
     * 加载广告海报
     */
    private void loadAdImage(String imgUrl) {
        // Loads the bitmap without binding it to adImage; AdImageLoadListener receives the result.
        imageLoader.getInstance().loadImage(imgUrl, displayOptions, new AdImageLoadListener(this));
    }

    final void preloadImages() {
        //预加载图片，下载图片
        String jsonString = PreferenceUtil.getString(AdvertisementActivity.this,
                "hrinsurance_common", "welcome_data", null);
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                JSONObject object = new JSONObject(jsonString);
                String downingImages = object.optString("imgList_downing");
                // The value is read as a bracketed, comma-separated list: "[a,b]" loses its first
                // and last characters to become "a,b", which splits into a and b. The length check
                // keeps substring from failing on strings shorter than two characters, and "[]"
                // becomes empty and is skipped.
                if (!StringUtils.isEmpty(downingImages) && downingImages.length() >= 2) {
                    downingImages = downingImages.substring(1, downingImages.length() - 1);
                    if (!StringUtils.isEmpty(downingImages)) {
                        String[] downImages = downingImages.split(",");
                        if (downImages != null) {
                            for (int i = 0; i < downImages.length; i++) {
                                // SimpleImageLoadingListener ignores results; the aim is only to
                                // fill the memory and disk caches set in displayOptions.
                                imageLoader.loadImage(downImages[i], displayOptions, new SimpleImageLoadingListener());
                            }
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching a destroyed activity. Nulling the field
        // drops this activity's reference to a timer that was built with the activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

/*
 * Sets up process-wide services when the app process starts. onCreate builds the image loader
 * configuration and passes it to ImageLoader.init, starts the X5 web view environment with an
 * X5InitCallback, marks initialisation done and loads a bundled font. The font is kept in
 * regularFont and is also written by reflection into Typeface's SANS_SERIF field, so code that
 * asks for the default sans-serif face gets it. The activities list is created empty here, and
 * nothing in this class adds to it.
 */
package com.torrador.application;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.smtt.sdk.QbSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class InsuranceApplication extends Application {

    public static Typeface regularFont;
    public ArrayList<Activity> activities;
    private boolean initDone;
    private boolean exitApp;
    private ImageLoaderConfiguration imageLoaderConfig;


    @Override
    public void onCreate() {
        super.onCreate();
        activities = new ArrayList<>();
        // initImageLoader must run before the next line because it fills imageLoaderConfig, which
        // init reads.
        initImageLoader();
        ImageLoader.getInstance().init(imageLoaderConfig);
        initX5();
        setInitDone(true);
        loadFont();
    }

    private void initX5() {
        QbSdk.initX5Environment(this,new X5InitCallback(this));
    }

    private void initImageLoader() {
        // Ten loader threads. Decoded images held in memory are capped at 720 by 1280, and only
        // one size of each image is kept. WeakMemoryCache lets the garbage collector reclaim
        // cached bitmaps.
        imageLoaderConfig = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(10)
                .memoryCacheExtraOptions(720, 1280) // width, height
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .build();
    }

    private void initUnused() {
    }

    private void loadFont() {
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/Regular.ttf");
        try {
            // SANS_SERIF is static, so set() takes a null target. If the lookup or the write
            // fails, the error is only printed and the platform default face stays in place.
            Field field = Typeface.class.getDeclaredField("SANS_SERIF");
            field.setAccessible(true);
            field.set(null, regularFont);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public boolean isInitDone() {
        return initDone;
    }

    public void setInitDone(boolean initDone) {
        this.initDone = initDone;
    }

    /**
     * Set when the user leaves the app with a second back press on the main screen.
     */
    public void setExitApp(boolean exitApp) {
        this.exitApp = exitApp;
    }
}

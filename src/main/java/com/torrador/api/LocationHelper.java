/*
 * Reads the device's last known position from Android's LocationManager and returns it as text;
 * setting the callback or context only stores them. getLocation picks a provider, preferring GPS
 * over network. When neither is enabled, it shows a toast and opens the system location settings
 * instead of returning a position.
 */
package com.torrador.api;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.torrador.callback.ValueCallback;
import com.torrador.util.ToastUtil;

import java.util.List;

public class LocationHelper {

    private LocationManager locationManager;
    private String provider;

    private Context context;

    private ValueCallback<String> callback;

    public LocationHelper(Context context){
        this.context = context;
    }

    public String getLocation(){// 获取地理位置管理器
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // 获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // getProviders(true) lists only enabled providers, so a disabled GPS falls through to
        // network.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是Network
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            ToastUtil.show(getContext(), "请打开GPS");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            getContext().startActivity(intent);
            // Null here means no enabled provider; callers also get null below when the chosen
            // provider has no cached fix.
            return null;
        }
        Location location = locationManager.getLastKnownLocation(provider);
        String _string=null;
        if (location!=null){
            // Latitude and longitude are joined by a semicolon, for example 31.23 and 121.47 give
            // "31.23;121.47".
            _string=location.getLatitude()+";"+location.getLongitude();
        }

        return _string;
    }

    public void stopLocation(){
        if (locationManager!=null){
        }
    }

    public ValueCallback<String> getCallback() {
        return callback;
    }

    public void setCallback(ValueCallback<String> callback) {
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}

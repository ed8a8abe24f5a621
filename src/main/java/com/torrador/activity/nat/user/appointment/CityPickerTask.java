/*
 * Lets the user pick a province, city and county from a bundled area tree. execute loads the tree,
 * turns the given names into starting indexes and opens a dialog of three single-choice lists. The
 * list clicks write provinceIndex, cityIndex and countyIndex, the name helpers read them, and the
 * confirm button turns them into the objects passed to the callback. Set the hide flags before
 * execute, because the dialog reads them when it is built.
 */
package com.torrador.activity.nat.user.appointment;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.quarter365.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/**
 * 地区选择：从 assets/city.json 读出省、市、区县，弹出三列列表供选择，确定后交给回调。
 * 数据读不出时只调用回调的 confirm()。
 */
class CityPickerTask {

    private final Activity activity;
    /**
     * Only hides the column; the province matched from execute's first name still decides which
     * cities are listed.
     */
    private boolean hideProvince;
    private boolean hideCounty;
    private AppointmentViewCallback callback;

    /**
     * Set by each execute; when it is null or empty no dialog opens, so the code below may index
     * into it.
     */
    private List<Province> provinces;
    /**
     * Positions in provinces, in that province's cities and in that city's counties; they must be
     * set from the top down.
     */
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private ListView provinceList;
    private ListView cityList;
    private ListView countyList;

    CityPickerTask(Activity activity) {
        this.activity = activity;
    }

    void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    void setCallback(AppointmentViewCallback callback) {
        this.callback = callback;
    }

    /**
     * The names pick the first selection: province, city and county, each matched by its start,
     * so "北京" selects "北京市" and "东城" selects "东城区". A name that matches nothing selects the
     * first entry.
     */
    void execute(String... names) {
        provinces = loadProvinces();
        if (provinces == null || provinces.isEmpty()) {
            if (callback != null) {
                callback.confirm();
            }
            return;
        }
        // Order matters: cityNames reads provinceIndex and countyNames reads cityIndex. If the
        // second name matches the third city, cityIndex is 2 before the county names are built
        // from that city, and a missing name leaves its index at 0.
        provinceIndex = indexOf(provinceNames(), names.length > 0 ? names[0] : null);
        cityIndex = indexOf(cityNames(), names.length > 1 ? names[1] : null);
        countyIndex = indexOf(countyNames(), names.length > 2 ? names[2] : null);
        showDialog();
    }

    private List<Province> loadProvinces() {
        InputStream in = null;
        try {
            in = activity.getAssets().open("city.json");
            // Collects the whole asset in 4096-byte reads, because parseArray is given a single
            // String.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return JSON.parseArray(out.toString("UTF-8"), Province.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // in is still null if open itself threw; a close failure is only logged, so a list
            // that was already parsed is still returned.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(activity, R.style.InsuranceTipDialog);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_city_picker_layout, null);
        provinceList = (ListView) layout.findViewById(R.id.picker_province_list);
        cityList = (ListView) layout.findViewById(R.id.picker_city_list);
        countyList = (ListView) layout.findViewById(R.id.picker_county_list);
        // Only visibility changes; hidden columns are still bound, so their indexes stay
        // consistent.
        provinceList.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyList.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
        bind(provinceList, provinceNames(), provinceIndex);
        bind(cityList, cityNames(), cityIndex);
        bind(countyList, countyNames(), countyIndex);
        // A new province resets city and county to their first entries and rebuilds both lower
        // columns.
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceIndex = position;
                cityIndex = 0;
                countyIndex = 0;
                bind(cityList, cityNames(), cityIndex);
                bind(countyList, countyNames(), countyIndex);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityIndex = position;
                countyIndex = 0;
                bind(countyList, countyNames(), countyIndex);
            }
        });
        countyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                countyIndex = position;
            }
        });
        layout.findViewById(R.id.picker_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so a callback set after execute still gets the
                // answer.
                dialog.dismiss();
                if (callback != null) {
                    Province province = provinces.get(provinceIndex);
                    // A province with no cities gives a City built with an empty name instead of
                    // indexing an empty list.
                    City city = province.getCities().isEmpty() ? new City("") : province.getCities().get(cityIndex);
                    // A hidden county column, or a city without counties, gives no county.
                    County county = hideCounty || city.getCounties().isEmpty() ? null : city.getCounties().get(countyIndex);
                    callback.onAddressSelected(province, city, county);
                }
            }
        });
        // Cancel only closes the dialog; the callback hears nothing.
        layout.findViewById(R.id.picker_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Replaces the adapter on each call; an empty list gets no checked row, since position 0 would
     * not exist.
     */
    private void bind(ListView list, List<String> names, int checked) {
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, names));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (!names.isEmpty()) {
            list.setItemChecked(checked, true);
        }
    }

    /**
     * Built fresh in data order, so a list position equals an index into provinces.
     */
    private List<String> provinceNames() {
        List<String> names = new ArrayList<String>();
        for (Province province : provinces) {
            names.add(province.getAreaName());
        }
        return names;
    }

    private List<String> cityNames() {
        List<String> names = new ArrayList<String>();
        for (City city : provinces.get(provinceIndex).getCities()) {
            names.add(city.getAreaName());
        }
        return names;
    }

    private List<String> countyNames() {
        List<String> names = new ArrayList<String>();
        List<City> cities = provinces.get(provinceIndex).getCities();
        // A province without cities yields an empty list instead of calling get on an empty list.
        if (!cities.isEmpty()) {
            for (County county : cities.get(cityIndex).getCounties()) {
                names.add(county.getAreaName());
            }
        }
        return names;
    }

    /**
     * Returns the first entry that starts with name, skipping null entries: with Eastside and
     * Westside, West gives 1, and a null name or one matching nothing gives 0.
     */
    private static int indexOf(List<String> names, String name) {
        if (name != null) {
            for (int i = 0; i < names.size(); i++) {
                if (names.get(i) != null && names.get(i).startsWith(name)) {
                    return i;
                }
            }
        }
        return 0;
    }
}

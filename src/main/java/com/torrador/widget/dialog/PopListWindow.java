/*
 * Shows a dropdown-style popup that lists text entries, each with an optional icon, and reports
 * the position of the tapped row. The constructor turns the names and icon URLs into CommonListDTO
 * rows, feeds them to a CommonListAdapter and sizes the window to its content over a transparent
 * background. A click is forwarded to the ValueCallback and only then closes the window. With no
 * callback set, taps neither report nor dismiss.
 */
package com.torrador.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.quarter365.R;
import com.torrador.adapter.CommonListAdapter;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.CommonListDTO;
import com.torrador.util.StringUtils;
import com.torrador.widget.listview.ListViewAdaptWidth;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述   类似点击按钮弹出菜单控件
 */

public class PopListWindow extends PopupWindow {
    private View mainView;

    /**
     * Read at click time, so it may be set after construction.
     */
    ValueCallback<Integer> itemClickListener;

    public ValueCallback<Integer> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ValueCallback<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PopListWindow(final Context context, List<String> names, List<String> iconUrls) {
        mainView = LayoutInflater.from(context).inflate(R.layout.popup_button_layout, null);
        ListViewAdaptWidth listView = (ListViewAdaptWidth) mainView.findViewById(R.id.popup_list);
        listView.setAdapter(new CommonListAdapter(context, getListData(names, iconUrls)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getItemClickListener() != null) {
                    getItemClickListener().onValue(position);
                    dismiss();
                }
            }
        });
        setContentView(mainView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopListStyle);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private List<CommonListDTO> getListData(List<String> names, List<String> iconUrls) {
        List<CommonListDTO> dtos = new ArrayList<>();
        // Empty names yield an empty list.
        if (!StringUtils.isEmpty(names)) {
            for (int i = 0; i < names.size(); i++) {
                // Icons are used only when the URL list is non-empty and matches the names in
                // size; for example, three names with two URLs give three rows with no icon.
                if (!StringUtils.isEmpty(iconUrls) && iconUrls.size() == names.size()) {
                    dtos.add(getDTO(iconUrls.get(i), names.get(i)));
                } else {
                    dtos.add(getDTO(null, names.get(i)));
                }
            }
        }
        return dtos;
    }

    private CommonListDTO getDTO(String iconUrl, String name) {
        CommonListDTO dto = new CommonListDTO();
        dto.setIconUrl(iconUrl);
        dto.setItemValue(name);
        // Every row gets right icon id 1.
        dto.setRightIconId(1);
        return dto;
    }
}

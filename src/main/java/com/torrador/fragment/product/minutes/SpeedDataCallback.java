/*
 * Turns the top-entrust reply into an order book and installs it in MinutesSpeedFragment. The sale
 * array always gives five sale rows, inserted at the front. The buy array is parsed, sorted by
 * PriceComparator and cut to five buy rows. Any missing level shows "--" for price and amount. The
 * price given at construction goes to a new MinutesSpeedAdapter along with the rows.
 */
package com.torrador.fragment.product.minutes;

import com.alibaba.fastjson.JSON;
import com.torrador.adapter.MinutesSpeedAdapter;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.MinutesSpeedDTO;
import com.torrador.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class SpeedDataCallback implements ResultCallback<JSONObject> {
    final MinutesSpeedFragment fragment;
    final double price;

    SpeedDataCallback(MinutesSpeedFragment fragment, double price) {
        this.fragment = fragment;
        this.price = price;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Drops the reply when the activity is gone or the body is null, so a closed screen's
        // views are not touched.
        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed() && jsonObject != null) {
            JSONArray saleArray = null;
            JSONArray buyArray = null;
            saleArray = jsonObject.optJSONArray("sale");
            buyArray = jsonObject.optJSONArray("buy");
            List<MinutesSpeedDTO> dataList = new ArrayList<>();
            // Sale rows are inserted at the front so the list reads from the fifth sale level down,
            // followed by the buy levels in order
            if (saleArray != null && saleArray.length() > 0) {
                // Always five sale levels: optJSONObject returns null past the array's end, and
                // those levels become "--" rows.
                for (int i = 0; i < 5; i++) {
                    MinutesSpeedDTO dto = new MinutesSpeedDTO();
                    // With three sale entries, the rows read 卖5 "--", 卖4 "--", then 卖3, 卖2, 卖1
                    // with data.
                    JSONObject optjson = saleArray.optJSONObject(i);
                    if (optjson !=null){
                        dto.setPrice(optjson.optString("price"));
                        dto.setAmount(optjson.optString("amount"));
                        dto.setOption("卖" + (i + 1));
                        dataList.add(0, dto);
                    }else {
                        dto.setPrice("--");
                        dto.setAmount("--");
                        dto.setOption("卖" + (i + 1));
                        dataList.add(0, dto);
                    }
                }
            } else {
                // With no sale data there are still five placeholder rows, keeping the buy rows in
                // their place.
                for (int i = 0; i < 5; i++) {
                    MinutesSpeedDTO dto = new MinutesSpeedDTO();
                    dto.setPrice("--");
                    dto.setAmount("--");
                    dto.setOption("卖" + (i + 1));
                    dataList.add(0, dto);
                }
            }
            if (buyArray != null && buyArray.length() > 0) {
                // fastjson maps each buy object's fields onto MinutesSpeedDTO.
                List<MinutesSpeedDTO> buyList = JSON.parseArray(buyArray.toString(), MinutesSpeedDTO.class);
                // If parsing yields an empty list, no buy rows are added and only the sale rows
                // remain.
                if (!StringUtils.isListEmpty(buyList)) {
                    // After sorting, the highest price becomes 买1.
                    Collections.sort(buyList, new PriceComparator(this));


                    // Always five buy rows. For a shorter list, get throws
                    // IndexOutOfBoundsException and the catch fills that row with "--"; two bids
                    // give 买1, 买2 and three placeholders. Entries past the fifth are dropped.
                    for (int i = 0; i < 5; i++) {
                        MinutesSpeedDTO dto = new MinutesSpeedDTO();
                        try {
                            dto.setPrice(buyList.get(i).getPrice());
                            dto.setAmount(buyList.get(i).getAmount());
                            dto.setOption("买" + (i + 1));
                        } catch (IndexOutOfBoundsException e) {
                            dto.setPrice("--");
                            dto.setAmount("--");
                            dto.setOption("买" + (i + 1));
                        }
                        dataList.add(dto);
                    }
                }
            } else {
                // Counts 1 to 5 directly, giving the same 买1 to 买5 labels as the loop above.
                for (int i = 1; i < 6; i++) {
                    MinutesSpeedDTO dto = new MinutesSpeedDTO();
                    dto.setPrice("--");
                    dto.setAmount("--");
                    dto.setOption("买" + i);
                    dataList.add(dto);
                }
            }
            // Each reply gets a fresh adapter that replaces the previous one and carries the price
            // passed to refresh.
            fragment.speedAdapter = new MinutesSpeedAdapter(fragment.getContext(), dataList, price);
            fragment.speedList.setAdapter(fragment.speedAdapter);
        }
    }

    /**
     * Errors are ignored, so the last book shown stays on screen.
     */
    @Override
    public void onError(ErrorDTO errorDTO) {

    }
}

/*
 * Shows rows of amount, option and price from MinutesSpeedDTO, colouring each price against a
 * reference price given to the constructor or setPrice. Prices arrive as strings. "--" is shown
 * unchanged, and any other value is parsed and shown rounded half-up to two decimals. A price
 * above the reference is tinted pink, one below it green, and an equal one gets the normal text
 * colour. Only the row at position 5 shows the detail view.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.dto.MinutesSpeedDTO;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class MinutesSpeedAdapter extends BaseAdapter{
	
	private List<MinutesSpeedDTO> data;
	
	private Context context;
	
	/**
	 * Reference price that each row's price is compared with to pick its colour.
	 */
	private double price;
	
	public MinutesSpeedAdapter(Context context,List<MinutesSpeedDTO> data,double price){
		this.data = data;
		this.context = context;
		
		this.price = price;
	}//end method

	@Override
	public int getCount() {
		return StringUtils.isListEmpty(data) ? 0 : data.size();
	}

	@Override
	public Object getItem(int item) {
		return data.get(item);
	}

	@Override
	public long getItemId(int itemId) {
		return itemId;
	}

	@Override
	public View getView(int item, View view, ViewGroup container) {
		
		MinutesSpeedDTO dto = (MinutesSpeedDTO) this.getItem(item);
		
		MinutesSpeedViewHolder holder = null;
		
		if(view == null){
			holder = new MinutesSpeedViewHolder(this);
			view = View.inflate(this.context, R.layout.minutes_speed_item, null);
			
			holder.unitText = (TextView) view.findViewById(R.id.speed_item_tv_number);
			holder.labelText = (TextView) view.findViewById(R.id.speed_item_tv_option);
			
			holder.valueText = (TextView) view.findViewById(R.id.speed_item_tv_price);
			holder.detailText = (TextView) view.findViewById(R.id.speed_item_tv_line);
			
			view.setTag(holder);
			
		}else{
			holder = (MinutesSpeedViewHolder) view.getTag();
		}
		
		// A price other than "--" must be numeric, or BigDecimal throws NumberFormatException;
		// "12.345" shows as 12.35 and "7" as 7.00.
		if(dto.getPrice().equals("--")){
			holder.valueText.setText(dto.getPrice());
		}else{
			BigDecimal db = new BigDecimal(dto.getPrice());
			holder.valueText.setText(db.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
		}
		
		holder.labelText.setText(dto.getOption());
		holder.unitText.setText(dto.getAmount());
		
		// This branch keys on the amount, not the price: an amount of "--" gives both number and
		// price the plain colour without parsing the price.
		if(dto.getAmount().equals("--")){
			holder.unitText.setTextColor(context.getResources().getColor(R.color.text_color));
			holder.valueText.setTextColor(context.getResources().getColor(R.color.text_color));
		}else{
			// The comparison uses the unrounded double with exact equality: with reference 10.0,
			// price "10.004" is displayed as 10.00 but coloured as higher.
			double priceDouble = Double.parseDouble(dto.getPrice());
			if(priceDouble == price){
				
				LogUtil.debug(this, "等于");
				holder.valueText.setTextColor(context.getResources().getColor(R.color.text_color));
				
			}else if(priceDouble > price){
				holder.valueText.setTextColor(context.getResources().getColor(R.color.product_price_pink));
			}else if(priceDouble < price){
				holder.valueText.setTextColor(context.getResources().getColor(R.color.product_price_green));
			}
		}//end other
		
		// Position 5 is the sixth row; every other row hides the detail view.
		if(item == 5){
			holder.detailText.setVisibility(View.VISIBLE);
		}else{
			holder.detailText.setVisibility(View.GONE);
		}
		
		return view;
	}

	public List<MinutesSpeedDTO> getData() {
		return data;
	}

	public void setData(List<MinutesSpeedDTO> data) {
		this.data = data;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
	
	
}//end class

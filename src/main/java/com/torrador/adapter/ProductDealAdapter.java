/*
 * Lists trade records from setData, showing each trade's time as hour and minute next to its price
 * and amount. The type field sets the colour of price and amount together: type 1 gives
 * product_price_pink and type 2 gives product_price_green. Rows reuse a holder kept in the view
 * tag.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.dto.ProductDealListDTO;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;

import java.util.Date;
import java.util.List;

public class ProductDealAdapter extends BaseAdapter{
	
	private List<ProductDealListDTO> data;
	
	private Context context;
	
	/**
	 * Data stays null until setData, so getCount returns zero until then.
	 */
	public ProductDealAdapter(Context context){
		this.context = context;
	}
	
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
	public View getView(int item, View view, ViewGroup viewContainer) {
		
		ProductDealListDTO dto = (ProductDealListDTO) this.getItem(item);
		
		ProductDealViewHolder holder = null;
		
		if(view == null){
			holder = new ProductDealViewHolder(this);
			
			view = View.inflate(this.context, R.layout.product_deal_item_layout, null);
			
			// nameText is bound to the time view; the time, not a name, is written to it below.
			holder.nameText = (TextView) view.findViewById(R.id.deal_tv_time);
			holder.countText = (TextView) view.findViewById(R.id.deal_tv_amount);
			holder.priceText = (TextView) view.findViewById(R.id.deal_tv_price);
			
			view.setTag(holder);
		}else{
			holder = (ProductDealViewHolder) view.getTag();
		}
		
		// The trade time is read as epoch milliseconds; only hour and minute show, so trades on
		// different days at the same clock time look alike.
		holder.nameText.setText(DateFormatUtil.format(new Date(dto.getTime()),"HH:mm"));
	    holder.priceText.setText(String.valueOf(dto.getPrice()));
	    holder.countText.setText(String.valueOf(dto.getAmount()));
		
		int type = dto.getType();
		// Any type other than 1 or 2 leaves the colours set by whatever row last used this view.
		if(type == 1){
			holder.priceText.setTextColor(context.getResources().getColor(R.color.product_price_pink));
			holder.countText.setTextColor(context.getResources().getColor(R.color.product_price_pink));
		}else if(type == 2){
			holder.priceText.setTextColor(context.getResources().getColor(R.color.product_price_green));
			holder.countText.setTextColor(context.getResources().getColor(R.color.product_price_green));
		}
		return view;
	}

	public List<ProductDealListDTO> getData() {
		return data;
	}

	public void setData(List<ProductDealListDTO> data) {
		this.data = data;
	}

}

/*
 * Lists news items from setData, each showing its publish date as yyyy-MM-dd and its title, and
 * reuses rows through a holder kept in the view tag.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.dto.ProductNewsDTO;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;

import java.util.Date;
import java.util.List;

public class ProductNewsAdapter extends BaseAdapter{
	
	private List<ProductNewsDTO> data;
	
	private Context context;
	
	/**
	 * Data stays null until setData, and getCount returns zero meanwhile.
	 */
	public ProductNewsAdapter(Context context){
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
		
		ProductNewsDTO dto = (ProductNewsDTO) this.getItem(item);
		
		ProductNewsViewHolder holder = null;
		
		if(view == null){
			holder = new ProductNewsViewHolder(this);
			
			view = View.inflate(this.context, R.layout.product_news_item_layout, null);
			
			// titleText is bound to the time view and subtitleText to the title view, so the date
			// fills the first and the headline the second.
			holder.titleText = (TextView) view.findViewById(R.id.product_news_tv_time);
			holder.subtitleText = (TextView) view.findViewById(R.id.product_news_tv_title);
			
			view.setTag(holder);
		}else{
			holder = (ProductNewsViewHolder) view.getTag();
		}
		
		// The publish time is read as epoch milliseconds and shown as a date without time.
		holder.titleText.setText(DateFormatUtil.format(new Date(dto.getPublish_time()),"yyyy-MM-dd"));
		holder.subtitleText.setText(dto.getTitle());
		
		return view;
	}

	public List<ProductNewsDTO> getData() {
		return data;
	}

	public void setData(List<ProductNewsDTO> data) {
		this.data = data;
	}

}

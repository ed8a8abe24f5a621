/*
 * Renders MessageDTO rows from the list passed to setData. Each row shows the message time,
 * formatted with the pattern from setDatePattern or, if none is set, a fixed date-time pattern.
 * The message body is loaded into a WebView as HTML after its [dataTime] placeholder is replaced
 * with the time formatted by the context pattern. Click and long-click listeners are built per row
 * from the adapter and the position, and they reach the stored callbacks through the getters.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.BankCardDTO;
import com.torrador.dto.MessageDTO;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseAdapter{
	
	Context context;
	
	List<MessageDTO> data;
	ValueCallback clickListner;//点击事件监听
	ValueCallback longClickListner;//长按事件监听
	
	String dateHeadPattern;
	String dateContextPattern;
	
	/**
	 * Only the context is kept; rows come from setData.
	 */
	public MessageListAdapter(Context context,List<BankCardDTO> data){
		this.context = context;
	}//end method
	

	@Override
	public int getCount() {
		// Zero rows until setData supplies a non-empty list.
		return StringUtils.isListEmpty(data) ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		MessageListViewHolder holder = null;
		
		if(view == null){
			
			view = View.inflate(context, R.layout.message_list_item, null);
			
			holder = new MessageListViewHolder(this);
			
			holder.webView = (WebView) view.findViewById(R.id.message_item_webview);
			holder.contentText = (TextView) view.findViewById(R.id.message_item_time);
			holder.container = (LinearLayout) view.findViewById(R.id.message_item_webview_click);
			
			view.setTag(holder);
		}else{
			
			holder = (MessageListViewHolder) view.getTag();
			
		}
		
		MessageDTO dto = (MessageDTO) getItem(position);
		
		//日期
		if(!StringUtils.isStringEmpty(this.getDatePattern())){
			// The message date is read as epoch milliseconds and formatted with the caller's
			// pattern.
			holder.contentText.setText(DateFormatUtil.format(new Date(dto.getMsgDate()),this.getDatePattern()));
		}else{
			holder.contentText.setText(DateFormatUtil.format(new Date(dto.getMsgDate()),"yyyy年MM月dd日 HH:mm:ss"));
		}
		
		//文本
		String context = dto.getContext();
		if(!StringUtils.isStringEmpty(context)){
			
			// The WebView is loaded only when both the body and the context pattern are non-empty;
			// otherwise it is left as it was.
			if(!StringUtils.isStringEmpty(this.getDateContextPattern())){
				String date = DateFormatUtil.format(new Date(dto.getMsgDate()),this.getDateContextPattern());
				// Every [dataTime] occurrence is replaced: with pattern HH:mm and a message at
				// 09:05, "sent [dataTime]" becomes "sent 09:05".
				String newContext = context.replace("[dataTime]", date);
				// A null base URL loads the HTML with no origin for relative links.
				holder.webView.loadDataWithBaseURL(null, newContext, "text/html", "utf-8", null);
			}
		}
		
		// New listeners are attached on each bind so that a recycled row reports its current
		// position, not the one it was inflated for.
		holder.container.setOnClickListener(new MessageClickListener(this,position));
		holder.container.setOnLongClickListener(new MessageLongClickListener(this,position));
		
		return view;
	}

	public ValueCallback getClickListner() {
		return clickListner;
	}

	public void setClickListner(ValueCallback clickListner) {
		this.clickListner = clickListner;
	}

	public ValueCallback getLongClickListner() {
		return longClickListner;
	}

	public void setLongClickListner(ValueCallback longClickListner) {
		this.longClickListner = longClickListner;
	}

	
	public List<MessageDTO> getData() {
		return data;
	}

	public void setData(List<MessageDTO> data) {
		this.data = data;
	}

	public void setDatePattern(String pattern) {
		this.dateHeadPattern = pattern;
	}
	
	public String getDatePattern(){
		return this.dateHeadPattern;
	}

	public String getDateContextPattern() {
		return dateContextPattern;
	}

	public void setDateContextPattern(String dateContextPattern) {
		this.dateContextPattern = dateContextPattern;
	}
	
}//end class

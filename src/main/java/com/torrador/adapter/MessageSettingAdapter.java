/*
 * Lists message types, each with its display name and, for controllable types, a toggle showing
 * the stored switch state. getView compares the DTO's button flag with the CONTROL_NO and
 * CONTROL_YES values to hide or show the toggle. It then attaches a click listener built from the
 * adapter, the row holder and the position. That listener can reach the callback stored through
 * setCheckChangeListner via the getter. Rows reuse a holder kept in the view tag.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarter365.R;
import com.torrador.callback.ViewValuesCallback;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.StringUtils;

import java.util.List;

public class MessageSettingAdapter extends BaseAdapter{
	
	Context context;
	List<MessageTypeDTO> data;
	
	ViewValuesCallback checkChangeListner;//点击事件监听
	
	public MessageSettingAdapter(Context context,List<MessageTypeDTO> data){
		this.context = context;
		this.data = data;
		
	}//end method

	@Override
	public int getCount() {
		// Zero rows when the data list is null or empty.
		return StringUtils.isListEmpty(this.getData()) ? 0 : this.getData().size();
	}
	
	public void setToggleButton(boolean isCheck){
		
	}

	@Override
	public Object getItem(int position) {
		return this.getData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		MessageSettingViewHolder holder = null;
		MessageTypeDTO dto = data.get(position);
		
		if(view == null){
			
			view = View.inflate(context, R.layout.message_setting_item, null);
			
			holder = new MessageSettingViewHolder(this);
			
			holder.titleText = (TextView) view.findViewById(R.id.message_setting_name);
			holder.toggle = (ToggleButton) view.findViewById(R.id.message_setting_switch);
			
			view.setTag(holder);
			
		}else{
			
			holder = (MessageSettingViewHolder)view.getTag();
		}
		
		holder.titleText.setText(dto.getShowText());//名称
		
		//是否需要控制
		int flag = dto.getButFlag();
		// A flag matching neither value leaves the toggle's visibility and checked state as the
		// previous row using this view set them.
		if(flag == CommonEnum.MESSAGE_TYPE_CONTROL.CONTROL_NO.getName()){
			
			holder.toggle.setVisibility(View.GONE);
			
		}else if(flag == CommonEnum.MESSAGE_TYPE_CONTROL.CONTROL_YES.getName()){
			
			holder.toggle.setVisibility(View.VISIBLE);
			holder.toggle.setChecked(dto.isButtonSwitch());
		}
		
		 // The listener is replaced on every bind so that its holder and position match the row
		 // now shown; it is attached even when the toggle is hidden.
		 holder.toggle.setOnClickListener(new MessageSettingCheckListener(this,holder,position));
		return view;
	}

	public List<MessageTypeDTO> getData() {
		return data;
	}

	public void setData(List<MessageTypeDTO> data) {
		this.data = data;
	}

	public ViewValuesCallback getCheckChangeListner() {
		return checkChangeListner;
	}

	public void setCheckChangeListner(ViewValuesCallback checkChangeListner) {
		this.checkChangeListner = checkChangeListner;
	}
	
	
}//end class

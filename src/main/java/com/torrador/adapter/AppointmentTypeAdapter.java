/*
 * Adapter for appointment_type_item_layout rows that shows each AppointmentTypeDTO's name and
 * amount in seconds. The number field, set through setNumber, is a threshold. Entries whose amount
 * is below it use text_color with the description hidden, and entries at or above it are grey with
 * the description shown. The list and the threshold are both supplied after construction, and the
 * list starts null.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.dto.AppointmentTypeDTO;
import com.torrador.util.StringUtils;

import java.util.List;

public class AppointmentTypeAdapter extends BaseAdapter {
	List<AppointmentTypeDTO> data;
	Context context;
	/**
	 * Starts at 0, so until setNumber is called every non-negative amount takes the grey branch.
	 */
	private int number;

	public AppointmentTypeAdapter(Context context){
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return StringUtils.isEmpty(data)?0:data.size();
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		AppointmentTypeDTO dto = data.get(position);
		AppointmentTypeViewHolder holder;
		if(convertView == null){
			convertView = View.inflate(context, R.layout.appointment_type_item_layout, null);
			holder = new AppointmentTypeViewHolder(this);
			holder.nameText = (TextView)convertView.findViewById(R.id.appointment_type_name);
			holder.descText = (TextView)convertView.findViewById(R.id.appointment_type_available);
			holder.typeText = (TextView)convertView.findViewById(R.id.appointment_type_number);
			convertView.setTag(holder);
		}else{
			holder = (AppointmentTypeViewHolder)convertView.getTag();
		}
		holder.nameText.setText(dto.getName());
		holder.typeText.setText(dto.getAmount()+"秒");
		// Example: with number 30, an amount of 20 hides the description and uses text_color,
		// while 30 or 45 shows it in gray_979797.
		if(dto.getAmount() < number){
			holder.descText.setVisibility(View.GONE);
			holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color));
			holder.typeText.setTextColor(context.getResources().getColor(R.color.text_color));
		}else{
			holder.descText.setVisibility(View.VISIBLE);
			holder.nameText.setTextColor(context.getResources().getColor(R.color.gray_979797));
			holder.typeText.setTextColor(context.getResources().getColor(R.color.gray_979797));
		}
		return convertView;
	}
	
	public List<AppointmentTypeDTO> getData() {
		return data;
	}

	public void setData(List<AppointmentTypeDTO> data) {
		this.data = data;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}
}

/*
 * Backs a checkbox list: getView binds each row's name and checked state. The checked state lives
 * only in the position-keyed map, never in the recycled views.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists message types, each with a checkbox. The selection map holds one entry per row position,
 * all false at first; MessageTypeDeleteDialog updates it when a row is tapped.
 */
public class MessageDeleteAdapter extends BaseAdapter{

	Context context;
	List<MessageTypeDTO> data;

	/**
	 * Keys are row positions, not message ids, so the map matches only the list order it was built
	 * from.
	 */
	private Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

	public MessageDeleteAdapter(Context context,List<MessageTypeDTO> data){
		this.context = context;
		this.data = data;
		// This class adds entries only here: one false per row counted at construction.
		for (int i = 0; i < getCount(); i++) {
			isSelected.put(i, false);
		}
	}//end method

	@Override
	public int getCount() {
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

		MessageDeleteViewHolder holder = null;

		// Recycled rows reuse the holder stored in the view tag instead of searching the layout
		// again.
		if(view == null){

			view = View.inflate(context, R.layout.message_delete_item, null);

			holder = new MessageDeleteViewHolder(this);

			holder.checkBox = (CheckBox) view.findViewById(R.id.message_delete_item_check);
			holder.titleText = (TextView) view.findViewById(R.id.message_delte_item_name);

			view.setTag(holder);

		}else{

			holder = (MessageDeleteViewHolder) view.getTag();
		}

		holder.titleText.setText(data.get(position).getShowText());//名称
		// Set on every bind, because a recycled view still shows the checkbox of the row it held
		// before.
		holder.checkBox.setChecked(isSelected.get(position));

		return view;
	}

	/**
	 * Returns the live map, so a caller's put shows up on the next getView after
	 * notifyDataSetChanged.
	 */
	public Map<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

}//end class

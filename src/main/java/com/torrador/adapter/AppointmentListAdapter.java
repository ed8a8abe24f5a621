/*
 * List adapter that turns AppointmentListDTO items into appoint_list_item_layout rows. getView
 * reuses recycled rows through an AppointmentListViewHolder kept in the view tag. It fills in the
 * name and category, the start time, the order code and the amount, maps the numeric status to a
 * label and colour, and loads the icon through the shared ImageLoader with options built once in
 * the constructor. setData only swaps the list reference, so the caller has to call
 * notifyDataSetChanged itself.
 */
package com.torrador.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.AppointmentListDTO;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;

import java.util.Date;
import java.util.List;

public class AppointmentListAdapter extends BaseAdapter {
	/**
	 * Built once by initImageOptions and shared by every row.
	 */
	DisplayImageOptions options;  
	private Context context;
	private List<AppointmentListDTO> data;
	ImageLoader imageLoader;

	public AppointmentListAdapter(Context context,List<AppointmentListDTO> data){
		this.context = context;
		this.data = data;
		imageLoader = ImageLoader.getInstance();
		initImageOptions();
	}
	
	@Override
	public int getCount() {
		// Zero rows are reported whenever StringUtils.isEmpty is true for the list, so getView and
		// getItem are then never asked for a position.
		return StringUtils.isEmpty(data)?0:data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the row id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppointmentListDTO dto = data.get(position);
		AppointmentListViewHolder holder;
		// A row is inflated only when the list has no recycled view; the holder caches the
		// findViewById lookups in the tag so reused rows skip them.
		if(convertView == null){
			holder = new AppointmentListViewHolder(this);
			convertView = View.inflate(context, R.layout.appoint_list_item_layout, null);
			// Holder fields map to differently named views: statusText holds the name view,
			// titleText the order view, timeText the status view and priceText the time view. The
			// setText calls below follow this mapping, so change ids and fields together.
			holder.statusText = (TextView)convertView.findViewById(R.id.appointment_item_tv_name);
			holder.titleText = (TextView)convertView.findViewById(R.id.appointment_item_tv_order);
			holder.timeText = (TextView)convertView.findViewById(R.id.appointment_item_tv_status);
			holder.priceText = (TextView)convertView.findViewById(R.id.appointment_item_tv_time);
			holder.countText = (TextView)convertView.findViewById(R.id.appointment_item_tv_number);
			holder.avatar = (ImageView)convertView.findViewById(R.id.appointment_item_image);
			convertView.setTag(holder);
		}else{
			holder = (AppointmentListViewHolder)convertView.getTag();
		}
		holder.statusText.setText(dto.getName()+"-"+dto.getCate_name());
		// getStart_time goes straight into new Date, so it is read as milliseconds since the epoch
		// and shown as yyyy.MM.dd HH:mm.
		holder.priceText.setText("时间："+DateFormatUtil.format(new Date(dto.getStart_time()), "yyyy.MM.dd HH:mm"));
		holder.titleText.setText(String.format(context.getResources().getString(R.string.appointment_list_order), dto.getOrder_code()));
		holder.countText.setText("订单秒数："+ dto.getAmount());
		// The status is compared with each APPOINTMENT_STATUS getName value. The first three show
		// in blue and the last three in text_black_color, while a status that matches none keeps
		// the label and colour the recycled row last had.
		int status = dto.getStatus();
		if(status == CommonEnum.APPOINTMENT_STATUS.WAIT_VERIFY.getName()){
			holder.timeText.setText(CommonEnum.APPOINTMENT_STATUS.WAIT_VERIFY.getValue());
			holder.timeText.setTextColor(context.getResources().getColor(R.color.blue));
		}else if(status == CommonEnum.APPOINTMENT_STATUS.ACCEPT_ING.getName()){
			holder.timeText.setText(CommonEnum.APPOINTMENT_STATUS.ACCEPT_ING.getValue());
			holder.timeText.setTextColor(context.getResources().getColor(R.color.blue));
		}else if(status == CommonEnum.APPOINTMENT_STATUS.ACCEPT_SUCCESS.getName()){
			holder.timeText.setText(CommonEnum.APPOINTMENT_STATUS.ACCEPT_SUCCESS.getValue());
			holder.timeText.setTextColor(context.getResources().getColor(R.color.blue));
		}else if(status == CommonEnum.APPOINTMENT_STATUS.NOT_APPOINTMENT.getName()){
			holder.timeText.setText(CommonEnum.APPOINTMENT_STATUS.NOT_APPOINTMENT.getValue());
			holder.timeText.setTextColor(context.getResources().getColor(R.color.text_black_color));
		}else if(status == CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_SUCCESS.getName()){
			holder.timeText.setText(CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_SUCCESS.getValue());
			holder.timeText.setTextColor(context.getResources().getColor(R.color.text_black_color));
		}else if(status == CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_FAILED.getName()){
			holder.timeText.setText(CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_FAILED.getValue());
			holder.timeText.setTextColor(context.getResources().getColor(R.color.text_black_color));
		}
		// With no icon URL no load starts, so a recycled row can keep the previous item's image.
		if(!StringUtils.isEmpty(dto.getIcon())){
			imageLoader.displayImage(dto.getIcon(), holder.avatar, options);
		}
		return convertView;
	}
	
	private void initImageOptions(){
		 
		// Images are stretched to the view size and cached in memory and on disk as ARGB_8888
		// bitmaps, and results are posted through a Handler bound to the thread that builds the
		// adapter.
		options = new DisplayImageOptions.Builder()
				 .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                 .cacheInMemory(true)
                 .cacheOnDisk(true)
                 .bitmapConfig(Bitmap.Config.ARGB_8888)
                 .displayer(new SimpleBitmapDisplayer())
                 .handler(new Handler())
                 .build();   
	}
	
	public List<AppointmentListDTO> getData() {
		return data;
	}

	/**
	 * Only replaces the reference; nothing is redrawn until notifyDataSetChanged is called.
	 */
	public void setData(List<AppointmentListDTO> data) {
		this.data = data;
	}
}

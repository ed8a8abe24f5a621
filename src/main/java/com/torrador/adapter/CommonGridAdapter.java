/*
 * Grid adapter that shows an icon and a text per CommonListDTO in common_grid_item cells. A cell's
 * icon comes from a URL loaded by ImageLoader, or from a local resource id set as the background
 * when the URL is empty. Each branch clears what the other may have left on a recycled cell. The
 * list starts null and is supplied through setData, which does not notify the grid.
 */
package com.torrador.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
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
import com.torrador.dto.CommonListDTO;
import com.torrador.util.StringUtils;

import java.util.List;

public class CommonGridAdapter extends BaseAdapter {
	List<CommonListDTO> data;
	Context context;
	DisplayImageOptions options;  
	ImageLoader imageLoader;
	
	public CommonGridAdapter(Context context){
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		initImageOptions();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		CommonListDTO dto = data.get(position);
		CommonGridViewHolder holder;
		if(convertView == null){
			new CommonGridViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.common_grid_item, null);
			holder = new CommonGridViewHolder(this);
			holder.image = (ImageView)convertView.findViewById(R.id.common_grid_icon);
			holder.text = (TextView)convertView.findViewById(R.id.common_grid_value);
			convertView.setTag(holder);
		}else
			holder = (CommonGridViewHolder)convertView.getTag();
		// Cancelling the pending load keeps a late download started for a recycled cell from
		// covering the resource icon, and clearing the drawable leaves only the background
		// visible.
		if(StringUtils.isEmpty(dto.getIconUrl())){
			imageLoader.cancelDisplayTask(holder.image);
			holder.image.setImageDrawable(null);
			holder.image.setBackgroundResource(dto.getIconResouceId());
		}else{
			// Resource 0 removes a background left by a resource-icon item before the URL image is
			// loaded over it.
			holder.image.setBackgroundResource(0);
			imageLoader.displayImage(dto.getIconUrl(), holder.image, options);
		}
		holder.text.setText(dto.getItemValue());
		return convertView;
	}
	
	private void initImageOptions(){
		 
		// Same stretching and memory and disk caching as the appointment list, with results posted
		// through a Handler bound to the thread that builds the adapter.
		options = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler())
                .build();   
	}

	public List<CommonListDTO> getData() {
		return data;
	}

	public void setData(List<CommonListDTO> data) {
		this.data = data;
	}

}

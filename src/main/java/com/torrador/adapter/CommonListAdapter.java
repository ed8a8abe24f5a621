/*
 * Binds a list of CommonListDTO rows to a list widget, inflating common_list_item once per row
 * view and reusing it through a holder kept in the view's tag. getView chooses the left icon in
 * one of three ways: a remote URL loaded through the shared ImageLoader, a local drawable
 * resource, or no icon with the view removed from layout. It also shows or hides the right-hand
 * view, fills the title and right value, and hides the separator on the last row. Display options
 * are built once in the constructor and reused for every load.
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
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

import java.util.List;

public class CommonListAdapter extends BaseAdapter{

	ImageLoader imageLoader ;
	DisplayImageOptions options;
	
	Context context;
	List<CommonListDTO> list;
	
	public CommonListAdapter(Context context,List<CommonListDTO> list){
		
		this.context = context;
		this.list = list;
		this.imageLoader = ImageLoader.getInstance();
		
	   // The options must exist before any getView call passes them to displayImage.
	   this.initImageOptions();
	}
	
	@Override
	public int getCount() {
		// A list that StringUtils.isListEmpty rejects reports zero rows, so getView is not called
		// for it.
		return  StringUtils.isListEmpty(list) ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return getList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Reads through getList so that a list swapped in by setList is the one shown.
		CommonListDTO dto = (CommonListDTO) getList().get(position);
		
		CommonListViewHolder holder = null;
		
		if(view == null){
			
			view = LayoutInflater.from(context).inflate(R.layout.common_list_item, null);
			
			holder = new CommonListViewHolder(this);
			
			holder.image = (ImageView) view.findViewById(R.id.list_item_left_icon);
			
			holder.titleText = (TextView) view.findViewById(R.id.list_item_value);
			holder.subtitleText = (TextView) view.findViewById(R.id.list_item_right_icon);
			holder.priceText = (TextView) view.findViewById(R.id.list_item_right_value);
			holder.countText = (TextView) view.findViewById(R.id.list_item_line);
			
			view.setTag(holder);
		}else{
			holder = (CommonListViewHolder) view.getTag();
		}
		
		if(!StringUtils.isStringEmpty(dto.getIconUrl())){
			
			holder.image.setVisibility(View.VISIBLE);
			// Clears a drawable background left on a recycled row that used a resource icon, so it
			// does not show behind the loaded image.
			holder.image.setBackgroundResource(0);
			// The icon path is combined with the image domain read from config under the key
			// domianImg.
			String url = JsBridgeHelper.buildUrl(dto.getIconUrl(),JsBridgeHelper.getConfigValue("domianImg", context));
			
			imageLoader.displayImage(url, holder.image,options);
			
		}else{
			// Cancels any remote load still pending for this recycled ImageView, so a bitmap for
			// an earlier row cannot land here late.
			imageLoader.cancelDisplayTask(holder.image);
			holder.image.setImageDrawable(null);
			// Zero or a negative id means there is no local icon, and the view is removed from
			// layout.
			if(dto.getIconResouceId() > 0){
				holder.image.setVisibility(View.VISIBLE);
				 holder.image.setBackgroundResource(dto.getIconResouceId());
			}else{
				 holder.image.setVisibility(View.GONE);
			}
		}
		
		if(dto.getRightIconId() == 1){//为1时隐藏右侧的箭头图片
			holder.subtitleText.setVisibility(View.INVISIBLE);
		}else{
			holder.subtitleText.setVisibility(View.VISIBLE);
		}
		
		holder.titleText.setText(dto.getItemValue());
		
		String priceStr = dto.getRightValue();
		if(!StringUtils.isStringEmpty(priceStr)){
			holder.priceText.setText(priceStr+"");
		}else{
			holder.priceText.setText("");
		}
		
		//是否隐藏选择线
		int size = getList().size();
		// With 3 items, position 2 hides the separator and positions 0 and 1 show it.
		if((position == (size -1))){
			holder.countText.setVisibility(View.GONE);
		}else{
			holder.countText.setVisibility(View.VISIBLE);
		}
	
		return view;
	}
	
	private void initImageOptions(){
		
		// Bitmaps are stretched to the view size, cached in memory and on disk, decoded as
		// ARGB_8888 and shown without animation. The Handler binds display callbacks to the looper
		// of the thread that builds the adapter.
		options = new DisplayImageOptions.Builder()
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.displayer(new SimpleBitmapDisplayer())
		.handler(new Handler())
		.build();
	}
	public List<CommonListDTO> getList() {
		return list;
	}

	/**
	 * Replaces the list reference only; the adapter still has to be told that its data changed.
	 */
	public void setList(List<CommonListDTO> list) {
		this.list = list;
	}
}

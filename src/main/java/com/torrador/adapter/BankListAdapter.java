/*
 * Adapter that draws BankCardDTO entries as user_bank_list_item rows with the bank name, the
 * starred and shortened card codes, and an optional logo. On every bind it attaches new click
 * listeners for the whole row and for the delete text, each given the adapter and that row's card.
 * It also holds onClickListener and onDeleteListner callbacks behind getters and setters. The
 * isCash value decides whether a row shows the delete text or the isCash label.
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
import com.torrador.callback.ValueCallback;
import com.torrador.dto.BankCardDTO;
import com.torrador.util.StringUtils;

import java.util.List;

public class BankListAdapter extends BaseAdapter {
	Context context;
	List<BankCardDTO> data;
	/**
	 * Null until the matching setter is called.
	 */
	ValueCallback<BankCardDTO> onClickListener;
	ValueCallback<BankCardDTO> onDeleteListner;
	private DisplayImageOptions options;  
	private ImageLoader imageLoader;
	
	public BankListAdapter(Context context,List<BankCardDTO> data){
		this.context = context;
		this.data = data;
		this.imageLoader = ImageLoader.getInstance();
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
		BankListViewHolder holder;
		if(convertView == null){
			convertView = View.inflate(context, R.layout.user_bank_list_item, null);
			holder = new BankListViewHolder(this);
			holder.titleText = (TextView)convertView.findViewById(R.id.bank_list_item_name);
			holder.subtitleText = (TextView)convertView.findViewById(R.id.bank_list_item_number);
			holder.extraText = (TextView)convertView.findViewById(R.id.bank_list_item_delete);
			holder.infoText = (TextView)convertView.findViewById(R.id.bank_list_item_type);
			holder.logo = (ImageView)convertView.findViewById(R.id.bank_list_item_icon);
			// logo holds the bank icon image, and icon holds the background view, which is not
			// rebound here.
			holder.icon = (ImageView)convertView.findViewById(R.id.bank_list_item_background);
			holder.detailText = (TextView)convertView.findViewById(R.id.bank_list_item_isCash);
			convertView.setTag(holder);
		}else{
			holder = (BankListViewHolder)convertView.getTag();
		}
		BankCardDTO dto = data.get(position);
		holder.titleText.setText(dto.getBankName());
		holder.subtitleText.setText(dto.getCardBookCodeStar());
		// bank_list_code is a format string whose placeholder receives getCardBookCodeSub.
		holder.infoText.setText(String.format(context.getResources().getString(R.string.bank_list_code),
				dto.getCardBookCodeSub()));
		// A missing icon uses INVISIBLE, not GONE, so the row keeps the logo's space while the old
		// image stays set but unseen.
		if(!StringUtils.isEmpty(dto.getBankIcon())){
			holder.logo.setVisibility(View.VISIBLE);
			imageLoader.displayImage(dto.getBankIcon(), holder.logo, options);
		}else{
			holder.logo.setVisibility(View.INVISIBLE);
		}
		// isCash 0 shows the delete text and hides the isCash label; any other value does the
		// reverse, leaving the delete text GONE and so not clickable.
		if(dto.getIsCash() == 0){
			holder.detailText.setVisibility(View.GONE);
			holder.extraText.setVisibility(View.VISIBLE);
		}else{
			holder.detailText.setVisibility(View.VISIBLE);
			holder.extraText.setVisibility(View.GONE);
		}
		// Listeners are replaced on each bind because a recycled view would otherwise still carry
		// the card of the row it was last bound to.
		holder.extraText.setOnClickListener(new BankDeleteClickListener(this,dto));
		convertView.setOnClickListener(new BankItemClickListener(this,dto));
		return convertView;
	}

	public List<BankCardDTO> getData() {
		return data;
	}

	public void setData(List<BankCardDTO> data) {
		this.data = data;
	}

	public ValueCallback<BankCardDTO> getOnClickListener() {
		return onClickListener;
	}

	public void setOnClickListener(ValueCallback<BankCardDTO> onClickListener) {
		this.onClickListener = onClickListener;
	}

	public ValueCallback<BankCardDTO> getOnDeleteListner() {
		return onDeleteListner;
	}

	public void setOnDeleteListner(ValueCallback<BankCardDTO> onDeleteListner) {
		this.onDeleteListner = onDeleteListner;
	}
	
	private void initImageOptions(){
		// These options set neither cacheInMemory nor cacheOnDisk, so the image loader's defaults
		// decide caching for bank logos.
		options = new DisplayImageOptions.Builder()
				 .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				 .bitmapConfig(Bitmap.Config.ARGB_8888)
                 .displayer(new SimpleBitmapDisplayer())
                 .handler(new Handler())
                 .build();   
	}
}

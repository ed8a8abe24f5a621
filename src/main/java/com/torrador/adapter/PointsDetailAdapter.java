/*
 * Lists points history entries from setData, each showing a status title, a point amount, a
 * description and a date. getView matches the entry's flow type against the USER_POINTS_TYPE
 * constants to pick the title text and the row style. getPoints sets the gain icon and a red
 * amount, and consumePoints sets the spend icon and a text_blue amount. FREEZE and UN_USED entries
 * show frozen points, and the others show available points. Rows reuse a holder kept in the view
 * tag.
 */
package com.torrador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.UserPointsDTO;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;

import java.util.Date;
import java.util.List;

public class PointsDetailAdapter extends BaseAdapter{
	
	Context context;
	List<UserPointsDTO> data;
	
	/**
	 * Data stays null until setData, and getCount returns zero meanwhile.
	 */
	public PointsDetailAdapter(Context context){
		this.context = context;
	}//end method

	@Override
	public int getCount() {
		return StringUtils.isListEmpty(this.data) ? 0 : this.data.size();
	}

	@Override
	public Object getItem(int item) {
		return this.data.get(item);
	}

	@Override
	public long getItemId(int item) {
		return item;
	}

	@Override
	public View getView(int item, View view, ViewGroup container) {
		UserPointsDTO dto = (UserPointsDTO) this.getItem(item);
		
		PointsDetailViewHolder holder = null;
		if(view == null){
			
			view = View.inflate(context, R.layout.user_points_detail_item, null);
			holder = new PointsDetailViewHolder(this);
			// Fields are bound by id: balanceText holds the icon view points_detail_img, timeText
			// the name view and typeText the date view.
			holder.balanceText = (TextView) view.findViewById(R.id.points_detail_img);
			holder.titleText = (TextView) view.findViewById(R.id.points_detail_tv_status);
			holder.timeText = (TextView) view.findViewById(R.id.points_detail_tv_name);
			holder.pointsText = (TextView) view.findViewById(R.id.points_detail_tv_income);
			holder.typeText = (TextView) view.findViewById(R.id.points_detail_tv_date);
			
			view.setTag(holder);
		}else{
			holder = (PointsDetailViewHolder) view.getTag();
		}
		
		// FREEZE, FREEZE_SUCCESS and GET get the gain style; EXCEPTION, EXCHANGE, EXCHANGE_FAILD
		// and UN_USED get the spend style. An unmatched type sets no title or style, so a recycled
		// row keeps the previous entry's.
		if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.EXCEPTION.getName()){
			holder.titleText.setText(CommonEnum.USER_POINTS_TYPE.EXCEPTION.getValue());
			consumePoints(holder);
			
		}else if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.EXCHANGE.getName()){
			holder.titleText.setText(CommonEnum.USER_POINTS_TYPE.EXCHANGE.getValue());
			consumePoints(holder);
		}else if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.EXCHANGE_FAILD.getName()){
			holder.titleText.setText(CommonEnum.USER_POINTS_TYPE.EXCHANGE_FAILD.getValue());
			consumePoints(holder);
		}else if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.FREEZE.getName()){
			holder.titleText.setText(CommonEnum.USER_POINTS_TYPE.FREEZE.getValue());
			getPoints(holder);
		}else if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.FREEZE_SUCCESS.getName()){
			holder.titleText.setText(CommonEnum.USER_POINTS_TYPE.FREEZE_SUCCESS.getValue());
			getPoints(holder);
		}else if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.GET.getName()){
			holder.titleText.setText(CommonEnum.USER_POINTS_TYPE.GET.getValue());
			getPoints(holder);
		}else if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.UN_USED.getName()){
			holder.titleText.setText(CommonEnum.USER_POINTS_TYPE.UN_USED.getValue());
			consumePoints(holder);
		}
		
		// An UN_USED entry with freezePoint 50 and availablePoint 200 shows 50, in text_blue from
		// consumePoints above.
		if(dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.FREEZE.getName() || dto.getFlowType() == CommonEnum.USER_POINTS_TYPE.UN_USED.getName()){
			holder.pointsText.setText(dto.getFreezePoint() + "");
		}else{
			holder.pointsText.setText(dto.getAvailablePoint() + "");
		}
		holder.timeText.setText(dto.getHistoryDesc());
		
		// The point date is read as epoch milliseconds and shown as year/month/day only.
		holder.typeText.setText(DateFormatUtil.format(new Date(dto.getPointDate()), "yyyy/MM/dd"));
		return view;
	}
	
	/**
	 *得到积分
	 * @param holder
	 */
	private void getPoints(PointsDetailViewHolder holder){
		
	   // The icon is set as the background of a TextView, replacing whatever icon a recycled row
	   // had.
	   holder.balanceText.setBackgroundResource(R.mipmap.points_detail_get_icon);
	   holder.pointsText.setTextColor(context.getResources().getColor(R.color.red));
	}
	
	/**
	 * 消费积分
	 * @param holder
	 */
	private void consumePoints(PointsDetailViewHolder holder){
		
		holder.balanceText.setBackgroundResource(R.mipmap.points_detail_post_icon);
		holder.pointsText.setTextColor(context.getResources().getColor(R.color.text_blue));
	}

	public List<UserPointsDTO> getData() {
		return data;
	}

	public void setData(List<UserPointsDTO> data) {
		this.data = data;
	}
	
	
}

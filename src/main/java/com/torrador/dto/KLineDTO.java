/*
 * Bean for one minute, keyed by trade_time. It holds price and average price as doubles and volume
 * as an int. Accessors copy the underscored field names letter for letter, and every field reads 0
 * until set.
 */
package com.torrador.dto;

/**
 * @Description: 分时走势图的数据模型，一分钟一条
 * The minute counterpart of KLineDayDTO, with the same field names where they mean the same.
 */
public class KLineDTO extends BaseDTO {
	// 分钟的Long
	private long trade_time;
	// 成交价
	private double price;
	// 均价
	private double average_price;
	// 成交量
	private int deal_amount;

	public long getTrade_time() {
		return trade_time;
	}

	public void setTrade_time(long trade_time) {
		this.trade_time = trade_time;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getAverage_price() {
		return average_price;
	}

	public void setAverage_price(double average_price) {
		this.average_price = average_price;
	}

	public int getDeal_amount() {
		return deal_amount;
	}

	public void setDeal_amount(int deal_amount) {
		this.deal_amount = deal_amount;
	}
}

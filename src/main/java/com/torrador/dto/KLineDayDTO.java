/*
 * Holds one trading day's bar: the day value, open, close, high, low, turnover, volume, exchange
 * rate and average price, each with a direct getter and setter. Nothing checks that low ≤ open,
 * close ≤ top, so inconsistent bars are stored as given.
 */
package com.torrador.dto;

/**
 * @Description: 按天走势图的数据模型
 */
public class KLineDayDTO extends BaseDTO {
	// 按天的Long
	private long trade_day;
	// 收盘价
	private double end_price;
	// 开盘价
	private double start_price;
	// 最高价
	private double top;
	// 最低价
	private double low;
	// 成交额
	private double deal_money;
	// 成交量
	private int deal_amount;
	// 汇率
	private double exchange_rate;
	// 均价
	private double average_price;

	public long getTrade_day() {
		return trade_day;
	}

	public void setTrade_day(long trade_day) {
		this.trade_day = trade_day;
	}

	/**
	 * Prices are double, so repeated arithmetic drifts in binary: 0.1 + 0.2 yields
	 * 0.30000000000000004, which matters when totals are shown or compared.
	 */
	public double getEnd_price() {
		return end_price;
	}

	public void setEnd_price(double end_price) {
		this.end_price = end_price;
	}

	public double getStart_price() {
		return start_price;
	}

	public void setStart_price(double start_price) {
		this.start_price = start_price;
	}

	public double getTop() {
		return top;
	}

	public void setTop(double top) {
		this.top = top;
	}

	public double getLow() {
		return low;
	}

	public void setLow(double low) {
		this.low = low;
	}

	public double getDeal_money() {
		return deal_money;
	}

	public void setDeal_money(double deal_money) {
		this.deal_money = deal_money;
	}

	/**
	 * Volume is an int, capped at 2,147,483,647.
	 */
	public int getDeal_amount() {
		return deal_amount;
	}

	public void setDeal_amount(int deal_amount) {
		this.deal_amount = deal_amount;
	}

	public double getExchange_rate() {
		return exchange_rate;
	}

	public void setExchange_rate(double exchange_rate) {
		this.exchange_rate = exchange_rate;
	}

	public double getAverage_price() {
		return average_price;
	}

	public void setAverage_price(double average_price) {
		this.average_price = average_price;
	}
}

/*
 * Records one points-history entry: its id, history and flow type codes, description, business
 * number, date, and the available and frozen balances, each with a plain accessor. Numeric fields
 * default to 0 when unset.
 */
package com.torrador.dto;

/**
 * @Description: 用户积分信息
 */
public class UserPointsDTO extends BaseDTO {

	private String pointHistoryId;

	/**
	 * historyType and flowType are raw int codes; this class gives no meaning to any value.
	 */
	private int historyType;

    private int flowType;

    private String historyDesc;

    private String businessNo;

    // 本次积分变化日期
    private long pointDate;

    // 可用积分
    private int availablePoint;

    // 冻结积分
    private int freezePoint;

	public String getPointHistoryId() {
		return pointHistoryId;
	}

	public void setPointHistoryId(String pointHistoryId) {
		this.pointHistoryId = pointHistoryId;
	}

	public int getHistoryType() {
		return historyType;
	}

	public void setHistoryType(int historyType) {
		this.historyType = historyType;
	}

	public int getFlowType() {
		return flowType;
	}

	public void setFlowType(int flowType) {
		this.flowType = flowType;
	}

	public String getHistoryDesc() {
		return historyDesc;
	}

	public void setHistoryDesc(String historyDesc) {
		this.historyDesc = historyDesc;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public long getPointDate() {
		return pointDate;
	}

	public void setPointDate(long pointDate) {
		this.pointDate = pointDate;
	}

	/**
	 * Both balances are int, so they go up to 2,147,483,647, and negative values are stored as
	 * given.
	 */
	public int getAvailablePoint() {
		return availablePoint;
	}

	public void setAvailablePoint(int availablePoint) {
		this.availablePoint = availablePoint;
	}

	public int getFreezePoint() {
		return freezePoint;
	}

	public void setFreezePoint(int freezePoint) {
		this.freezePoint = freezePoint;
	}
}

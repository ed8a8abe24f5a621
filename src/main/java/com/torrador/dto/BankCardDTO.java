/*
 * Carries the details of one bound bank card: owner and bank identity, card number, reserved
 * mobile, holder and certificate, and their masked or shortened display forms. It also holds the
 * bind date, icons, cash flag and quota texts. Every accessor reads or writes its field directly,
 * with no checks, trimming or conversion, so null and any text pass straight through. The class is
 * Serializable through BaseDTO and declares no serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that ID and stops older serialized
 * copies from being read back.
 */
package com.torrador.dto;

/**
 * @Description: 绑定银行卡后的信息DTO
 */
public class BankCardDTO extends BaseDTO {

	private String id;
	private String customerId;
	private String bankCode;
	private String bankName;
	private String cardBookType;
	private String cardBookCode;
	private String cardMobile;
	private String cardHolder;
	private String certificateCode;
	private String platformType;
	private String systemType;
	private String bindType;

	/**
	 * These display forms are stored apart from cardBookCode, certificateCode and cardMobile.
	 * Setting a raw value leaves its counterpart here untouched, so a caller updating one must
	 * update both.
	 */
	private String cardBookCodeStar;
	private String certificateCodeStar;
	private String cardMobileStar;
	private String cardBookCodeSub;
	// 绑卡日期
	private long bindCardDate;
	// 银行icon
	private String bankIcon;
	// 是否支持提现
	private int isCash;
	// 银行卡日限额
	private String dayQuota;
	// 银行卡单笔限额
	private String stockQuota;
	// 银行卡背景
	private String backgroundIcon;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardBookType() {
		return cardBookType;
	}

	public void setCardBookType(String cardBookType) {
		this.cardBookType = cardBookType;
	}

	public String getCardBookCode() {
		return cardBookCode;
	}

	public void setCardBookCode(String cardBookCode) {
		this.cardBookCode = cardBookCode;
	}

	public String getCardMobile() {
		return cardMobile;
	}

	public void setCardMobile(String cardMobile) {
		this.cardMobile = cardMobile;
	}

	public String getCardHolder() {
		return cardHolder;
	}

	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}

	public String getCertificateCode() {
		return certificateCode;
	}

	public void setCertificateCode(String certificateCode) {
		this.certificateCode = certificateCode;
	}

	public String getPlatformType() {
		return platformType;
	}

	public void setPlatformType(String platformType) {
		this.platformType = platformType;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	public String getBindType() {
		return bindType;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}

	public String getCardBookCodeStar() {
		return cardBookCodeStar;
	}

	public void setCardBookCodeStar(String cardBookCodeStar) {
		this.cardBookCodeStar = cardBookCodeStar;
	}

	public String getCertificateCodeStar() {
		return certificateCodeStar;
	}

	public void setCertificateCodeStar(String certificateCodeStar) {
		this.certificateCodeStar = certificateCodeStar;
	}

	public String getCardMobileStar() {
		return cardMobileStar;
	}

	public void setCardMobileStar(String cardMobileStar) {
		this.cardMobileStar = cardMobileStar;
	}

	public String getCardBookCodeSub() {
		return cardBookCodeSub;
	}

	public void setCardBookCodeSub(String cardBookCodeSub) {
		this.cardBookCodeSub = cardBookCodeSub;
	}

	/**
	 * Returns 0 when never set, because an unset long field defaults to zero.
	 */
	public long getBindCardDate() {
		return bindCardDate;
	}

	public void setBindCardDate(long bindCardDate) {
		this.bindCardDate = bindCardDate;
	}

	public String getBankIcon() {
		return bankIcon;
	}

	public void setBankIcon(String bankIcon) {
		this.bankIcon = bankIcon;
	}

	public String getBackgroundIcon() {
		return backgroundIcon;
	}

	public void setBackgroundIcon(String backgroundIcon) {
		this.backgroundIcon = backgroundIcon;
	}

	/**
	 * The flag is an int rather than a boolean and defaults to 0; this class interprets no value
	 * of it.
	 */
	public int getIsCash() {
		return isCash;
	}

	public void setIsCash(int isCash) {
		this.isCash = isCash;
	}

	/**
	 * Quotas are held as text, so arithmetic needs parsing first. new BigDecimal(dayQuota) throws
	 * NumberFormatException on non-numeric text and NullPointerException when the field is null.
	 */
	public String getDayQuota() {
		return dayQuota;
	}

	public void setDayQuota(String dayQuota) {
		this.dayQuota = dayQuota;
	}

	public String getStockQuota() {
		return stockQuota;
	}

	public void setStockQuota(String stockQuota) {
		this.stockQuota = stockQuota;
	}
}

/*
 * Holds a notice's height, view text and link with plain accessors; height is 0 and both strings
 * are null until set.
 */
package com.torrador.dto;

/**
 * @Description: 公告数据封装
 */
public class NoticeDTO extends BaseDTO {

	private int height;

	private String showView;

	private String href;

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getShowView() {
		return showView;
	}

	public void setShowView(String showView) {
		this.showView = showView;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}
}

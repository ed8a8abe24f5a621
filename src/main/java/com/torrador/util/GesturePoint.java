/*
 * Holds one node drawn by an ImageView: its bounding edges, a centre point, a mode and a state.
 * setState both records the state and swaps the view's background image, while equals and hashCode
 * compare only the four edges and the view.
 */
package com.torrador.util;

import android.widget.ImageView;

import com.quarter365.R;

public class GesturePoint {
	// 左下角x坐标
		private int leftX;
		// 右上角x坐标
		private int rightX;
		private int topY;
		private int bottomY;
		private ImageView imageView;
		private int centerX;
		private int centerY;
		private int mode;
		private int state;

		/**
		 * 构造器
		 */
	public GesturePoint(int leftX, int rightX, int topY, int bottomY, ImageView imageView,int mode) {
			this.leftX = leftX;
			this.rightX = rightX;
			this.topY = topY;
			this.bottomY = bottomY;
			this.imageView = imageView;
			// The centre is computed once here with integer division, e.g. leftX 101 and rightX
			// 200 give centerX 150; the edge setters leave it unchanged.
			centerX = (leftX + rightX) / 2;
			centerY = (topY + bottomY) / 2;
			this.mode = mode;
		}

		public int getLeftX() {
			return leftX;
		}

		public void setLeftX(int leftX) {
			this.leftX = leftX;
		}

		public int getRightX() {
			return rightX;
		}

		public void setRightX(int rightX) {
			this.rightX = rightX;
		}

		public int getTopY() {
			return topY;
		}

		public void setTopY(int topY) {
			this.topY = topY;
		}

		public int getBottomY() {
			return bottomY;
		}

		public void setBottomY(int bottomY) {
			this.bottomY = bottomY;
		}
		
		public ImageView getImageView() {
			return imageView;
		}

		public void setImageView(ImageView imageView) {
			this.imageView = imageView;
		}

		public int getCenterX() {
			return centerX;
		}

		public void setCenterX(int centerX) {
			this.centerX = centerX;
		}

		public int getCenterY() {
			return centerY;
		}

		public void setCenterY(int centerY) {
			this.centerY = centerY;
		}

		public int getState() {
			return state;
		}

	/**
	 * 
	 * @param state
	 *            :0为默认图片，1为选中图片，2为错误图片
	 */
	public void setState(int state) {
	    this.state = state;
	    // Only 0, 1 and 2 change the background; any other value is stored but leaves the image as
	    // it was. imageView must be non-null for those three.
	    switch (state) {
			case 0: // 默认图片空心圆
			    imageView.setBackgroundResource(R.mipmap.gesture_node_normal);
			    break;
			case 1: // 选中后实心圆
			    imageView.setBackgroundResource(R.mipmap.gesture_node_pressed);
			    break;
			case 2: // 错误后红圆
			    imageView.setBackgroundResource(R.mipmap.gesture_node_wrong);
			    break;
			default:
			    break;
		    }
	}

	public int getMode() {
	    return mode;
	}

	public void setMode(int mode) {
	    this.mode = mode;
	}

	/**
	 * Built from the same fields equals compares, so centre, mode and state play no part: two
	 * points differing only in state are equal.
	 */
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + bottomY;
	    result = prime * result + ((imageView == null) ? 0 : imageView.hashCode());
	    result = prime * result + leftX;
	    result = prime * result + rightX;
	    result = prime * result + topY;
	    return result;
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj)
		return true;
	    if (obj == null)
		return false;
	    if (getClass() != obj.getClass())
		return false;
	    GesturePoint other = (GesturePoint) obj;
	    if (bottomY != other.bottomY)
		return false;
	    if (imageView == null) {
		if (other.imageView != null)
		    return false;
	    } else if (!imageView.equals(other.imageView))
		return false;
	    if (leftX != other.leftX)
		return false;
	    if (rightX != other.rightX)
		return false;
	    if (topY != other.topY)
		return false;
	    return true;
	}

	@Override
	public String toString() {
		// Lists only the four edges, not the view, centre, mode or state.
		return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY="
				+ topY + ", bottomY=" + bottomY + "]";
	}
}

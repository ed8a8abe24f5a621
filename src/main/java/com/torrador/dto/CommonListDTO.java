/*
 * Generic row bean with two int drawable ids, three strings and a type string. The class does no
 * choosing itself, so picking between iconResouceId and iconUrl is left to the code that draws the
 * row.
 */
package com.torrador.dto;

/**
 * @Description: 通用列表项
 * A row shows an icon (a drawable id, or iconUrl when that is set), itemValue, and on the right
 * rightValue and a rightIconId drawable.
 */
public class CommonListDTO extends BaseDTO {

    private int iconResouceId;
    private String iconUrl;
    private String itemValue;
    private int rightIconId;
    private String rightValue;
    /**
     * A free-form String; this class sets no list of allowed values.
     */
    private String type;

    public int getIconResouceId() {
        return iconResouceId;
    }

    /**
     * Keeps the field's spelling; like rightIconId, it reads 0 until set.
     */
    public void setIconResouceId(int iconResouceId) {
        this.iconResouceId = iconResouceId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public int getRightIconId() {
        return rightIconId;
    }

    public void setRightIconId(int rightIconId) {
        this.rightIconId = rightIconId;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

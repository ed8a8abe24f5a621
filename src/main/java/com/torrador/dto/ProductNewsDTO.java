/*
 * Carries one product news item between layers: a title, a link and a publish time; the accessors
 * store and return values as given.
 */
package com.torrador.dto;

/**
 * @Description: 产品资讯
 */
public class ProductNewsDTO extends BaseDTO {

    // 毫秒
    private long publish_time;
    private String title;
    private String url;

    /**
     * Reads 0 when never set, because the field is a primitive long.
     */
    public long getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

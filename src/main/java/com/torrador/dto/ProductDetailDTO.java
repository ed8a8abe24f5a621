/*
 * Holds one product's detail view: identity and naming, the day's prices, traded and issued
 * amounts, images, announcement text, a linked starId, an exchange rate and whether the user
 * follows it. Each getter returns its field and each setter stores the argument as is, with no
 * validation or derived values. Unset numbers read as 0, focused as false and strings as null, so
 * a zero price cannot be told apart from one never set.
 */
package com.torrador.dto;

/**
 * @Description: 商品详情
 */
public class ProductDetailDTO extends BaseDTO {
    // id
    private String id;
    // 名字
    private String name;
    // 标题
    private String title;
    // 代码
    private String code;
    // 当前价格
    private double price;
    // 开盘价
    private double start_price;
    // 最高价
    private double top_price;
    // 最低价
    private double low_price;
    // 均价
    private double average_price;
    // 当日成交数量
    private int deal_amount;
    // 成就
    private String accomplishment;
    // 头像
    private String icon;
    // 图像
    private String pic;
    // 收盘价
    private double close_price;
    // 已经被关注
    private boolean focused;
    // 公告
    private String annouce;
    // 艺人id
    private String starId;
    // 汇率
    private double exchange_rate;

    // 发行量
    private int publish_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Price fields are double, so sums or differences carry binary rounding. For example, 10.1 -
     * 10.0 gives 0.09999999999999964 rather than 0.1, so round before display or equality tests.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    public double getStart_price() {
        return start_price;
    }

    public void setStart_price(double start_price) {
        this.start_price = start_price;
    }

    public double getTop_price() {
        return top_price;
    }

    public void setTop_price(double top_price) {
        this.top_price = top_price;
    }

    public double getLow_price() {
        return low_price;
    }

    public void setLow_price(double low_price) {
        this.low_price = low_price;
    }

    public double getAverage_price() {
        return average_price;
    }

    public void setAverage_price(double average_price) {
        this.average_price = average_price;
    }

    /**
     * Counts are int, limited to 2,147,483,647; a larger total cannot be stored here.
     */
    public int getDeal_amount() {
        return deal_amount;
    }

    public void setDeal_amount(int deal_amount) {
        this.deal_amount = deal_amount;
    }

    public String getAccomplishment() {
        return accomplishment;
    }

    public void setAccomplishment(String accomplishment) {
        this.accomplishment = accomplishment;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getClose_price() {
        return close_price;
    }

    public void setClose_price(double close_price) {
        this.close_price = close_price;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see the property as focused.
     */
    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public String getAnnouce() {
        return annouce;
    }

    public void setAnnouce(String annouce) {
        this.annouce = annouce;
    }

    /**
     * starId is a separate identifier from id and is stored independently of it.
     */
    public String getStarId() {
        return starId;
    }

    public void setStarId(String starId) {
        this.starId = starId;
    }

    public double getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    /**
     * Issued amount is an int like deal_amount, and both default to 0.
     */
    public int getPublish_amount() {
        return publish_amount;
    }

    public void setPublish_amount(int publish_amount) {
        this.publish_amount = publish_amount;
    }
}

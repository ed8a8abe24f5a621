/*
 * One trade from the deal list: a time, a double price, an int amount and an int type, each
 * reading 0 until set.
 */
package com.torrador.dto;

/**
 * @Description: 成交明细
 * time is epoch milliseconds; type 1 and 2 tell the two trade sides apart.
 */
public class ProductDealListDTO extends BaseDTO {

    private long time;
    private double price;
    // 秒数
    private int amount;
    private int type;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    /**
     * A raw int; this class accepts values other than 1 and 2 without complaint.
     */
    public void setType(int type) {
        this.type = type;
    }
}

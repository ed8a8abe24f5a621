/*
 * A mutable bean holding price, amount and option for one entry, each with its own getter and
 * setter and no checks.
 */
package com.torrador.dto;

/**
 * @Description: 五档盘口的一档
 */
public class MinutesSpeedDTO extends BaseDTO {

    /**
     * All three values stay as unparsed strings, so callers parse them before any arithmetic.
     */
    private String price;
    private String amount;
    private String option;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}

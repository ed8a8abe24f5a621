/*
 * Holds purchase limits for a product: top and low limits, circulation and available assets as
 * text, and available money and fee as BigDecimal, with plain accessors. Comparing a limit with
 * the money needs a conversion such as new BigDecimal(top_limit) first.
 */
package com.torrador.dto;

import java.math.BigDecimal;

/**
 * @Description: 购买份额限制DTO
 */

public class ProductBuyLimitDTO extends BaseDTO {
    // 最高限额
    private String top_limit;
    // 最低限额
    private String low_limit;
    // 流通量
    private String circulation;
    // 可用资产
    private String assets_available;
    // 可用资金
    private BigDecimal money_available;
    // 手续费
    private BigDecimal fee;

    public String getTop_limit() {
        return top_limit;
    }

    public void setTop_limit(String top_limit) {
        this.top_limit = top_limit;
    }

    public String getLow_limit() {
        return low_limit;
    }

    public void setLow_limit(String low_limit) {
        this.low_limit = low_limit;
    }

    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal while compareTo returns
     * 0; amount checks need compareTo.
     */
    public BigDecimal getMoney_available() {
        return money_available;
    }

    public void setMoney_available(BigDecimal money_available) {
        this.money_available = money_available;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }


    public String getCirculation() {
        return circulation;
    }

    public void setCirculation(String circulation) {
        this.circulation = circulation;
    }

    public String getAssets_available() {
        return assets_available;
    }

    public void setAssets_available(String assets_available) {
        this.assets_available = assets_available;
    }
}

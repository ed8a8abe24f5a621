/*
 * Row bean for the appointment list, with the same eight fields, names and types that open
 * AppointmentDetailDTO, but without city, applicant, memo or order time. Values are stored as
 * given, and start_time, status and amount read 0 until set.
 */
package com.torrador.dto;

/**
 * @Description: 预约列表项
 */
public class AppointmentListDTO extends BaseDTO {

    private String id;
    private String name;
    // 类别
    private String cate_name;
    // 订单号
    private String order_code;
    private String icon;
    // 预约时间，毫秒
    private long start_time;
    private int status;
    // 秒数
    private int amount;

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

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getStart_time() {
        return start_time;
    }

    /**
     * Expects milliseconds, so a value given in seconds would land close to the epoch start.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Counts seconds, so 90 means a minute and a half.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }
}

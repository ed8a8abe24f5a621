/*
 * Bean for one appointment's full record. It repeats AppointmentListDTO's eight fields with the
 * same names and types, and adds the city, the applicant's name and phone, a memo and the order
 * time. Setters store values as given, nulls included, and the numeric fields read 0 until set.
 * Accessor names copy the field names letter for letter, including the underscores and
 * create_tIme's capital I, so a rename must change the field and its accessors together.
 */
package com.torrador.dto;

/**
 * @Description: 预约详情
 * start_time and create_tIme (the server's spelling) are epoch milliseconds.
 */
public class AppointmentDetailDTO extends BaseDTO {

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
    private String city;
    private String apply_name;
    /**
     * Stored as a String, so leading zeros or a plus sign in the number are kept.
     */
    private String apply_phone;
    private String memo;
    // 下单时间，毫秒
    private long create_tIme;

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

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getApply_phone() {
        return apply_phone;
    }

    public void setApply_phone(String apply_phone) {
        this.apply_phone = apply_phone;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getCreate_tIme() {
        return create_tIme;
    }

    /**
     * Same unit as start_time, so start_time minus create_tIme gives the gap between ordering and
     * the appointment in milliseconds.
     */
    public void setCreate_tIme(long create_tIme) {
        this.create_tIme = create_tIme;
    }
}

/*
 * Category bean with a string id, a name and an int amount. AppointmentListDTO and
 * AppointmentDetailDTO keep amount in the same seconds unit, and it reads 0 until set.
 */
package com.torrador.dto;

/**
 * @Description: 预约类别
 * amount is the seconds the category takes.
 */
public class AppointmentTypeDTO extends BaseDTO {

    private String id;
    private String name;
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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}

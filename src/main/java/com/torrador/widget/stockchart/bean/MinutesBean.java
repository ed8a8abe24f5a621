/*
 * Plain holder for one slot, which parseMinutes creates or carries over from the slot before.
 */
package com.torrador.widget.stockchart.bean;

/**
 * One slot of the minutes chart: the time it stands for, the last price, the running average
 * price and the seconds dealt in it.
 */
public class MinutesBean {
    public String time;
    public float cjprice;
    public float avprice;
    public float cjnum;
}

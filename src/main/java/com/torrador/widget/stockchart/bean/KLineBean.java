/*
 * Plain holder that parseDays fills with one day per bean, in list order.
 */
package com.torrador.widget.stockchart.bean;

/**
 * One day of the K-line charts: its date, the day's prices and the volume the bars show (money or
 * seconds, depending on the parse).
 */
public class KLineBean {
    public String date;
    public float open;
    public float close;
    public float high;
    public float low;
    public float avprice;
    public float vol;
}

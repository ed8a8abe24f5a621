/*
 * Picks a unit suffix from floor(log10(value)): 8 or more gives the hundred-million unit and 4 to
 * 7 the ten-thousand unit. Example: 25000 gives 4. Zero or negative input gives the base unit.
 */
package com.torrador.widget.stockchart.util;

public class MyUtils {
    // 单位,元,万元,亿元
    public static String getVolUnit(float f) {
        int digit = (int) Math.floor(Math.log10(f));
        String unit = "元";
        if (digit >= 8)
            unit = "亿元";
        else if (digit >= 4)
            unit = "万元";
        return unit;
    }

    // 单位,秒,万秒,亿秒
    public static String getVolUnitNumber(int f) {
        int digit = (int) Math.floor(Math.log10(f));
        String unit = "秒";
        if (digit >= 8)
            unit = "亿秒";
        else if (digit >= 4)
            unit = "万秒";
        return unit;
    }

    private MyUtils() {
    }
}

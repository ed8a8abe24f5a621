/*
 * Sorts MinutesSpeedDTO entries for SpeedDataCallback by comparing their price strings as
 * BigDecimal.
 */
package com.torrador.fragment.product.minutes;

import com.torrador.dto.MinutesSpeedDTO;

import java.math.BigDecimal;
import java.util.Comparator;

// Orders buy entries by price, highest first
class PriceComparator implements Comparator {
    final SpeedDataCallback speedCallback;

    PriceComparator(SpeedDataCallback speedCallback) {
        this.speedCallback = speedCallback;
    }

    @Override
    public int compare(Object ojt, Object obt) {
        MinutesSpeedDTO buy1 = (MinutesSpeedDTO) ojt;
        MinutesSpeedDTO buy2 = (MinutesSpeedDTO) obt;
        int flag = comparePrice(buy1, buy2);
        return flag;
    }

    public int comparePrice(MinutesSpeedDTO buy1, MinutesSpeedDTO buy2) {
        // Prices compare as numbers, not text: "10" ranks above "9.5" even though it sorts below
        // as text. A price that is not a number makes the constructor throw.
        BigDecimal buy1price = new BigDecimal(buy1.getPrice());
        BigDecimal buy2price = new BigDecimal(buy2.getPrice());
        // Comparing the second price to the first reverses natural order: 10 against 9.5 returns
        // -1, so 10 comes first.
        return buy2price.compareTo(buy1price);
    }
}

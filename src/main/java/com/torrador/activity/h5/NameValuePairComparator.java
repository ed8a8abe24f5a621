/*
 * Orders NameValuePair entries by name with String.compareTo, so the order is case-sensitive and
 * follows UTF-16 code units; the stored activity is not read by either method.
 */
package com.torrador.activity.h5;

import com.litesuits.http.data.NameValuePair;

import java.util.Comparator;

class NameValuePairComparator implements Comparator {
    final BaseFragmentWebActivity activity;

    NameValuePairComparator(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object leftPair, Object rightPair) {
        return compareByName((NameValuePair) leftPair,
                (NameValuePair) rightPair);
    }

    /**
     * 比较名字
     */
    public int compareByName(NameValuePair left, NameValuePair right) {
        // Both names must be non-null.
        return left.getName().compareTo(right.getName());
    }
}

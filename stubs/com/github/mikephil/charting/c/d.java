// Stand-in for MPAndroidChart (not served): the obfuscated name of a Highlight, under which some listeners take it.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.highlight.Highlight;

public class d extends Highlight {

    public d(int xIndex, int dataSetIndex) {
        super(xIndex, dataSetIndex);
    }
}

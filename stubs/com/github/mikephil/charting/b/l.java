// Stand-in for MPAndroidChart (not served): its obfuscated y-axis label formatter, a YAxisValueFormatter.
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public interface l extends YAxisValueFormatter {
}

// Stand-in for MPAndroidChart (not served): a chart's legend (never drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

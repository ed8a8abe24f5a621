// Stand-in for MPAndroidChart (not served): the x axis's settings.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    protected XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        /**
         * Only two of the library's positions exist here.
         */
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}

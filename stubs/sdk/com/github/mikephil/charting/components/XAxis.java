// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry reachable here): only the
// members the app calls, under the library's names; the charts keep what they are given and draw plain bars and lines.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}

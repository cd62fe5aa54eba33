// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry reachable here): only the
// members the app calls, under the library's names; the charts keep what they are given and draw plain bars and lines.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}

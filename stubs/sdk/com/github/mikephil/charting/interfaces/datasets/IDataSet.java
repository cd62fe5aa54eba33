// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry reachable here): only the
// members the app calls, under the library's names; the charts keep what they are given and draw plain bars and lines.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T e);

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();

    void setValueTypeface(Typeface tf);

    Typeface getValueTypeface();
}

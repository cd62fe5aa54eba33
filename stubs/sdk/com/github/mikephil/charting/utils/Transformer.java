// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry reachable here): only the
// members the app calls, under the library's names; the charts keep what they are given and draw plain bars and lines.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values to pixels in the content rectangle: x from [xMin, xMin + deltaX], y from [yMin, yMin + deltaY]. */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float xMin, deltaX = 1f, yMin, deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
        this.yMin = yChartMin;
    }

    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - xMin) / deltaX * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - yMin) / deltaY * r.height();
        }
    }

    public void rectToPixelPhase(RectF rect, float phaseY) {
        float[] pts = {rect.left, rect.top * phaseY, rect.right, rect.bottom * phaseY};
        pointValuesToPixel(pts);
        rect.set(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]));
    }
}

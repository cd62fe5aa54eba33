package com.lorvidex.gmr.statistic.presentation.charts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.actions.StyleableAttrIds;
import b.i.a.a.g.c;
import b.i.a.a.k.b_2;
import b.i.a.a.l.e;
import b.i.a.a.l.g;

import java.util.Objects;

/**
 * Bar chart whose bars and highlights are drawn with rounded corners of a configurable pixel
 * radius.
 */
public class RoundedBarChart extends b.i.a.a.c.a {

    public static final int DEFAULT_RADIUS = 0;

    public RoundedBarChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources.Theme theme = context.getTheme();
        // Reads the radius from the first attribute of rowAttrs. Without that attribute the radius
        // is 0 and the bars stay square.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, StyleableAttrIds.rowAttrs, 0, 0);
        try {
            int radius = typedArray.getDimensionPixelSize(0, DEFAULT_RADIUS);
            setRadius(radius);
        } finally {
            // Recycled in finally so the TypedArray is returned even when reading it throws.
            typedArray.recycle();
        }
    }

    /**
     * Each call installs a new renderer, so setting the radius again replaces the previous
     * renderer.
     */
    public void setRadius(int radius) {
        setRenderer(new RoundedBarRenderer(this, getAnimator(), getViewPortHandler(), radius));
    }

    public static class RoundedBarRenderer extends b_2 {
        public int radius;

        public RoundedBarRenderer(b.i.a.a.h.a.a chart, b.i.a.a.a.a animator, g viewPortHandler, int radius) {
            super(chart, animator, viewPortHandler);
            this.radius = radius;
        }

        /**
         * Draws each highlighted bar as a rounded rectangle in the data set's highlight color and
         * alpha.
         */
        @Override
        public void d(Canvas canvas, c[] highlights) {
            b.i.a.a.e.a barData = this.g.getBarData();
            for (c highlight : highlights) {
                b.i.a.a.h.b.a dataSet = barData.b(highlight.f);
                if (dataSet != null && dataSet.e0()) {
                    b.i.a.a.e.c entry = dataSet.l(highlight.a_4, highlight.b_4);
                    if (h(entry, dataSet)) {
                        e transformer = this.g.a(dataSet.a0());
                        this.d.setColor(dataSet.Y());
                        this.d.setAlpha(dataSet.R());
                        if (highlight.g >= 0) {
                            Objects.requireNonNull(entry);
                        }
                        float entryY = entry.a_4;
                        l(entry.c, entryY, 0.0f, barData.j / 2.0f, transformer);
                        RectF bounds = h;
                        float centerX = bounds.centerX();
                        float top = bounds.top;
                        highlight.i = centerX;
                        highlight.j = top;
                        RectF rect = h;
                        // The highlight uses the same corner radius as the bars
                        canvas.drawRoundRect(rect, radius, radius, d);
                    }
                }
            }
        }


        @Override
        public void j(Canvas canvas, b.i.a.a.h.b.a dataSet, int index) {
            e transformer = this.g.a(dataSet.a0());
            this.j.setColor(dataSet.H());
            Objects.requireNonNull(b_4);
            Objects.requireNonNull(b_4);
            // buffer.b holds four floats per bar: left, top, right and bottom. This is why the
            // loops step pos by 4.
            b.i.a.a.b.a buffer = i[index];
            buffer.c = 1.0f;
            buffer.d = 1.0f;
            buffer.g = this.g.getBarData().j;
            buffer.f = this.g.d(dataSet.a0());

            buffer.b(dataSet);
            transformer.f(buffer.b);
            // Several colors: each bar gets its own color and rounded top corners only
            if (dataSet.N().size() > 1) {
                int pos = 0;
                while (true) {
                    float[] points = buffer.b;
                    if (pos < points.length) {
                        int rightPos = pos + 2;
                        // Bars whose right edge fails this check are skipped. The first bar whose
                        // left edge fails the next check ends drawing for the whole data set.
                        if (this.a_4.e(points[rightPos])) {
                            if (!this.a_4.f(buffer.b[pos])) {
                                return;
                            }
                            // The shadow spans the bar's width but the full height between a_4.b
                            // top and bottom.
                            if (this.g.b()) {
                                if (radius > 0) {
                                    RectF rect = new RectF(buffer.b[pos],this.a_4.b.top,
                                            buffer.b[rightPos],this.a_4.b.bottom);
                                    canvas.drawRoundRect(rect, radius, radius, j);
                                } else {
                                    float[] shadowPoints = buffer.b;
                                    canvas.drawRect(shadowPoints[pos],
                                            this.a_4.b.top, shadowPoints[rightPos], this.a_4.b.bottom, j);
                                }
                            }
                            // pos / 4 is the bar index, so pos 8 takes the color of the third bar.
                            c_3.setColor(dataSet.F(pos / 4));
                            if (radius > 0) {
                                float[] barPoints = buffer.b;
                                RectF rect = new RectF(
                                        barPoints[pos],
                                        barPoints[pos + 1],
                                        barPoints[rightPos],
                                        barPoints[pos + 3]
                                );
                                float left = rect.left;
                                float top = rect.top;
                                float right = rect.right;
                                float bottom = rect.bottom;
                                float radiusX = radius;
                                float radiusY = radius;
                                if (radiusX < 0.0f) {
                                    radiusX = 0.0f;
                                }
                                if (radiusY < 0.0f) {
                                    radiusY = 0.0f;
                                }
                                float width = right - left;
                                float height = bottom - top;
                                // Corners never take more than half of the bar
                                if (radiusX > width / 2.0f) {
                                    radiusX = width / 2.0f;
                                }
                                if (radiusY > height / 2.0f) {
                                    radiusY = height / 2.0f;
                                }
                                float innerWidth = width - radiusX * 2.0f;
                                float innerHeight = height - 2.0f * radiusY;
                                // The path rounds only the top corners and keeps the bottom
                                // square. It starts on the right edge radiusY below the top,
                                // curves over to the top-left, runs down the left side, then goes
                                // back along the bottom and up the right side. Example: width 20,
                                // height 100 and radius 16 give radiusX 10, radiusY 16, innerWidth
                                // 0 and innerHeight 68.
                                Path mPath = new Path();
                                mPath.moveTo(right, top + radiusY);
                                mPath.rQuadTo(0.0f, -radiusY, -radiusX, -radiusY);
                                mPath.rLineTo(-innerWidth, 0.0f);
                                mPath.rQuadTo(-radiusX, 0.0f, -radiusX, radiusY);
                                mPath.rLineTo(0.0f, innerHeight);
                                mPath.rLineTo(0.0f, radiusY);
                                mPath.rLineTo(radiusX, 0.0f);
                                mPath.rLineTo(innerWidth, 0.0f);
                                mPath.rLineTo(radiusX, 0.0f);
                                mPath.rLineTo(0.0f, -radiusY);
                                mPath.rLineTo(0.0f, -innerHeight);
                                mPath.close();
                                canvas.drawPath(mPath, c_3);
                            } else {
                                float[] barPoints = buffer.b;
                                canvas.drawRect(barPoints[pos], barPoints[pos + 1], barPoints[rightPos],
                                        barPoints[pos + 3], c_3);
                            }
                        }
                        pos += 4;
                    } else {
                        return;
                    }
                }
            }
            // With no colors at all, the paint keeps whatever color it held from the previous
            // draw.
            if (dataSet.N().size() > 0) {
                c_3.setColor(dataSet.getColor());
            }
            // Single-color path. Unlike the multi-color branch, drawRoundRect rounds all four
            // corners here.
            int pos = 0;
            while (true) {
                float[] points = buffer.b;
                if (pos < points.length) {
                    int rightPos = pos + 2;
                    if (this.a_4.e(points[rightPos])) {
                        if (!this.a_4.f(buffer.b[pos])) {
                            return;
                        }
                        if (this.g.b()) {
                            if (radius > 0) {
                                RectF rect = new RectF(buffer.b[pos],this.a_4.b.top,
                                        buffer.b[rightPos],this.a_4.b.bottom);
                                canvas.drawRoundRect(rect, radius, radius, j);
                            } else {
                                float[] shadowPoints = buffer.b;
                                canvas.drawRect(shadowPoints[pos], this.a_4.b.top, shadowPoints[rightPos], this.a_4.b.bottom, j);
                            }
                        }
                        if (radius > 0) {
                            float[] barPoints = buffer.b;
                            RectF rect = new RectF(barPoints[pos],barPoints[pos + 1],barPoints[rightPos],barPoints[pos + 3]);
                            canvas.drawRoundRect(rect, radius, radius, c_3);
                        } else {
                            float[] barPoints = buffer.b;
                            canvas.drawRect(barPoints[pos], barPoints[pos + 1], barPoints[rightPos], barPoints[pos + 3], c_3);
                        }
                    }
                    pos += 4;
                } else {
                    return;
                }
            }
        }
    }
}

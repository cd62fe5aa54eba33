/*
 * Draws a bar chart whose bars, shadows and highlight boxes can have rounded corners. The
 * constructor reads a corner radius in pixels from the view's XML attributes and hands it to
 * setRadius, which installs a RoundedBarRenderer holding that radius. The renderer's drawDataSet
 * turns each data set into pixel rectangles and paints a shadow and a bar for each visible one.
 * drawHighlighted repaints selected bars in the highlight color with the same radius.
 */
package com.lorvidex.gmr.statistic.presentation.charts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.actions.StyleableAttrIds;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Objects;

public class RoundedBarChart extends com.github.mikephil.charting.charts.BarChart {

    /**
     * Used when the attribute is absent; drawDataSet's branches draw plain rectangles when the
     * radius is not above 0.
     */
    public static final int DEFAULT_RADIUS = 0;

    public RoundedBarChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources.Theme theme = context.getTheme();
        // The first attribute of StyleableAttrIds.rowAttrs is read as a dimension in whole pixels;
        // the TypedArray is recycled in finally so that a failed read still releases it.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, StyleableAttrIds.rowAttrs, 0, 0);
        try {
            int radius = typedArray.getDimensionPixelSize(0, DEFAULT_RADIUS);
            setRadius(radius);
        } finally {
            typedArray.recycle();
        }
    }

    public void setRadius(int radius) {
        // Each call replaces the chart's renderer with a new one built around the given radius,
        // rather than changing the current one.
        setRenderer(new RoundedBarRenderer(this, getAnimator(), getViewPortHandler(), radius));
    }

    public static class RoundedBarRenderer extends BarChartRenderer {
        /**
         * Corner radius in pixels shared by bars, shadows and highlights.
         */
        public int radius;

        public RoundedBarRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler, int radius) {
            super(chart, animator, viewPortHandler);
            this.radius = radius;
        }

        @Override
        public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
            com.github.mikephil.charting.data.BarData barData = this.mChart.getBarData();
            // Each highlight names a data set by index; sets that are missing or have highlighting
            // turned off are skipped.
            for (Highlight highlight : highlights) {
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet = barData.getDataSetByIndex(highlight.getDataSetIndex());
                if (dataSet != null && dataSet.isHighlightEnabled()) {
                    com.github.mikephil.charting.data.BarEntry entry = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                    // Only entries whose x lies in the currently visible range get a highlight
                    // box.
                    if (isInBoundsX(entry, dataSet)) {
                        Transformer transformer = this.mChart.getTransformer(dataSet.getAxisDependency());
                        this.mHighlightPaint.setColor(dataSet.getHighLightColor());
                        this.mHighlightPaint.setAlpha(dataSet.getHighLightAlpha());
                        if (highlight.getStackIndex() >= 0) {
                            Objects.requireNonNull(entry);
                        }
                        float entryY = entry.getY();
                        // Fills mBarRect with the bar from y 0 up to the entry's y, spanning half
                        // the bar width on each side of x, then converts it to pixels; with bar
                        // width 0.8, an entry at x 3 and y 12 spans 2.6 to 3.4 wide and 0 to 12
                        // high before transformation.
                        prepareBarHighlight(entry.getX(), entryY, 0.0f, barData.getBarWidth() / 2.0f, transformer);
                        RectF bounds = mBarRect;
                        float centerX = bounds.centerX();
                        float top = bounds.top;
                        // The bar's top center is stored on the highlight as its draw position.
                        highlight.setDraw(centerX, top);
                        RectF rect = mBarRect;
                        // The highlight uses the same corner radius as the bars
                        canvas.drawRoundRect(rect, radius, radius, mHighlightPaint);
                    }
                }
            }
        }


        @Override
        public void drawDataSet(Canvas canvas, com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet, int index) {
            Transformer transformer = this.mChart.getTransformer(dataSet.getAxisDependency());
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            Objects.requireNonNull(mAnimator);
            Objects.requireNonNull(mAnimator);
            // buffer.buffer holds four floats per bar: left, top, right and bottom. This is why the
            // loops step pos by 4.
            com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[index];
            // Animation phases limit how much of the data and bar height the buffer receives while
            // an animation runs.
            buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
            buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
            buffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));

            buffer.feed(dataSet);
            // Converts the buffer's value coordinates to screen pixels in place, so everything
            // below works in pixels.
            transformer.pointValuesToPixel(buffer.buffer);
            // Several colors: each bar gets its own color and rounded top corners only
            if (dataSet.getColors().size() > 1) {
                int pos = 0;
                while (true) {
                    float[] points = buffer.buffer;
                    // Both exits of this loop return, so the single-color pass further down runs
                    // only for sets with at most one color.
                    if (pos < points.length) {
                        int rightPos = pos + 2;
                        // A bar whose right edge lies left of the content area is skipped. The
                        // first bar whose left edge lies past the content's right edge ends
                        // drawing for the rest of the set.
                        if (this.mViewPortHandler.isInBoundsLeft(points[rightPos])) {
                            if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[pos])) {
                                return;
                            }
                            // The shadow spans the bar's width but the full height between the content
                            // top and bottom.
                            if (this.mChart.isDrawBarShadowEnabled()) {
                                // The shadow is painted before the bar so the bar covers it; the
                                // rounded shadow curves all four corners.
                                if (radius > 0) {
                                    RectF rect = new RectF(buffer.buffer[pos],this.mViewPortHandler.contentTop(),
                                            buffer.buffer[rightPos],this.mViewPortHandler.contentBottom());
                                    canvas.drawRoundRect(rect, radius, radius, mShadowPaint);
                                } else {
                                    float[] shadowPoints = buffer.buffer;
                                    canvas.drawRect(shadowPoints[pos],
                                            this.mViewPortHandler.contentTop(), shadowPoints[rightPos], this.mViewPortHandler.contentBottom(), mShadowPaint);
                                }
                            }
                            // pos / 4 is the bar's index in the set; for example, pos 8 is the
                            // third bar and takes color index 2.
                            mRenderPaint.setColor(dataSet.getColor(pos / 4));
                            if (radius > 0) {
                                float[] barPoints = buffer.buffer;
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
                                // For a bar 20 px wide and 10 px high with radius 8, radiusX stays
                                // 8 and radiusY drops to 5, giving innerWidth 4 and innerHeight 0.
                                float innerWidth = width - radiusX * 2.0f;
                                float innerHeight = height - 2.0f * radiusY;
                                Path mPath = new Path();
                                // The path starts on the right edge radiusY below the top, curves
                                // onto the top edge, runs left and curves down onto the left side.
                                mPath.moveTo(right, top + radiusY);
                                mPath.rQuadTo(0.0f, -radiusY, -radiusX, -radiusY);
                                mPath.rLineTo(-innerWidth, 0.0f);
                                mPath.rQuadTo(-radiusX, 0.0f, -radiusX, radiusY);
                                mPath.rLineTo(0.0f, innerHeight);
                                // The lower half uses only straight segments of radiusY and
                                // radiusX in place of curves, so the bottom corners stay square
                                // and close() meets the start point.
                                mPath.rLineTo(0.0f, radiusY);
                                mPath.rLineTo(radiusX, 0.0f);
                                mPath.rLineTo(innerWidth, 0.0f);
                                mPath.rLineTo(radiusX, 0.0f);
                                mPath.rLineTo(0.0f, -radiusY);
                                mPath.rLineTo(0.0f, -innerHeight);
                                mPath.close();
                                canvas.drawPath(mPath, mRenderPaint);
                            } else {
                                float[] barPoints = buffer.buffer;
                                canvas.drawRect(barPoints[pos], barPoints[pos + 1], barPoints[rightPos],
                                        barPoints[pos + 3], mRenderPaint);
                            }
                        }
                        pos += 4;
                    } else {
                        return;
                    }
                }
            }
            // With an empty color list, the paint keeps whatever color it last had.
            if (dataSet.getColors().size() > 0) {
                mRenderPaint.setColor(dataSet.getColor());
            }
            int pos = 0;
            while (true) {
                float[] points = buffer.buffer;
                if (pos < points.length) {
                    int rightPos = pos + 2;
                    // These are the same visible-range rules as in the multi-color loop: skip bars
                    // left of the content, and stop at the first bar beyond its right edge.
                    if (this.mViewPortHandler.isInBoundsLeft(points[rightPos])) {
                        if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[pos])) {
                            return;
                        }
                        if (this.mChart.isDrawBarShadowEnabled()) {
                            if (radius > 0) {
                                RectF rect = new RectF(buffer.buffer[pos],this.mViewPortHandler.contentTop(),
                                        buffer.buffer[rightPos],this.mViewPortHandler.contentBottom());
                                canvas.drawRoundRect(rect, radius, radius, mShadowPaint);
                            } else {
                                float[] shadowPoints = buffer.buffer;
                                canvas.drawRect(shadowPoints[pos], this.mViewPortHandler.contentTop(), shadowPoints[rightPos], this.mViewPortHandler.contentBottom(), mShadowPaint);
                            }
                        }
                        if (radius > 0) {
                            float[] barPoints = buffer.buffer;
                            RectF rect = new RectF(barPoints[pos],barPoints[pos + 1],barPoints[rightPos],barPoints[pos + 3]);
                            // Here drawRoundRect rounds all four corners of the bar, unlike the
                            // multi-color path, which keeps the bottom square.
                            canvas.drawRoundRect(rect, radius, radius, mRenderPaint);
                        } else {
                            float[] barPoints = buffer.buffer;
                            canvas.drawRect(barPoints[pos], barPoints[pos + 1], barPoints[rightPos], barPoints[pos + 3], mRenderPaint);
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

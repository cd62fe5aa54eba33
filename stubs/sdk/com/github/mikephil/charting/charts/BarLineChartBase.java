// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry reachable here): only the
// members the app calls, under the library's names; the charts keep what they are given and draw plain bars and lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Axes are worked out again from the data on every draw, and the view's gestures do little: zoom
 * keeps only an x scale, and scrolling only redraws.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected boolean mDrawGridBackground = false;
    protected Paint mBorderPaint = new Paint();
    protected Paint mGridBackgroundPaint = new Paint();
    private boolean mScaleYEnabled = true;
    private float mMinScaleX = 1f, mMinScaleY = 1f;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /**
     * Always false here, whatever the axis, where the library reports that axis's own inverted
     * setting.
     */
    public boolean isInverted(AxisDependency axis) {
        return false;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mMinScaleX = scaleX;
        mMinScaleY = scaleY;
    }

    /** Back to no zoom. */
    public void fitScreen() {
        mViewPortHandler.getMatrixTouch().reset();
        mViewPortHandler.setScaleX(mMinScaleX);
        invalidate();
    }

    /** Keeps the x scale (the bars and lines are drawn over the whole axis range). */
    public void zoom(float scaleX, float scaleY, float xValue, float yValue, AxisDependency axis) {
        // The y scale, the point and the axis are ignored here, while the library zooms both axes
        // about the given point.
        mViewPortHandler.setScaleX(Math.max(mMinScaleX, scaleX));
        invalidate();
    }

    /**
     * No scrolling and no animation here, only a redraw, where the library animates the view to
     * the given values over the duration.
     */
    public void moveViewToAnimated(float xValue, float yValue, AxisDependency axis, long duration) {
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = mData.getEntryCount() == 0 ? 0f : mData.getXMin();
        float xMax = mData.getEntryCount() == 0 ? 1f : mData.getXMax();
        float yMax = mData.getEntryCount() == 0 ? 1f : mData.getYMax();
        float yMin = mData.getEntryCount() == 0 ? 0f : Math.min(0f, mData.getYMin());
        mXAxis.calculate(xMin - 0.5f, xMax + 0.5f);
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        prepare(mLeftAxisTransformer, mAxisLeft);
        prepare(mRightAxisTransformer, mAxisRight);
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        drawData(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
    }

    private void prepare(Transformer t, YAxis axis) {
        t.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                axis.mAxisMaximum - axis.mAxisMinimum, axis.mAxisMinimum);
    }

    protected abstract void drawData(Canvas canvas);
}

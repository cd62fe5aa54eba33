// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry reachable here): only the
// members the app calls, under the library's names; the charts keep what they are given and draw plain bars and lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Keeps data, highlights and listeners as given and draws everything on each invalidate, with no
 * animation, no gesture handling and no layout of child views.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData = null;
    protected XAxis mXAxis = new XAxis();
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected MarkerView mMarker;
    protected boolean mDrawMarkers = true;
    protected OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    protected Highlight[] mIndicesToHighlight;
    private float mExtraBottomOffset = 0f;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Whether the chart takes touches (highlight on tap); kept, as this stand-in handles no gestures. */
    protected boolean mTouchEnabled = true;

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public abstract void notifyDataSetChanged();

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        this.mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    /** Highlights the value and, when asked, tells the selection listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            e = set == null ? null : set.getEntryForXValue(high.getX(), high.getY());
        }
        mIndicesToHighlight = e == null ? null : new Highlight[] {high};
        if (callListener && mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Animations end at once; the chart is redrawn. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        // Neither the duration nor the easing is used here, while the library animates the y phase
        // over the duration.
        invalidate();
    }

    /** Room below the content (for the x-axis labels), in pixels. */
    public void setExtraBottomOffset(float offset) {
        // The offset is taken as pixels here, where the library takes dp and converts them.
        mExtraBottomOffset = offset;
        mViewPortHandler.setChartDimens(getWidth(), getHeight() - mExtraBottomOffset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h - mExtraBottomOffset);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Child views are not laid out here, unlike the library, which lays each child over the
     * chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) return;
        drawChart(canvas);
        if (mMarker != null && mDrawMarkers && mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
                Entry e = set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
                if (e == null) continue;
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
            }
        }
    }

    protected abstract void drawChart(Canvas canvas);
}

// Stand-in for com.warkiz.tickseekbar.TickSeekBar (a range-bar library that no registry serves): called members
// only. A horizontal bar from min to max with evenly spaced ticks (tsb_ticks_count, tsb_min, tsb_max in XML); the
// thumb snaps to the nearest tick; a drag reports start, each change and stop to the listener.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvidex.gmr.R;

public class TickSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tickCount;
    private float min;
    private float max;
    private float progress;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads only tsb_ticks_count, tsb_min and tsb_max, so the library's other XML
        // attributes, such as its colors and thumb settings, have no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TickSeekBar);
        tickCount = a.getInt(R.styleable.TickSeekBar_tsb_ticks_count, 0);
        min = a.getFloat(R.styleable.TickSeekBar_tsb_min, 0f);
        max = a.getFloat(R.styleable.TickSeekBar_tsb_max, 100f);
        a.recycle();
        progress = min;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setProgress(float value) {
        update(value, false);
    }

    private void update(float value, boolean fromUser) {
        float snapped = snap(Math.max(min, Math.min(max, value)));
        if (snapped == progress) return;
        progress = snapped;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            params.thumbPosition = tickCount > 1 ? Math.round((progress - min) / tickStep()) : 0;
            listener.onSeeking(params);
        }
    }

    private float tickStep() {
        return (max - min) / (tickCount - 1);
    }

    private float snap(float value) {
        if (tickCount < 2) return value;
        return min + Math.round((value - min) / tickStep()) * tickStep();
    }

    private float valueAt(float x) {
        float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        return min + (x - getPaddingLeft()) / width * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(valueAt(event.getX()), true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        // Colors, stroke width and circle radii are fixed in this stub, unlike the library, which
        // takes them from its tsb_ attributes.
        paint.setColor(0xFF9E9E9E);
        paint.setStrokeWidth(4f);
        canvas.drawLine(left, y, right, y, paint);
        for (int i = 0; i < tickCount; i++) {
            canvas.drawCircle(left + (right - left) * i / Math.max(1, tickCount - 1), y, 4f, paint);
        }
        paint.setColor(0xFF000000);
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        canvas.drawCircle(left + (right - left) * fraction, y, 12f, paint);
    }
}

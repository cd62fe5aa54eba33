/*
 * Passes every touch event on a view first to a handler's gesture detector and then to its scale
 * detector, and resets the handler's target when the gesture ends.
 */
package app.cropimage.crop.touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CropTouchListener implements View.OnTouchListener {
    public final CropGestureHandler handler;

    public CropTouchListener(CropGestureHandler cropGestureHandler) {
        this.handler = cropGestureHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CropGestureHandler cropGestureHandler = this.handler;
        Intrinsics.checkNotNullParameter(cropGestureHandler, "this$0");
        cropGestureHandler.gestureHolder.onTouchEvent(motionEvent);
        cropGestureHandler.scaleDetector.onTouchEvent(motionEvent);
        // Action 1 is MotionEvent.ACTION_UP, so the reset runs when the last finger lifts, after
        // both detectors have seen that event.
        if (motionEvent.getAction() == 1) {
            cropGestureHandler.resetTarget.reset();
        }
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}

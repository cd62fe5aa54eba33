/*
 * Drives a zoom target from a dynamic animation. Each frame reads the target's crop rectangle and,
 * if the target allows scaling it, scales by the frame's velocity.
 */
package app.cropimage.crop.touch;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class CropZoomListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener {
    public final CropZoomTarget target;

    public CropZoomListener(CropZoomTarget cropZoomTarget) {
        this.target = cropZoomTarget;
    }

    @Override
    public final void onAnimationUpdate(androidx.dynamicanimation.animation.DynamicAnimation source, float value, float velocity) {
        CropZoomTarget cropZoomTarget = this.target;
        Intrinsics.checkNotNullParameter(cropZoomTarget, "this$0");
        // Reading the rectangle once per frame keeps the check and the scale step working on the
        // same bounds.
        Rect cropRect = cropZoomTarget.getCropRect();
        if (cropZoomTarget.canScale(cropRect)) {
            cropZoomTarget.scale(cropRect, velocity);
        }
    }
}

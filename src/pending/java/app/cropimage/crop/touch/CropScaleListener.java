/*
 * On every frame of a dynamic animation, asks the target for its current crop rectangle. It
 * applies a scale step using that frame's velocity only when the target says the rectangle can be
 * scaled.
 */
package app.cropimage.crop.touch;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class CropScaleListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener {
    public final CropScaleTarget target;

    public CropScaleListener(CropScaleTarget cropScaleTarget) {
        this.target = cropScaleTarget;
    }

    @Override
    public final void onAnimationUpdate(androidx.dynamicanimation.animation.DynamicAnimation source, float value, float velocity) {
        CropScaleTarget cropScaleTarget = this.target;
        Intrinsics.checkNotNullParameter(cropScaleTarget, "this$0");
        // The rectangle is fetched again each frame, so the check and the step both use the
        // current bounds.
        Rect cropRect = cropScaleTarget.getCropRect();
        if (cropScaleTarget.canScale(cropRect)) {
            cropScaleTarget.scale(cropRect, velocity);
        }
    }
}

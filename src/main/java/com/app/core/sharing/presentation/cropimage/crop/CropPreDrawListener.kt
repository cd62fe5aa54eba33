package com.app.core.sharing.presentation.cropimage.crop

import android.graphics.RectF
import android.view.ViewTreeObserver
import com.lorvidex.gmr.socialsharing.presentation.cropimage.crop.CropLayout

/**
 * Once the crop layout has its size: the crop frame, centred, cropWidth of the layout's width and
 * ratio times as high, made smaller (keeping the ratio) until it is at most cropHeight of the layout's
 * height. The frame goes to the layout (cropRect), its overlay and its image.
 */
class CropPreDrawListener(
    private val cropLayout: CropLayout,
    private val cropWidth: Float,
    private val cropHeight: Float,
    private val ratio: Float,
    private val observer: ViewTreeObserver
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val width = cropLayout.width.toFloat()
        val height = cropLayout.height.toFloat()
        if (width == 0f || height == 0f) return true
        (if (observer.isAlive) observer else cropLayout.viewTreeObserver).removeOnPreDrawListener(this)
        var frameWidth = width * cropWidth
        var frameHeight = frameWidth * ratio
        if (frameHeight > height * cropHeight) {
            frameHeight = height * cropHeight
            frameWidth = frameHeight / ratio
        }
        val frame = RectF(
            (width - frameWidth) / 2, (height - frameHeight) / 2,
            (width + frameWidth) / 2, (height + frameHeight) / 2
        )
        cropLayout.cropRect = frame
        cropLayout.overlayView.frame = frame
        cropLayout.imageView.frame = frame
        return true
    }
}

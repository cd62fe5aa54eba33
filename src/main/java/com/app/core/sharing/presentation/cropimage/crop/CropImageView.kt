package com.app.core.sharing.presentation.cropimage.crop

import android.content.Context
import android.graphics.RectF
import androidx.appcompat.widget.AppCompatImageView
import app.cropimage.crop.touch.CropGestureHandler

/**
 * The image under the crop frame. It is moved and scaled (view translation and scale, so its hit rect
 * is where it shows) to cover the frame at least: after each layout and when a gesture ends (reset).
 */
class CropImageView(context: Context) : AppCompatImageView(context) {

    /** The crop frame in the parent's coordinates; null until the layout is measured. */
    var frame: RectF? = null
        set(value) {
            field = value
            reset()
        }

    init {
        CropGestureHandler(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        reset()
    }

    /** Scales the image up to cover the frame when it is smaller, and moves it so no edge is inside the frame. */
    fun reset() {
        val frame = frame ?: return
        if (width == 0 || height == 0) return
        val cover = maxOf(frame.width() / width, frame.height() / height)
        if (scaleX < cover) {
            scaleX = cover
            scaleY = cover
        }
        // With the pivot at the centre, the image spans centre ± size * scale / 2.
        val halfWidth = width * scaleX / 2
        val halfHeight = height * scaleY / 2
        val centreX = (left + right) / 2f + translationX
        val centreY = (top + bottom) / 2f + translationY
        translationX += centreX.coerceIn(frame.right - halfWidth, frame.left + halfWidth) - centreX
        translationY += centreY.coerceIn(frame.bottom - halfHeight, frame.top + halfHeight) - centreY
    }
}

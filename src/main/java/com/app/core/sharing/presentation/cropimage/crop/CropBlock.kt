package com.app.core.sharing.presentation.cropimage.crop

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import app.cropimage.crop.BitmapReadyRunnable
import com.lorvidex.gmr.socialsharing.presentation.cropimage.crop.CropLayout
import kotlin.math.roundToInt

/**
 * Crops the image (run off the main thread): the frame (cropRect, in the layout's coordinates) is
 * taken from the bitmap as the image view shows it (imageRect, its hit rect in the same coordinates).
 * The cropped bitmap, or the failure, goes to the layout's listeners on the main thread.
 */
class CropBlock(
    private val bitmap: Bitmap?,
    private val cropRect: RectF,
    private val imageRect: Rect,
    private val handler: Handler,
    private val cropLayout: CropLayout
) : () -> Unit {

    override fun invoke() {
        try {
            val source = requireNotNull(bitmap) { "No image to crop" }
            require(!imageRect.isEmpty) { "The image is not laid out" }
            val scaleX = source.width / imageRect.width().toFloat()
            val scaleY = source.height / imageRect.height().toFloat()
            val left = ((cropRect.left - imageRect.left) * scaleX).roundToInt().coerceIn(0, source.width - 1)
            val top = ((cropRect.top - imageRect.top) * scaleY).roundToInt().coerceIn(0, source.height - 1)
            val right = ((cropRect.right - imageRect.left) * scaleX).roundToInt().coerceIn(left + 1, source.width)
            val bottom = ((cropRect.bottom - imageRect.top) * scaleY).roundToInt().coerceIn(top + 1, source.height)
            val cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top)
            handler.post(BitmapReadyRunnable(cropLayout, cropped))
        } catch (e: Exception) {
            handler.post { cropLayout.listeners.forEach { it.onCropFailed(e) } }
        }
    }
}

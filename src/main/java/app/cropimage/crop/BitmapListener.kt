package app.cropimage.crop

import android.graphics.Bitmap

/**
 * Told the outcome of a crop on CropLayout. A cropped bitmap arrives through onBitmapReady (posted by
 * BitmapReadyRunnable), which is the crop's success.
 */
interface BitmapListener {
    fun onBitmapReady(bitmap: Bitmap) = onCropSucceeded(bitmap)

    fun onCropSucceeded(bitmap: Bitmap)

    fun onCropFailed(e: Exception)
}

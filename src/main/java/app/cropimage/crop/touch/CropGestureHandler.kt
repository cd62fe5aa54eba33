package app.cropimage.crop.touch

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.app.core.sharing.presentation.cropimage.crop.CropImageView

/**
 * The crop image's gestures (CropTouchListener feeds them): a drag moves the image, a pinch scales it,
 * and lifting the finger lets the image cover the crop frame again (resetTarget).
 */
class CropGestureHandler(imageView: CropImageView) {

    @JvmField val resetTarget: CropImageView = imageView

    @JvmField val gestureHolder = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            imageView.translationX -= distanceX
            imageView.translationY -= distanceY
            return true
        }
    })

    @JvmField val scaleDetector = ScaleGestureDetector(imageView.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            imageView.scaleX *= detector.scaleFactor
            imageView.scaleY *= detector.scaleFactor
            return true
        }
    })

    init {
        imageView.setOnTouchListener(CropTouchListener(this))
    }
}

/*
 * A FrameLayout that builds its own children: a CropImageView at index 0 and, stacked above it at
 * index 1, an overlay chosen by a styled integer attribute. The image view, the overlay, a
 * listener list and a nullable crop rectangle are exposed for other code to use. Sizing is not
 * applied in the constructor: the init block reads a ratio and two fractional crop sizes and
 * passes them to a CropPreDrawListener on the view tree observer. setBitmap swaps the image and
 * asks for a new layout pass.
 */
package com.lorvidex.gmr.socialsharing.presentation.cropimage.crop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorvidex.gmr.R
import app.cropimage.crop.BitmapListener
import com.app.core.sharing.presentation.cropimage.crop.CropImageView
import com.app.core.sharing.presentation.cropimage.crop.CropOverlayView
import com.app.core.sharing.presentation.cropimage.crop.CropPreDrawListener
import com.app.core.sharing.presentation.cropimage.crop.GridOverlayView
import com.app.core.sharing.presentation.cropimage.crop.OvalOverlayView
import com.app.core.sharing.presentation.cropimage.crop.RectangleOverlayView
import java.util.concurrent.CopyOnWriteArrayList

class CropLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    val imageView:CropImageView
    val overlayView:CropOverlayView
    @JvmField val listeners: CopyOnWriteArrayList<BitmapListener> = CopyOnWriteArrayList<BitmapListener>()
    /**
     * Stays null until other code sets it; the fragment skips cropping while it is null.
     */
    var cropRect:RectF? = null

    init {
        // Attributes are read by index into the CropLayout styleable; the finally block recycles
        // the typed array even if building a view throws.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CropLayout, 0, 0)
        val ratioX: Float
        val cropWidth: Float
        val cropHeight: Float
        try {

            imageView = CropImageView(context).apply {
                id = R.id.image_view
                scaleType = ImageView.ScaleType.FIT_XY
                adjustViewBounds = true
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL // Place the image at the top
                }
            }
            addView(imageView, 0)

            // When the attribute is missing the default 1 selects the oval overlay; 0 gives a
            // rectangle, 2 a grid, 3 a view from an inflated layout, and any other value also
            // falls back to oval.
            overlayView = when (typedArray.getInt(5, 1)) {
                1 -> {
                    OvalOverlayView(context, null, 0, attrs)
                }
                2 -> {
                    GridOverlayView(context, null, 0, attrs)
                }
                3 -> {
                    // Type 3 inflates the layout named by attribute index 1 and takes the view
                    // with the overlay id out of it.
                    val resId = typedArray.getResourceId(1, -1)
                    val overlayContent = LayoutInflater.from(context).inflate(resId, null)
                    overlayContent.findViewById<CropOverlayView>(R.id.overlay)
                }
                0 -> {
                    RectangleOverlayView(context, null, 0, attrs)
                }
                else -> {
                    OvalOverlayView(context, null, 0, attrs)
                }
            }.apply {
                // Whatever overlay was chosen gets the overlay id and match_parent, centred
                // params, replacing those an inflated one had.
                id = R.id.overlay
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            addView(overlayView, 1)
            // Missing attributes fall back to ratio 2 and crop sizes 0.8; getFraction with base 1
            // turns a value of 80% into 0.8.
            ratioX = typedArray.getFloat(4, 2F)
            cropWidth = typedArray.getFraction(3, 1, 1, 0.8f)
            cropHeight = typedArray.getFraction(2, 1, 1, 0.8f)
        } finally {
            typedArray.recycle()
        }
        val observer = viewTreeObserver
        // Width, height and ratio go to the pre-draw listener together with the observer, so they
        // are used when the tree is about to draw rather than during construction.
        observer.addOnPreDrawListener(CropPreDrawListener(this@CropLayout, cropWidth, cropHeight, ratioX, observer))

    }
    fun setBitmap(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        // requestLayout makes the wrap_content image view measure again for the new bitmap's size.
        imageView.requestLayout()
    }
}

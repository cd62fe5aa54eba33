/*
 * Receives the result of a crop for the player-image fragment. Both outcomes first hide the
 * progress bar. On failure a long snackbar shows an error. On success the bitmap is written as a
 * full-quality PNG into the app's external pictures directory, and the file path is stored in the
 * fragment's view model before navigating back up.
 */
package app.cropimage

import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import app.cropimage.crop.BitmapListener
import app.util.compressBitmapToFile
import com.lorvidex.gmr.R
import com.lorvidex.gmr.socialsharing.presentation.cropimage.CropPlayerImageFragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CropPlayerImageCallback(private val fragment: CropPlayerImageFragment) : BitmapListener {

    override fun onCropFailed(e: Exception) {
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        // requireView throws if the fragment has no view, unlike the null-safe lookup above.
        val view = fragment.requireView()
        Snackbar.make(
            view,
            view.resources.getText(R.string.dashboard_socialsharing_crop_image_error),
            Snackbar.LENGTH_LONG
        )
            .show()
    }

    override fun onCropSucceeded(bitmap: Bitmap) {
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

        val context = fragment.requireContext()
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // When this returns null, createTempFile falls back to the system temporary directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random digits between prefix and suffix, so two crops in the same
        // second still get distinct files.
        val imageFile = File.createTempFile(
            "PNG_" + timeStamp + "_", /* prefix */
            ".png",   /* suffix */
            storageDir      /* directory */
        )
        imageFile.compressBitmapToFile(
            bitmap = bitmap,
            format = Bitmap.CompressFormat.PNG,
            quality = 100
        )
        // A bare absolute path parses to a scheme-less Uri whose toString gives the same path
        // back, so the view model receives a file path.
        val resultUri = Uri.parse(
            imageFile.absolutePath
        )

        fragment.viewModel.croppedImageUri.value = resultUri.toString()
        fragment.navigator.navigateUp()
    }
}

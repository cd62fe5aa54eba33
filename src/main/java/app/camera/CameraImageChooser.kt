package app.camera

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.di.network.Logger
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraImageChooser(private val fragment: Fragment) {
    var photoUri: Uri? = null

    fun launchChooser(withCamera: Boolean) {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
        if (withCamera) {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Without an app that resolves the capture intent, only the gallery target is offered.
            if (captureIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    val context = fragment.requireContext()
                    // Create an image file name
                    val timeStamp = SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.getDefault()
                    ).format(Date())
                    // This is null when external storage is unavailable, and createTempFile then
                    // falls back to the default temporary directory.
                    val parentFile =
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    photoFile =
                        File.createTempFile("PNG_" + timeStamp + "_", ".png", parentFile)
                } catch (e: IOException) {
                    // Error occurred while creating the File
                }
                // An IOException leaves photoFile null, so the camera option is dropped without
                // notice.
                if (photoFile != null) {
                    try {
                        // The authority must match a FileProvider declared for this package whose
                        // paths cover the file, or this throws IllegalArgumentException.
                        photoUri = FileProvider.getUriForFile(
                            fragment.requireActivity(),
                            fragment.requireActivity().packageName + ".provider",
                            photoFile!!
                        )
                    } catch (e: IllegalArgumentException) {
                        Logger.error(
                            Logger.Category.Core,
                            "Couldn't create camera image URI, wrong argument.",
                            e
                        )
                    }
                    // EXTRA_OUTPUT tells the camera app to write the full image to this Uri.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    captureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
                }
            }
        }
        fragment.startActivityForResult(chooserIntent, 1)
    }
}

/*
 * Hosts the crop screen and ties the crop layout to the activity-scoped SharingViewModel. On
 * attach the fragment hands itself to the Dagger router; on view creation it registers a
 * CropPlayerImageCallback on the layout's listener list, calls updateState, and observes
 * sharedImageUri with a CropImageLoadCallback. The accept menu action shows the progress bar and,
 * when the layout has a crop rectangle, runs a CropBlock on a new thread with the current bitmap,
 * that rectangle, the image view's hit rect, a main-thread handler and the layout.
 */
package com.lorvidex.gmr.socialsharing.presentation.cropimage

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvidex.gmr.R
import app.components.DashboardFragmentRouter
import app.sharing.presentation.SharingViewModel
import app.cropimage.CropImageLoadCallback
import app.cropimage.CropPlayerImageCallback
import com.app.core.sharing.presentation.cropimage.crop.CropBlock
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import kotlinx.android.synthetic.main.crop_image_fragment.*
import javax.inject.Inject
import kotlin.concurrent.thread

class CropPlayerImageFragment : BaseFragment(R.layout.crop_image_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes the view model to the host activity, so fragments of that activity
     * share one instance and its sharedImageUri; the factory lambda reads viewModelFactory, which
     * must be set before this property is first read.
     */
    val viewModel: SharingViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showCropPlayerImage(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the accept action does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.accept_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_accept) {
            progressBar.visibility = View.VISIBLE
            val cropLayout = this.cropLayout
            // Inside run, this is the non-null RectF passed to CropBlock; when cropRect is null
            // the whole crop step is skipped.
            cropLayout.cropRect?.run {
                // A handler on the main looper lets the worker thread post its result back to the
                // UI thread.
                val mainHandler = Handler(Looper.getMainLooper())
                val targetRect = Rect()
                // getHitRect fills targetRect with the image view's bounds in the coordinates of
                // its parent, the crop layout.
                cropLayout.imageView.getHitRect(targetRect)
                // Crops the image off the main thread
                thread(
                    block = CropBlock(
                        cropLayout.imageView.drawable?.let { (it as BitmapDrawable).bitmap },
                        this,
                        targetRect,
                        mainHandler,
                        cropLayout
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cropLayout.apply {
            // addIfAbsent skips the callback when an equal one is already in the list.
            listeners.addIfAbsent(CropPlayerImageCallback(this@CropPlayerImageFragment))
        }
        viewModel.run {
            updateState()
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while
            // the activity-scoped view model lives on.
            sharedImageUri.observe(viewLifecycleOwner, CropImageLoadCallback(this@CropPlayerImageFragment))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

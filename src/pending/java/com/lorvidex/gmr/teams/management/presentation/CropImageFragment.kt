/*
 * Presents an image crop screen backed by a view model scoped to the activity rather than to this
 * fragment. The view model supplies the source URI that the crop layout loads, and accepting
 * passes the cropped image back to it. Any result from the crop operation closes the screen by
 * pressing back.
 */
package com.lorvidex.gmr.teams.management.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentImageCropBinding
import di.FragmentComponent
import extensions.findComponent
import javax.inject.Inject
import viewmodel.CropImageViewModel

class CropImageFragment : BaseFragment(R.layout.fragment_image_crop) {

    private val binding by FragmentViewBindingDelegate(FragmentImageCropBinding::bind, this)
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by activityViewModels<CropImageViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        (findComponent() as FragmentComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            acceptButton.setOnClickListener {
                // The progress bar stays visible until cropOperation emits and the screen closes.
                progressBar.visibility = View.VISIBLE
                viewModel.cropImage(cropLayout.croppedImage)
            }
        }

        viewModel.uriSource.observe(viewLifecycleOwner) {
            binding.cropLayout.setImageUriAsync(it)
        }

        viewModel.cropOperation.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
    }
}

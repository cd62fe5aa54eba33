/*
 * Displays a screen whose only dynamic content is a tracking state stream from its view model,
 * rendered by a consumer that receives this fragment. As in the sibling fragments, injection
 * happens in onAttach and the subscription is made in onViewCreated against the view lifecycle.
 */
package com.lorvidex.gmr.dashboard.settings.stateselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.components.DashboardFragmentRouter
import app.account.request.TrackingIndicatorConsumer
import app.account.request.TrackingViewModel
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import javax.inject.Inject

class DoNotSellInfoFragment : BaseFragment(R.layout.do_not_sell_info_fragment) {
    companion object {
        const val ZERO_VALUE: Int = 0
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TrackingViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter)
            .showDoNotSellInfo(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observeTrackingState is called again on each view creation, so each recreated view gets
        // its own stream.
        viewModel.observeTrackingState()
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(TrackingIndicatorConsumer(this))
    }
}

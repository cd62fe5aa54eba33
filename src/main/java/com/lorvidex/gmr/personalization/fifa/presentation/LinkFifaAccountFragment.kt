/*
 * Offers linking with a separate game account: a link button, a store button and a connect-later
 * button, driven by a view model that reports install state, link navigation and status. Views
 * feed clicks into shared handlers, and the view model's subjects feed three consumers that update
 * the screen. Subscriptions follow the view lifecycle, and the install check runs again on every
 * resume.
 */
package com.lorvidex.gmr.personalization.fifa.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.navigation.OnboardingNavigator
import app.fifa.link.FifaInstalledConsumer
import app.fifa.link.FifaLinkViewModel
import app.fifa.link.LinkNavigationConsumer
import app.fifa.link.LinkStatusConsumer
import app.fifa.link.OpenDashboardClickListener
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.link_fifa_fragment.*
import unnamed.LinkFifaAccountClickHandler

class LinkFifaAccountFragment : BaseFragment(R.layout.link_fifa_fragment) {

    /**
     * Must be set before viewModel is first read, or the access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is first used in onViewCreated or onResume, both after
     * onAttach.
     */
    val viewModel: FifaLinkViewModel by viewModels { viewModelFactory }
    override fun onAttach(context: Context) {
        val component = getDaggerComponent() as OnboardingNavigator
        component.showLinkFifaAccount(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the install state is checked again when the user returns from
        // another app.
        viewModel.checkAppInstalled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_CONNECT_ADIDAS_X_EA)
        // The index selects which action the shared handler runs
        linkButton.setDebouncedClickListener(listener = LinkFifaAccountClickHandler(0, this))
        openStoreButton.setDebouncedClickListener(listener = LinkFifaAccountClickHandler(1, this))
        connectLaterButton.setOnClickListener(OpenDashboardClickListener(this))

        // Each subscription is tied to viewLifecycleOwner, so it is disposed with the view and a
        // recreated view subscribes afresh.
        viewModel.installedSubject.autoDisposeObservable(viewLifecycleOwner).subscribe(FifaInstalledConsumer(this))
        viewModel.linkSubject.autoDisposeObservable(viewLifecycleOwner).subscribe(LinkNavigationConsumer(this))
        viewModel.statusSubject.autoDisposeObservable(viewLifecycleOwner).subscribe(LinkStatusConsumer(this))
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

}

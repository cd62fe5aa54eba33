/*
 * Shows the account profile screen backed by UserProfileViewModel. The fragment uses that view
 * model as a SettingsStateSource for state streams and as the input given to the link and unlink
 * listeners. Streams are subscribed in onViewCreated for the view's lifetime, and loading state is
 * taken as LiveData rather than as an Rx stream. onResume fires getUserTrigger, and because resume
 * follows onViewCreated, the subscriptions already exist when the trigger fires.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.components.DashboardFragmentRouter
import app.account.management.ChangePasswordClickListener
import app.account.management.DominantFootValueConsumer
import app.account.management.EmailFieldConsumer
import app.account.management.ProfileClickListener
import app.account.management.ProfileEaStateObserver
import app.account.management.ProfileInputsClickListener
import app.account.management.ProfileLinkResultConsumer
import app.account.management.ProfileLinkStateConsumer
import app.account.management.ProfileStateObserver
import app.account.management.ProfileSupportClickListener
import app.account.management.ProfileUnlinkClickListener
import app.account.management.ProfileUpdateStatusConsumer
import app.account.management.SettingsStateSource
import app.account.management.UserProfileViewModel
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.emitUnit
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class ProfileFragment : BaseFragment(R.layout.profile_fragment) {

	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	@JvmField var emailAddress: String? = null

	/**
	 * Private, so listeners and observers reach the view model only through what is passed to
	 * them; the factory lambda runs on first access, after viewModelFactory has been set.
	 */
	private val viewModel by viewModels<UserProfileViewModel> { viewModelFactory }

	override fun onAttach(context: Context) {
		// Called before super.onAttach and before any view callback, ahead of the first read of
		// viewModel.
		getDaggerComponent<DashboardFragmentRouter>().showProfile(this)
		super.onAttach(context)
	}

	override fun onResume() {
		super.onResume()
		// Fires on every resume, including the first one after view creation and each return to
		// this screen.
		viewModel.getUserTrigger.emitUnit()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val status: SettingsStateSource = viewModel
		status.getEmail().autoDisposeObservable(viewLifecycleOwner).subscribe(EmailFieldConsumer(this))
		status.getPhone().autoDisposeObservable(viewLifecycleOwner).subscribe(DominantFootValueConsumer(this))
		status.getStatus().autoDisposeObservable(viewLifecycleOwner).subscribe(ProfileStateObserver(this))
		status.getUpdateStatus().autoDisposeObservable(viewLifecycleOwner).subscribe(ProfileUpdateStatusConsumer(this))
		// Observed as LiveData with viewLifecycleOwner, so updates arrive only while the view is
		// at least started.
		status.isLoading().observe(viewLifecycleOwner, ProfileEaStateObserver(this))
		status.isEnabled().autoDisposeObservable(viewLifecycleOwner).subscribe(ProfileLinkStateConsumer(this))
		status.getCountryOption().autoDisposeObservable(viewLifecycleOwner).subscribe(ProfileLinkResultConsumer(this))

		// input is the same object as status; ProfileUnlinkClickListener gets the fragment as
		// well, while ProfileInputsClickListener gets only the view model.
		val input = viewModel
		requireView().findViewById<TextView>(R.id.personalizationButton).setOnClickListener(ProfileSupportClickListener(this))
		requireView().findViewById<TextView>(R.id.dominantFootButton).setOnClickListener(ProfileClickListener(this))
		requireView().findViewById<TextView>(R.id.passwordButton).setOnClickListener(ChangePasswordClickListener(this))
		requireView().findViewById<Button>(R.id.unlinkButton).setOnClickListener(ProfileUnlinkClickListener(this, input))
		requireView().findViewById<Button>(R.id.linkButton).setOnClickListener(ProfileInputsClickListener(input))
	}

	companion object {
		const val defaultIndex = 0
	}
}

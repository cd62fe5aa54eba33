/*
 * Shows account data options. The fragment gets an AccountOptionsViewModel from an injected
 * factory and routes its accountManagementOptions, countryCode and status streams to observer
 * objects built around this fragment. It then fires loadSpecificOptionsTrigger. Three buttons pass
 * their clicks to listener objects for portability, sending info and deleting the account, and
 * each listener is given the fragment.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.AccountOptionsViewModel
import app.account.management.DeleteAccountClickListener
import app.account.management.GdprEmailObserver
import app.account.management.GdprFragmentObserver
import app.account.management.GdprMachineReadableClickListener
import app.account.management.GdprOptionsObserver
import app.account.management.GdprSendInfoClickListener
import app.components.DashboardFragmentRouter
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class GdprAccountManagementFragment : BaseFragment(R.layout.gdpr_account_management_fragment) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: AccountOptionsViewModel by viewModels(
    ownerProducer = { this },
    factoryProducer = { this.viewModelFactory }
  )

  override fun onAttach(context: Context) {
    (getDaggerComponent() as DashboardFragmentRouter)
      .showGdprAccountManagement(this)
    // The component call comes before super.onAttach and before any access to viewModel, whose
    // factory lambda reads the lateinit viewModelFactory.
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Inside with, a bare this means the view model, so the observers need
    // this@GdprAccountManagementFragment to get the fragment.
    with(viewModel) {
      accountManagementOptions
        .autoDisposeObservable(viewLifecycleOwner)
        .subscribe(GdprOptionsObserver(this@GdprAccountManagementFragment))
      countryCode
        .autoDisposeObservable(viewLifecycleOwner)
        .subscribe(GdprEmailObserver(this@GdprAccountManagementFragment))
      status
        .autoDisposeObservable(viewLifecycleOwner)
        .subscribe(GdprFragmentObserver(this@GdprAccountManagementFragment))
      // Fired only after all three streams have subscribers, so any emission it causes right away
      // has somewhere to go. It fires again each time the view is recreated.
      loadSpecificOptionsTrigger.onNext(Unit)
    }

    requireView().findViewById<Button>(R.id.requestPortabilityButton).setOnClickListener(GdprMachineReadableClickListener(this@GdprAccountManagementFragment))
    requireView().findViewById<Button>(R.id.sendMyInfoButton).setOnClickListener(GdprSendInfoClickListener(this@GdprAccountManagementFragment))
    requireView().findViewById<Button>(R.id.deleteDataAccountButton).setOnClickListener(DeleteAccountClickListener(this@GdprAccountManagementFragment))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

/*
 * Shows firmware state settings: the fragment gets a FirmwareUpdateViewModel from an injected
 * factory and feeds three mapped copies of versionsHolder, plus updateAvailableHolder, to consumer
 * and observer objects built around this fragment. The install button's clicks go to a
 * FirmwareUpdateClickListener, which is also given the fragment. The calls run in a set order:
 * onAttach hands the fragment to the dashboard component, onViewCreated starts the subscriptions,
 * and onStart pushes a Unit into updatesCheckTrigger.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.CurrentFirmwareValueConsumer
import app.account.management.CurrentModuleValueConsumer
import app.account.management.EmailAddressMapper
import app.account.management.FirmwareUpdateClickListener
import app.account.management.FirmwareUpdateViewModel
import app.account.management.FirmwareVersionObserver
import app.account.management.PhoneNumberMapper
import app.account.management.ProfileDataMapper
import app.account.management.UpdatesAvailableConsumer
import app.analytics.events.AnalyticsEvent2
import app.components.DashboardFragmentRouter
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.emitUnit
import app.util.getDaggerComponent
import app.util.ioToMainObservable
import com.lorvidex.gmr.R
import javax.inject.Inject

class FirmwareStateSettingsFragment : BaseFragment(R.layout.firmware_state_settings_fragment) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Scoped to this fragment by ownerProducer. The factory lambda reads the lateinit
   * viewModelFactory only on the first access of viewModel, so the field must be set by then, or
   * Kotlin throws UninitializedPropertyAccessException.
   */
  private val viewModel: FirmwareUpdateViewModel by viewModels(
    ownerProducer = { this },
    factoryProducer = { this.viewModelFactory }
  )

  override fun onAttach(context: Context) {
    (getDaggerComponent() as DashboardFragmentRouter)
      .showFirmwareStateSettings(this)
    // The component call runs before super.onAttach, and so before onViewCreated or onStart reach
    // viewModel.
    super.onAttach(context)
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, not only the first, so each return to this screen pushes another Unit
    // into updatesCheckTrigger.
    viewModel.updatesCheckTrigger.emitUnit()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    trackEvent(AnalyticsEvent2.FIRMWARE_80)
    // Subscriptions take viewLifecycleOwner rather than the fragment, because the view can be
    // destroyed and recreated while the fragment lives on. Only this first chain goes through
    // ioToMainObservable.
    viewModel.versionsHolder.map(EmailAddressMapper.instance)
      .ioToMainObservable()
      .autoDisposeObservable(viewLifecycleOwner)
      .subscribe(CurrentFirmwareValueConsumer(this@FirmwareStateSettingsFragment))
    viewModel.versionsHolder.map(PhoneNumberMapper.instance)
      .autoDisposeObservable(viewLifecycleOwner)
      .subscribe(CurrentModuleValueConsumer(this@FirmwareStateSettingsFragment))
    viewModel.versionsHolder.map(ProfileDataMapper.instance)
      .autoDisposeObservable(viewLifecycleOwner)
      .subscribe(FirmwareVersionObserver(this@FirmwareStateSettingsFragment))
    viewModel.updateAvailableHolder.autoDisposeObservable(viewLifecycleOwner)
      .subscribe(UpdatesAvailableConsumer(this@FirmwareStateSettingsFragment))
    view.findViewById<Button>(R.id.installFirmwareUpdatesButton).setOnClickListener(FirmwareUpdateClickListener(this@FirmwareStateSettingsFragment))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

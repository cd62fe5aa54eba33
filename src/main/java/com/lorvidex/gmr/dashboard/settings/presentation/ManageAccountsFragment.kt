/*
 * Shows account management. The fragment gets an AccountManagementViewModel from an injected
 * factory and wires four of its streams to consumer and observer objects built around this
 * fragment. It also gives five buttons their own listener objects, each holding the fragment.
 * jwtHolder is first mapped to a String and paired with a retrieval message read from resources.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.AccountManagementViewModel
import app.account.management.DeleteAllAccountsClickListener
import app.account.management.DeleteAccountClickListener2
import app.account.management.ManageAccountsClickListener
import app.account.management.ManageAccountsNavigationListener
import app.account.management.ManageAccountsOptionsConsumer
import app.account.management.ManageAccountsStateObserver
import app.account.management.RequestAccountDataConsumer
import app.account.management.RetrieveAccountsErrorObserver
import app.account.management.RetrieveDataClickListener
import app.account.management.TagValueMapper
import app.analytics.events.AnalyticsEvent2
import app.components.DashboardFragmentRouter
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class ManageAccountsFragment : BaseFragment(R.layout.manage_accounts_fragment) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Scoped to this fragment by ownerProducer, so it survives configuration changes and is cleared
   * when the fragment is destroyed for good.
   */
  val viewModel: AccountManagementViewModel by viewModels(
    ownerProducer = { this },
    factoryProducer = { this.viewModelFactory }
  )

  override fun onAttach(context: Context) {
    (getDaggerComponent() as DashboardFragmentRouter)
      .showManageAccounts(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    trackEvent(AnalyticsEvent2.VIEW_MANAGE_ACCOUNTS)
    // Read once per view creation, while the fragment is attached, and handed to
    // RequestAccountDataConsumer.
    val retrieveAccountsMessage = getString(R.string.settings_manage_accounts_retrieve_bodytext)
    // Every subscription takes viewLifecycleOwner, whose lifetime ends with the view even though
    // the fragment itself may live on.
    viewModel.accountOptionsHolder
      .autoDisposeObservable(viewLifecycleOwner)
      .subscribe(ManageAccountsOptionsConsumer(this@ManageAccountsFragment))
    // At runtime the cast checks only the erased Function type. A mapper with other type arguments
    // would therefore fail with ClassCastException when an emission reaches it, not at this line.
    viewModel.jwtHolder
      .map(TagValueMapper.INSTANCE as io.reactivex.functions.Function<app.auth.session.UserFromJWT, String>)
      .autoDisposeObservable(viewLifecycleOwner)
      .subscribe(RequestAccountDataConsumer(this@ManageAccountsFragment, retrieveAccountsMessage))
    viewModel.accountDeletedTrigger
      .autoDisposeObservable(viewLifecycleOwner)
      .subscribe(RetrieveAccountsErrorObserver(this@ManageAccountsFragment))
    viewModel.statusHolder
      .autoDisposeObservable(viewLifecycleOwner)
      .subscribe(ManageAccountsStateObserver(this@ManageAccountsFragment))
    // Each button gets a new listener object on every view creation.
    requireView().findViewById<Button>(R.id.deleteAllButton)
      .setOnClickListener(DeleteAllAccountsClickListener(this@ManageAccountsFragment))
    requireView().findViewById<Button>(R.id.deleteGmrButton)
      .setOnClickListener(DeleteAccountClickListener2(this@ManageAccountsFragment))
    requireView().findViewById<Button>(R.id.retrieveDataButton)
      .setOnClickListener(RetrieveDataClickListener(this@ManageAccountsFragment))
    requireView().findViewById<Button>(R.id.moreDataButton)
      .setOnClickListener(ManageAccountsNavigationListener(this@ManageAccountsFragment))
    requireView().findViewById<Button>(R.id.moreStateDataButton)
      .setOnClickListener(ManageAccountsClickListener(this@ManageAccountsFragment))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

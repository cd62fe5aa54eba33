/*
 * Base for screens that ask the user to insert a tag; every pairing fragment in the activity
 * shares one TagPairingViewModel. Subclasses supply the bottom button's text and what confirming
 * the tag and the primary action do. On each start, the first connected tag goes through TagMapper
 * as a completable on io, observed on main. The LED pattern is stopped on each stop and on each
 * bottom-button tap. Store data passing NonNullDataFilter is mapped by DataFieldMapper and sent to
 * TagPairingObserver while the view lives.
 */
package app.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.addToDisposables
import app.util.setDebouncedClickListener
import app.util.subscribeIoObserveMain
import com.lorvidex.gmr.R

abstract class PairingBaseFragment : BaseFragment(R.layout.plain_video_fragment) {

  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Scoped to the activity, so all pairing fragments share the same instance. viewModelFactory
   * must be set before first access.
   */
  protected val viewModel by activityViewModels<TagPairingViewModel> { viewModelFactory }

  protected abstract fun getButtonTextRes(): Int

  abstract fun onTagConfirmed()

  abstract fun onPrimaryAction()

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.help_menu, menu)
    menu.findItem(R.id.action_help).actionView.setOnClickListener(ProfileActionClickListener(this))
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onStart() {
    super.onStart()
    val runnable =
      viewModel.connectedTagHolder.take(1).switchMapCompletable(TagMapper(viewModel)).subscribeIoObserveMain()
    // The subscription goes into the view model's disposables, not this fragment's. onStop does
    // not cancel it, and it waits for a tag if none has connected yet.
    addToDisposables(viewModel.disposables, runnable.subscribe(NoOpAction(), SubscriptionErrorLogger()))
  }

  override fun onStop() {
    // Every stop turns the LED pattern off, just as the bottom button does.
    viewModel.stopLedPattern()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without this, onCreateOptionsMenu is not called and the help item never appears.
    setHasOptionsMenu(true)
    requireView().findViewById<TextView>(R.id.title).setText(R.string.pairing_insert_your_tag_title)
    requireView().findViewById<Button>(R.id.bottomButton).setText(getButtonTextRes())
    // The stop is requested before onTagConfirmed, so the subclass acts after the LED stop has
    // started.
    requireView().findViewById<Button>(R.id.bottomButton).setDebouncedClickListener {
      viewModel.stopLedPattern()
      onTagConfirmed()
    }
    // Bound to viewLifecycleOwner rather than the fragment, so each recreated view subscribes
    // anew.
    viewModel.dataStore.subject.filter(NonNullDataFilter.INSTANCE).map(DataFieldMapper.INSTANCE).autoDisposeObservable(viewLifecycleOwner)
      .subscribe(TagPairingObserver(this))
    trackEvent(AnalyticsEvent2.VIEW_INSERT_TAG)
  }
}

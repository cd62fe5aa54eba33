/*
 * Drives the tag settings screen from a TagViewModel shared across the activity. While started, it
 * subscribes observers to the tag stream, the user name, the status stream and a refresh trigger,
 * each tied to the view lifecycle owner. These observers call back into resetLedToggle,
 * showFailure and resetLedAnimation. On stop it pushes the current tag state through a one-shot
 * completable whose subscription is held by the view model, so it can finish after this screen
 * stops. Buttons get debounced click handlers picked by index.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.EmptyAction
import app.account.management.ErrorLogConsumer
import app.account.management.FirstTagLoadMapper
import app.account.management.NameWrapperMapper
import app.account.management.TagSerialNumberObserver
import app.account.management.TagSettingsDisconnectObserver
import app.account.management.TagSettingsResultObserver
import app.account.management.TagSettingsStateObserver
import app.account.management.TagStateCompletableMapper
import app.account.management.TagViewModel
import app.account.management.UserNameOrEmptyCallable
import app.components.DashboardFragmentRouter
import app.device.module.PairingFailure as TagFailure
import app.result.Result
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.ioToMainObservable
import app.util.setDebouncedClickListener
import app.util.showSnackbarWithDefaults
import app.util.subscribeIoObserveMain
import com.lorvidex.gmr.R
import com.lorvidex.gmr.core.exception.Failure
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.Observable
import unnamed.TagSettingsClickHandler
import javax.inject.Inject
import io.reactivex.rxkotlin.plusAssign

class TagSettingsFragment : BaseFragment(R.layout.tag_settings_fragment) {

    companion object {
        const val ZERO_VALUE = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Activity scoped, so the same TagViewModel instance and its subjects are shared with other
     * fragments of this activity.
     */
    val viewModel: TagViewModel by activityViewModels { viewModelFactory }

    fun resetLedToggle() {
        resetLedAnimation()
        requireView().findViewById<Button>(R.id.ledToggleButton).isEnabled = true
    }

    /**
     * Both buttons stay disabled after any failure. Only the not-connected case writes a message
     * into the tag name button; every other failure shows the generic error snackbar.
     */
    fun showFailure(failure: Failure) {
        requireView().findViewById<TextView>(R.id.tagNameButton).isEnabled = false
        requireView().findViewById<Button>(R.id.ledToggleButton).isEnabled = false
        resetLedAnimation()

        when (failure) {
            TagFailure.NotConnected -> requireView().findViewById<TextView>(R.id.tagNameButton).text =
                    getString(R.string.dashboard_notconnected_bodytext)

            else ->
                showSnackbarWithDefaults(messageTextRes = R.string.generic_error_unknown_error_popup_bodytext)
        }
    }

    fun resetLedAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.tagLedStateView).cancelAnimation()
        // Frame zero puts the LED animation back at its start after cancelling it.
        requireView().findViewById<LottieAnimationView>(R.id.tagLedStateView).setFrame(ZERO_VALUE)
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showTagSettings(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        // An error anywhere in this chain is replaced by a single not-connected error result,
        // after which the stream completes. No further tag names arrive until onStart subscribes
        // again.
        viewModel.tagSubject
            .flatMap(FirstTagLoadMapper.INSTANCE as io.reactivex.functions.Function<app.device.module.RalvoniaTag, Observable<String>>)
            .map(NameWrapperMapper.INSTANCE as io.reactivex.functions.Function<String, Result<Failure, String>>)
            .onErrorReturnItem(Result.ErrorResult(TagFailure.NotConnected))
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(TagSettingsResultObserver(this))

        // fromCallable evaluates the callable once per subscription, emitting its single value and
        // then completing.
        Observable.fromCallable(UserNameOrEmptyCallable(viewModel))
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(TagSerialNumberObserver(this))

        viewModel.statusSubject
            .ioToMainObservable()
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(TagSettingsStateObserver(this))

        viewModel.refreshTrigger
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(TagSettingsDisconnectObserver(this))
    }

    override fun onStop() {
        // Skipped when the current destination is the tag insertion screen
        if (navigator.requireController().currentDestination?.let { it.id != R.id.dashboardTagTutorialFragment } == true) {
            // take(1) uses only the current tag. The subscription is added to the view model's
            // disposables instead of the view lifecycle, so it is not cut off when this fragment
            // stops.
            val disposable = viewModel.tagSubject
                .take(1L)
                .switchMapCompletable(TagStateCompletableMapper(viewModel))
                .subscribeIoObserveMain()
                .subscribe(EmptyAction(), ErrorLogConsumer())
            viewModel.disposables.plusAssign(disposable)
        }
        // Reset while the view still exists, before super.onStop.
        resetLedAnimation()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first argument selects which button's action the handler runs
        requireView().findViewById<View>(R.id.ledToggleButton).setDebouncedClickListener(listener = TagSettingsClickHandler(0, this))
        requireView().findViewById<View>(R.id.tagTutorialButton).setDebouncedClickListener(listener = TagSettingsClickHandler(1, this))
        requireView().findViewById<View>(R.id.tagNameButton).setDebouncedClickListener(listener = TagSettingsClickHandler(2, this))
        requireView().findViewById<View>(R.id.serialNumberButton).setDebouncedClickListener(
            listener = TagSettingsClickHandler(
                3, this
            )
        )
    }
}

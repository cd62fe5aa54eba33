/*
 * Connects a pairing screen's views to a `PairingViewModel`. When it is constructed, it finds the
 * views and subscribes to the model's progress, completion and failure relays for the lifetime of
 * the fragment's view. It then attaches click handlers and starts the tag-state observation. The
 * relays are `PublishSubject`s that replay nothing, so the consumers are subscribed before
 * `observeTagState` is called.
 */
package app.device.update

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseFragment
import app.util.autoDispose
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import com.lorvidex.gmr.core.presentation.TitleDescriptionView
import unnamed.InstallationResultClickHandler

@SuppressLint("CheckResult")
class PairingViewBinder(
    @JvmField val owner: BaseFragment,
    @JvmField val viewModel: PairingViewModel,
    @JvmField val isFirstAttempt: Boolean,
    @JvmField val onHelpClicked: () -> Unit,
    @JvmField val onFirmwareUpdateComplete: () -> Unit
) {

    /**
     * All views are looked up once from the fragment's view, so the binder must be created after
     * that view exists.
     */
    @JvmField val rootView = owner.requireView()
    @JvmField val bottomButton = rootView.findViewById<View>(R.id.bottomButton)
    @JvmField val retryButton = rootView.findViewById<View>(R.id.retryButton)
    @JvmField val percentSignView = rootView.findViewById<View>(R.id.percentSignView)
    @JvmField val percentValueView = rootView.findViewById<TextView>(R.id.percentValueView)
    @JvmField val helpButton = rootView.findViewById<View>(R.id.helpButton)
    @JvmField val titleContainer = rootView.findViewById<TitleDescriptionView>(R.id.titleContainer)

    init {
        // Two equal progress strings in a row reach the consumer only once.
        viewModel.progressRelay
            .distinctUntilChanged()
            .autoDispose(owner.viewLifecycleOwner).subscribe(UpdateProgressConsumer(this))
        viewModel.firmwareUpdateCompleteRelay.autoDispose(owner.viewLifecycleOwner)
            .subscribe(UpdateDoneConsumer(this))
        viewModel.failureRelay
            .autoDispose(owner.viewLifecycleOwner)
            .subscribe(UpdateFailureConsumer(this))

        // All three buttons use the same handler class, told apart by the first argument: 0 for
        // bottom, 1 for retry and 2 for help.
        bottomButton.setDebouncedClickListener(listener = InstallationResultClickHandler(0, this))
        retryButton.setDebouncedClickListener(listener = InstallationResultClickHandler(1, this))
        helpButton.setDebouncedClickListener(listener = InstallationResultClickHandler(2, this))

        // Only the first attempt asks the repository to force a refresh.
        viewModel.observeTagState(forceRefresh = isFirstAttempt)

        // Back navigation is blocked while pairing; a dialog explains why
        owner.requireActivity().onBackPressedDispatcher.addCallback(
            owner.viewLifecycleOwner
        ) {
            // The callback is bound to the view's lifecycle and is removed with it; the OK button
            // has no listener, so it only closes the dialog.
            AlertDialog.Builder(owner.requireContext())
                .setMessage(R.string.pairing_backbutton_disabled_bodytext)
                .setPositiveButton(R.string.pairing_backbutton_disabled_ok_cta, null)
                .show()
        }
    }
}

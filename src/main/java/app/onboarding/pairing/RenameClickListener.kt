/*
 * Handles the rename button: a blank name skips renaming and moves on to provider selection,
 * otherwise the view model's rename trigger fires.
 */
package app.onboarding.pairing

import android.view.View
import app.analytics.events.AnalyticsEvent2
import app.util.AnalyticsAction
import app.util.AnalyticsEventBus
import app.util.emitUnit
import com.lorvidex.gmr.R
import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment
import com.google.android.material.textfield.TextInputEditText
import app.di.providers.OnboardingScreen

class RenameClickListener(
    private val fragment: RenameTagFragment,
    private val viewModel: TagRenameViewModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Dispatched on every click before branching, so a skip sends this action followed by the
        // skip action.
        AnalyticsEventBus.dispatchEvent(AnalyticsAction.ONBOARDING_TAG_RENAME_ACTION)
        // The non-null assertion throws if the fragment has no view or the layout lacks the field.
        val renameTagInput = fragment.view?.findViewById<TextInputEditText>(R.id.renameTagText)!!.text
        if (renameTagInput.isNullOrEmpty()) {
            fragment.trackEvent(AnalyticsEvent2.YOUR_GMR_TAG_SKIP_RENAMING)
            AnalyticsEventBus.dispatchEvent(AnalyticsAction.ONBOARDING_TAG_RENAME_SKIP_RENAMING)
            fragment.navigator.navigate(OnboardingScreen.ProviderSelection)
        } else {
            // Only a signal is emitted; the entered text is not passed along here.
            viewModel.renameTagTrigger.emitUnit()
        }
    }
}

package app.account.management

import com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment

/**
 * Sends the foot selected in [fragment] again.
 *
 * @property fragment the [FootSelectionSettingsFragment] whose selection is sent
 */
class FootSelectionSettingsCallback(
    private val fragment: FootSelectionSettingsFragment
) : () -> Unit {

    /**
     * Calls selectFoot again, which sets loading, rewrites the local store and sends another
     * update.
     */
    override fun invoke() =
        fragment
            .viewModel
            .selectFoot(fragment.selectedFoot)
}

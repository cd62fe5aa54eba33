package app.account.management

import app.util.emitUnit
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment

/**
 * Triggers loading the user of the profile editor again.
 *
 * @property fragment the [ProfileEditorSettingsFragment] whose view model reloads the user
 */
class ProfileEditorSettingsCallback(
    private val fragment: ProfileEditorSettingsFragment
) : () -> Unit {

    /**
     * Same effect as loadUser: starts another user fetch whose result overwrites the store.
     */
    override fun invoke() {
        fragment
            .viewModel
            .loadUserDataStream
            .emitUnit()
    }
}

package app.account.management

import app.ui.base.StatusModel
import app.util.showSnackbar
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment
import io.reactivex.functions.Consumer

/**
 * The status of the profile's game-account link request (written from its caller): a failed
 * request shows the generic error.
 */
class ProfileUpdateStatusConsumer(private val fragment: ProfileFragment) : Consumer<StatusModel> {
    override fun accept(status: StatusModel) {
        if (status is StatusModel.Error) {
            fragment.showSnackbar(messageResId = R.string.generic_error_unknown_error_popup_bodytext)
        }
    }
}

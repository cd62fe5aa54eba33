/*
 * Rename failure cases, each tied to the string resource used as its user-facing message.
 */
package app.onboarding.pairing

import androidx.annotation.StringRes
import com.lorvidex.gmr.R

enum class TagRenameError(@StringRes val messageResId: Int) {
    LoadingFailed(R.string.onboarding_renametag_errorcase_tagname),
    SettingsLoadingFailed(R.string.settings_your_gmr_rename_name_loading_error_body),
    RenamingFailed(R.string.settings_your_gmr_rename_rename_error_body)
}

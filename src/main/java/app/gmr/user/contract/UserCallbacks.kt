/*
 * Declares four callbacks, each handed one onboarding picker dialog, for an implementer that also
 * extends AppFactory and so provides both roles.
 */
package app.gmr.user.contract

import app.di.AppFactory
import app.onboarding.DateOfBirthPickerDialog
import app.onboarding.GenderPickerDialog
import app.onboarding.HeightPickerDialogFragment
import app.onboarding.WeightPickerDialog

interface UserCallbacks: AppFactory {
    fun onTutorialResult(dialog: DateOfBirthPickerDialog)
    fun onPairingResult(dialog: GenderPickerDialog)
    fun onAuthenticationResult(dialog: WeightPickerDialog)
    fun onPersonalizationResult(dialog: HeightPickerDialogFragment)
}

/*
 * Pushes each emitted date into the owner's dialog. The dialog must be a DatePickerDialog, or the
 * cast throws.
 */
package app.onboarding

import android.app.DatePickerDialog
import io.reactivex.functions.Consumer
import org.threeten.bp.LocalDate

class DatePickerUpdater(private val owner: DateOfBirthPickerDialog):Consumer<LocalDate> {
  override fun accept(date: LocalDate) {
    // DatePickerDialog months are zero-based
    (owner.dialog as DatePickerDialog).updateDate(date.year,date.monthValue -1,date.dayOfMonth)
  }
}

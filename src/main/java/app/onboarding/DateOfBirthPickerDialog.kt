/*
 * Shows a date picker for the birth date and writes the picked date into the shared
 * PersonalizationStore through BirthdateViewModel. The picker opens on today and cannot go past
 * it. While the dialog is started, store values are passed on to DatePickerUpdater. When a date is
 * set, it is capped at today, written into the store, and then the dialog closes.
 */
package app.onboarding

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.gmr.user.contract.UserCallbacks
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import javax.inject.Inject
import org.threeten.bp.LocalDate

class DateOfBirthPickerDialog : DialogFragment(), DatePickerDialog.OnDateSetListener {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private val viewModel by viewModels<BirthdateViewModel> { viewModelFactory }

  override fun onAttach(context: Context) {
    val finder = getDaggerComponent<UserCallbacks>(this)

    finder.onTutorialResult(this)
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val initialDate = LocalDate.now()
    // DatePickerDialog counts months from 0, so March (monthValue 3) is passed as 2, and onDateSet
    // adds the 1 back.
    return DatePickerDialog(requireContext(), this,
      initialDate.year, initialDate.monthValue - 1, initialDate.dayOfMonth)
      .also { dialog -> dialog.datePicker.maxDate = System.currentTimeMillis() }
  }

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
    viewModel.apply {
      var date = LocalDate.now()
      val newDate = LocalDate.of(year, month + 1, day)

      // A date in the future is replaced by today.
      if (!date.isBefore(newDate)) date = newDate

      // Nothing is written when the store holds no current value; otherwise only dateOfBirth is
      // replaced in a copy.
      dataStore.subject.value?.also {
        dataStore.subject.onNext(it.copy(dateOfBirth = date))
      }
    }
    dismiss()
  }

  override fun onStart() {
    super.onStart()

    viewModel.observeDateOfBirth().autoDisposeObservable(this).subscribe(DatePickerUpdater(this))
  }
}

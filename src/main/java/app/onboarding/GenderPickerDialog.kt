/*
 * Shows a gender picker as a radio group inside an AlertDialog built from gender_picker_view.
 * Checked changes go to GenderCheckedListener. Once the dialog is started, GenderViewModel's
 * gender stream is subscribed through autoDisposeObservable and delivered to
 * GenderSelectionConsumer.
 */
package app.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.gmr.user.contract.UserCallbacks
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class GenderPickerDialog : DialogFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  val viewModel by viewModels<GenderViewModel> { viewModelFactory }

  lateinit var genderSelection: RadioGroup

  override fun onAttach(context: Context) {
    val finder = getDaggerComponent<UserCallbacks>(this)

    finder.onPairingResult(this)
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val customView = View.inflate(
      requireContext(),
      R.layout.gender_picker_view,
      null)

    // The field is assigned in onCreateDialog, which the fragment lifecycle runs before onStart,
    // so it is set before the gender subscription begins.
    genderSelection = customView.findViewById(R.id.genderSelection)
    genderSelection.setOnCheckedChangeListener(GenderCheckedListener(this))

    return AlertDialog.Builder(requireContext())
      .setView(customView)
      .setPositiveButton(R.string.pairing_profile_save, null)
      .create()
  }

  override fun onStart() {
    super.onStart()
    viewModel.observeGender().autoDisposeObservable(this).subscribe(GenderSelectionConsumer(this))
  }
}

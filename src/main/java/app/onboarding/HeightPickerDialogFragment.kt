/*
 * Shows a height dialog with a value picker and a unit picker, and an OK button handled by
 * DialogConfirmClickListener. The view model is built from viewModelFactory, so the factory must
 * be set before viewModel is first read. onAttach hands this fragment to the Dagger component's
 * onPersonalizationResult before calling super.onAttach. From onStart, picker configurations from
 * the view model go to ProfileConfigurationObserver, which is bound to this fragment's lifecycle.
 */
package app.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.gmr.user.contract.UserCallbacks
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import com.lorvidex.gmr.R

class HeightPickerDialogFragment : DialogFragment() {
  /**
   * Must be set before viewModel is first read, or the lateinit access throws.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory

  val viewModel by viewModels<HeightPickerViewModel> {viewModelFactory}

  lateinit var valuePicker:NumberPicker
  lateinit var unitPicker: NumberPicker

  override fun onAttach(context: Context) {
    (getDaggerComponent(this) as UserCallbacks).onPersonalizationResult(this)
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val alertDialogBuilder = AlertDialog.Builder(requireContext())
    val dialogView = View.inflate(requireContext(), R.layout.value_with_unit_picker_view,null)
    valuePicker = dialogView.findViewById(R.id.valuePicker)
    unitPicker = dialogView.findViewById(R.id.unitPicker)
    dialogView.findViewById<TextView>(R.id.title).setText(R.string.pairing_profile_height)
    alertDialogBuilder.setView(dialogView)
      .setPositiveButton(R.string.generic_action_ok_cta, DialogConfirmClickListener(this))
    return alertDialogBuilder.create()
  }

  override fun onStart() {
    super.onStart()
    // By onStart, onCreateDialog has assigned valuePicker and unitPicker. The source replays its
    // latest configuration, so each start receives the current one at once.
    viewModel.observePicker().autoDisposeObservable(this).subscribe(ProfileConfigurationObserver (this))
  }

}

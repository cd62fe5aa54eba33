/*
 * A dialog fragment that shows a value picker and a unit picker under a weight title, filled from
 * the view model's configuration stream. Injection runs in onAttach, before the viewModels
 * delegate is first read, because that delegate needs viewModelFactory. The pickers are bound in
 * onCreateDialog, which runs before onStart, so they are already set when configuration starts
 * arriving. The OK button is handled by ConfirmValueClickListener.
 */
package app.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.gmr.user.contract.UserCallbacks
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

class WeightPickerDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<WeightPickerViewModel> { viewModelFactory }
    lateinit var valuePicker: NumberPicker
    lateinit var unitPicker: NumberPicker

    override fun onAttach(context: Context) {
        // Injection fills viewModelFactory, which the lazy viewModels delegate reads on first
        // access, so this call must come before any use of viewModel.
        getDaggerComponent<UserCallbacks>(fragment = this).onAuthenticationResult(dialog = this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val view =
            View.inflate(requireContext(), R.layout.value_with_unit_picker_view, null).apply {
                valuePicker = findViewById<NumberPicker>(R.id.valuePicker)
                unitPicker = findViewById<NumberPicker>(R.id.unitPicker)
                findViewById<TextView>(R.id.title).setText(R.string.pairing_profile_weight)
            }

        return builder.setView(view)
            .setPositiveButton(R.string.generic_action_ok_cta, ConfirmValueClickListener(this))
            .create()
    }

    override fun onStart() {
        super.onStart()
        // A new subscription is made each time onStart runs, and autoDisposeObservable ties each
        // one to this fragment.
        viewModel.observeConfiguration().autoDisposeObservable(this).subscribe(PickerConfigConsumer(this))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

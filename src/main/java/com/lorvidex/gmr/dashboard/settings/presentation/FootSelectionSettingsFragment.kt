/*
 * Lets the user pick a left or right foot in a radio group and confirm the choice. The view
 * model's user stream goes to a FootSelectionRenderer and its status stream to a
 * FootSelectionResultObserver. Radio changes and bottom-button clicks go to listener objects built
 * around this fragment. selectedFoot reads the choice straight from the view.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.FootPreferenceViewModel
import app.account.management.FootSelectionConfirmListener
import app.account.management.FootSelectionListener
import app.account.management.FootSelectionRenderer
import app.account.management.FootSelectionResultObserver
import app.components.DashboardFragmentRouter
import app.gmr.user.usecase.Foot
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class FootSelectionSettingsFragment : BaseFragment(R.layout.select_foot_settings_fragment) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  val viewModel: FootPreferenceViewModel by viewModels(
    ownerProducer = { this },
    factoryProducer = { this.viewModelFactory }
  )

  /**
   * Read fresh from the view on each call, and requireView throws when no view exists. Any checked
   * id other than leftFoot maps to Right, so with nothing checked (id -1, as right after
   * clearCheck) the result is Foot.Right.
   */
  val selectedFoot: Foot
    get() = if (requireView().findViewById<RadioGroup>(R.id.selectFootGroup).checkedRadioButtonId == R.id.leftFoot)
      Foot.Left else Foot.Right

  override fun onAttach(context: Context) {
    (getDaggerComponent() as DashboardFragmentRouter)
      .showFootSelectionSettings(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The group is cleared before the change listener is attached below, so this reset never
    // reaches FootSelectionListener.
    requireView().findViewById<RadioGroup>(R.id.selectFootGroup).clearCheck()
    viewModel.observeStatus().autoDisposeObservable(viewLifecycleOwner).subscribe(FootSelectionResultObserver(this@FootSelectionSettingsFragment))
    viewModel.observeUser().autoDisposeObservable(viewLifecycleOwner).subscribe(FootSelectionRenderer(this@FootSelectionSettingsFragment))
    requireView().findViewById<RadioGroup>(R.id.selectFootGroup).setOnCheckedChangeListener(FootSelectionListener(this@FootSelectionSettingsFragment))
    requireView().findViewById<Button>(R.id.bottomButton).setOnClickListener(FootSelectionConfirmListener(this@FootSelectionSettingsFragment))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /** The foot's position in [FootSelectionRenderer]'s choice: 1 the left foot, 2 the right one. */
  object FootTypeMapping {
    /**
     * Sized by the number of Foot values and indexed by ordinal, so
     * footSwitchMap[Foot.Left.ordinal] gives 1. Slots for any other Foot value stay 0.
     */
    @JvmField val footSwitchMap = IntArray(Foot.values().size).also {
      it[Foot.Left.ordinal] = 1
      it[Foot.Right.ordinal] = 2
    }
  }
}

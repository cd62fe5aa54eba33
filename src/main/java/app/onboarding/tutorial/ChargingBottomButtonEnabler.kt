/*
 * Callback that enables the ChargingFragment's bottom button when invoked; the fragment's view
 * must exist then, otherwise it throws.
 */
package app.onboarding.tutorial

import android.widget.Button
import com.lorvidex.gmr.R
import com.lorvidex.gmr.onboarding.tutorial.presentation.ChargingFragment

class ChargingBottomButtonEnabler(
    private val fragment: ChargingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.view?.findViewById<Button>(R.id.bottomButton)!!.isEnabled = true
    }
}

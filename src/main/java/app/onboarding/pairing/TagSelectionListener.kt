/*
 * Reacts to a tag tapped in the list. When Bluetooth is enabled it logs the selection and starts
 * pairing. Otherwise it asks the user to enable Bluetooth and does not pair.
 */
package app.onboarding.pairing

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import app.analytics.events.AnalyticsEvent2
import app.device.module.RalvoniaTagIdentifier
import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment

internal class TagSelectionListener(private val fragment: TagPairingFragment) : TagListAdapter.OnTagSelectedListener {
    override fun onTagSelected(tag: RalvoniaTagIdentifier) {
        // A null adapter value counts as disabled.
        if (fragment.bluetoothAdapter.value?.isEnabled == true) {
            fragment.trackEvent(AnalyticsEvent2.PAIRING_SELECT_TAG)
            with(fragment.viewModel) {
                // The trigger fires before selectedTag is set, so code reacting synchronously
                // still sees the previous selection.
                pairingTrigger.onNext(tag)
                selectedTag = tag
            }
        } else {
            fragment.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 904)
        }
    }
}

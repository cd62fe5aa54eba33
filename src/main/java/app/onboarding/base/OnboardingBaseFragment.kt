package app.onboarding.base

import android.bluetooth.BluetoothAdapter
import app.ui.base.BaseFragment
import app.util.getBluetoothManager

/**
 * Base for the onboarding screens that talk to the tag. The adapter is null on devices without
 * Bluetooth.
 */
abstract class OnboardingBaseFragment(layoutRes: Int) : BaseFragment(layoutRes) {
    @JvmField
    val bluetoothAdapter: Lazy<BluetoothAdapter?> = lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getBluetoothManager().adapter
    }
}

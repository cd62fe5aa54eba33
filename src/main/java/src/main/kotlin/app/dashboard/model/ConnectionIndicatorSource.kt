/*
 * Picks a dashboard hint string by checking Bluetooth first and network connectivity second, and
 * emits it as a one-item Observable.
 */
package app.dashboard.model

import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.onboarding.pairing.NetworkMonitor
import com.lorvidex.gmr.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class ConnectionIndicatorSource(
    private val context: Context,
    private val networkMonitor: NetworkMonitor
) {
    /**
     * Both checks are deferred, so each subscription reads the current state again; a device with
     * no Bluetooth adapter counts as disabled.
     */
    fun observeIndicator(): Observable<String> {

        val isBluetoothEnabled = Single.fromCallable {
            BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        }

        val isInternetAvailable = Single.fromCallable {
            networkMonitor.isConnected()
        }

        return Singles.zip(
            isBluetoothEnabled,
            isInternetAvailable
        ) { t1: Boolean, t2: Boolean ->
            when {
                // Bluetooth wins: if both are off, only the Bluetooth hint shows.
                !t1 -> context.getString(R.string.dashboard_indicator_bluetooth)
                !t2 -> context.getString(R.string.dashboard_indicator_internet)
                else -> context.getString(R.string.dashboard_indicator_closer)
            }
        }.toObservable()
    }
}

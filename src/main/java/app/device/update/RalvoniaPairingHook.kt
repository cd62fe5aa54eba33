/*
 * A startup step that initializes `RalvoniaService` during `prepare`, ties the subscription to the
 * activity, and reports any initialization error through the step's `failures` stream. `run` does
 * nothing.
 */
package app.device.update

import androidx.appcompat.app.AppCompatActivity
import app.device.module.PairingFailure
import app.ralvonia.connection.RalvoniaService
import app.startup.presentation.StartupStep
import app.util.autoDispose
import app.util.subscribeIoObserveMain
import com.google.android.ralvonia.RalvoniaKit
import io.reactivex.observers.DisposableCompletableObserver

class RalvoniaPairingHook(
    private val ralvoniaService: RalvoniaService
) : StartupStep() {

    override fun prepare(activity: AppCompatActivity) {
        ralvoniaService
            .initialize()
            .subscribeIoObserveMain()
            .autoDispose(activity)
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    // Diagnostics consent is only granted automatically for the qa and mltest variants
                    if ("store" in arrayOf("qa", "mltest")) {
                        RalvoniaKit.getInstance().setDiagnosticsConsent(true, true)
                    }
                }

                override fun onError(e: Throwable) {
                    // Every initialization error becomes `NotSupported`, whatever its cause, and
                    // the throwable itself is dropped.
                    failures.onNext(PairingFailure.NotSupported)
                }
            })
    }

    override fun run(activity: AppCompatActivity) {
    }
}

/*
 * Startup step that, during prepare, loads the user and hands it to the banner controller; run
 * does nothing.
 */
package app.config.flow

import androidx.appcompat.app.AppCompatActivity
import app.config.repo.FifaBannerController
import app.core.util.autoDisposeSingle
import app.core.util.executeAction
import app.startup.presentation.StartupStep
import app.gmr.user.usecase.GetUserUseCase
import javax.inject.Inject

class FifaActivationHook @Inject constructor(
    private val getUser: GetUserUseCase,
    private val fifaRepository: FifaBannerController,
) : StartupStep() {
    override fun prepare(activity: AppCompatActivity) {
        // The subscription is tied to the activity through autoDisposeSingle, and load errors are
        // ignored, so the controller then never receives a user.
        getUser.executeAction()
            .autoDisposeSingle(activity)
            .subscribe({ user -> fifaRepository.onUserLoaded(user) }, { })
    }

    override fun run(activity: AppCompatActivity) {
    }

}

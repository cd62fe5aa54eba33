package app.analytics

import androidx.appcompat.app.AppCompatActivity
import app.analytics.events.TrackerDispatcher
import app.gmr.user.usecase.GetUserUseCase
import app.result.Result
import app.startup.presentation.StartupStep
import app.util.autoDisposeSingle
import app.util.executeAction

/**
 * The dashboard's analytics step: reads the signed-in user and hands the trackers its account id.
 * A failed read leaves the trackers as they are.
 */
class AnalyticsStartupDelegate(
    private val getUserUseCase: GetUserUseCase,
    private val trackerDispatcher: TrackerDispatcher
) : StartupStep() {

    override fun prepare(activity: AppCompatActivity) {}

    override fun run(activity: AppCompatActivity) {
        executeAction(getUserUseCase)
            .autoDisposeSingle(activity)
            .subscribe({ result ->
                if (result is Result.SuccessResult) trackerDispatcher.setUserId(result.value.aicId)
            }, { })
    }
}

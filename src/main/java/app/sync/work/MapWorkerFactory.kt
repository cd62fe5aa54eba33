package app.sync.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's worker factory: the worker's class name picks its factory from the map; a class not
 * in the map is left to WorkManager's default factory (null).
 */
class MapWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, Provider<WorkerFactory>>
) : androidx.work.WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val factory = workerFactories.entries.firstOrNull { it.key.name == workerClassName }?.value ?: return null
        return factory.get().createWorker(appContext, workerParameters)
    }
}

package app.sync.work

import android.content.Context
import androidx.work.WorkManager
import app.sync.domain.SyncManager

/**
 * The sync manager on WorkManager, where the sync's download, upload and clean-up work runs.
 */
class WorkoutSyncManager(private val context: Context) : SyncManager {

    override fun clearData() {
        WorkManager.getInstance(context).cancelAllWork()
    }
}

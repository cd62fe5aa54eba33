package app.sync.domain

/**
 * The state of the tag's sync as the dashboard shows it. `WorkInfoObserver` emits these from the
 * download, upload and clean-up work; `TagStateReducer` turns each into the tag card's message.
 */
sealed class SyncState {
    /** The download from the tag is queued or running. */
    object Syncing : SyncState()
    /** The download stopped: the tag's battery is too low to read its memory. */
    object BatteryTooLow : SyncState()
    /** The download stopped: the tag reported low memory. */
    object LowBattery : SyncState()
    /** The download stopped for another reason (the tag out of range), or the clean-up failed. */
    object MoveCloser : SyncState()
    /** The upload is queued or running. */
    object Uploading : SyncState()
    /** The upload finished: the data is up to date. */
    object DataSynced : SyncState()
    /** The upload failed without network. */
    object NoInternet : SyncState()
    /** The upload failed on the server's answer. */
    object ServerError : SyncState()
    /** The upload failed on an IO error. */
    object InternetRequired : SyncState()
    /** The clean-up of the tag finished: the whole sync succeeded. */
    object Successful : SyncState()
}

/*
 * Holds sharing screen state. The player-name vars reach the observed shareState only when
 * updateState runs, so callers set the names first. The image LiveData hold path strings, and the
 * two subjects push intents and finish signals to subscribers.
 */
package app.sharing.presentation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.ui.base.DisposableViewModel
import io.reactivex.subjects.PublishSubject

class SharingViewModel(
    context: Context,
    val shareIntentFactory: SharingHelper
) : DisposableViewModel() {

    /**
     * Starts as Content with empty names, although updateState would map empty names to
     * EmptyState.
     */
    val shareState = MutableLiveData<SharingState>(SharingState.Content("", ""))

    var editedPlayerName: String = ""
    var showingPlayerName: String = ""

    val sharedImageUri = MutableLiveData<String?>(null)
    val croppedImageUri = MutableLiveData<String?>(null)

    val intentEvents = PublishSubject.create<Intent>()
    val finishEvents = PublishSubject.create<Unit>()

    fun updateState() {
        // Both names must be empty for EmptyState; a single non-empty name gives Content with the
        // other as "".
        shareState.value = if (editedPlayerName.isEmpty() && showingPlayerName.isEmpty())
            SharingState.EmptyState
        else {
            SharingState.Content(
                editedPlayerNameData = editedPlayerName,
                showingPlayerNameData = showingPlayerName
            )
        }
    }
}

/*
 * Ends the current game through a remote end job and runs a callback only on reported success. The
 * public function launches this in the view model's own scope, so the work is cancelled with the
 * view model.
 */
package app.talralin

import com.drasavio.android.data.remote.body.TalraLinGiftEndBody
import app.remote.calls.EndTalraLinGiftJob
import network.runJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@JvmSynthetic
private suspend inline fun TalraLinGiftViewModel.endTalraLinCoroutine(
    crossinline onDone: () -> Unit
) {
    // The body carries the current game id, callTime as text and the action "end"; a missing game
    // info falls back to an empty id.
    val response = repository.runJob(
        EndTalraLinGiftJob(
            repository,
            TalraLinGiftEndBody(
                giftInfoState.value?.gameInfo?.id ?: "",
                callTime.toString(),
                "end"
            ),
            null
        )
    )
    // A null or false success flag skips onDone.
    if (response.success == true) {
        onDone()
    }
}

/** Ends the running game from the result dialog (GiftDialogClickListener); [onDone] runs once it has ended. */
fun endTalraLin(viewModel: TalraLinGiftViewModel, onDone: () -> Unit) {
    viewModel.viewModelScope.launch { viewModel.endTalraLinCoroutine(onDone) }
}

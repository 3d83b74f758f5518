/*
 * Looks up the current game by id through a catalog search call and emits the returned data, cast
 * to the gift model, into giftInfoState.
 */
package app.talralin

import app.remote.calls.CatalogSearchCall
import network.runJob
import com.drasavio.android.game.model.TalraLinGiftModel

@JvmSynthetic
private suspend inline fun TalraLinGiftViewModel.fetchGameInfoCoroutine() {
    repository.runJob(
        CatalogSearchCall(
            repository,
            giftInfoState.value?.gameInfo?.id ?: "",
            null
        )
    ).apply {
        giftInfoState.emit(data as TalraLinGiftModel?)
    }
}

package app.channel2

import app.remote.calls.PushTokenRepository
import app.remote.calls.UpdateDisplayNameCall
import app.core2.CoroutineBuilders

/** Runs the repository call for [cacheKey], clears the pending state and reports the key back. */
class DbReadyCallbackCoroutine(
    private val owner: SpaceEditViewModel,
    private val cacheKey: String?,
    private val onResult: QueryCallback,
) {
    /**
     * The repository call runs first, so the pending state is cleared and the key reported only
     * after it has run.
     */
    suspend fun run() {
        val repository = owner.profileRepository
        CoroutineBuilders.execute(
            repository,
            UpdateDisplayNameCall(cacheKey.orEmpty(), repository as PushTokenRepository),
        )
        // Emitting null clears the pending state before the callback sees the key.
        owner.pendingVideoState.emit(null)
        onResult.invoke(cacheKey)
    }
}

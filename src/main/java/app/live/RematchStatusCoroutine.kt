package app.live

import kotlinx.coroutines.delay

/**
 * Emits liveStatus "ended", waits 2 seconds, then emits "rematch".
 */
internal class RematchStatusCoroutine(
    private val owner: LiveViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.liveStatus.emit("ended")
        // Keeps "ended" visible for two seconds before "rematch" replaces it.
        delay(2000)
        owner.liveStatus.emit("rematch")
    }
}

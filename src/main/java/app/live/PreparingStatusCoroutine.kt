package app.live

/**
 * Emits liveStatus "preparing" and if live video has not started, calls handleEvent(event).
 */
internal class PreparingStatusCoroutine(
    private val owner: LiveViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.liveStatus.emit("preparing")
        // Only a host whose live video has not started re-handles the event, with game PK enabled.
        if (!owner.isStarted()) {
            owner.event?.isEnableGamePK = true
            owner.handleEvent(owner.event)
        }
    }
}

package app.media

import kotlinx.coroutines.delay

/** Skips `block` if [DelayedRunner.scope] is already locked; otherwise locks it, runs `block`,
 *  waits `delayMillis` and unlocks. The lock is always released (`finally`). */
internal class LockedDelayedAction(
    private val block: () -> Unit,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        val raw = DelayedRunner.scope
        if (raw.isLocked) {
            return
        }
        raw.lock()
        try {
            block()
            // The delay runs while the lock is still held, so calls during that window are
            // skipped.
            delay(delayMillis)
        } finally {
            raw.unlock(null)
        }
    }
}

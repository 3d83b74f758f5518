package app.remote.calls

import java.util.Collections

/**
 * Sends the "enable" flag to the API.
 */
class EnableFlagUpdateContinuation(
    private val repository: InviteTask,
    private val enable: Boolean
) : suspend () -> Any? {
    /**
     * The map holds exactly one entry, keyed "enable", and cannot be modified.
     */
    override suspend operator fun invoke(): Any? =
        repository.api.updateSmartNotification(Collections.singletonMap("enable", enable))
}

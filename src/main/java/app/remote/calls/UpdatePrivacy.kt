package app.remote.calls

import java.util.Collections

/**
 * The body is a one-entry map with the single key "privacy".
 */
suspend fun ChannelTask.updatePrivacy(privacy: String) =
    api.updateChannelPrivacy(Collections.singletonMap("privacy", privacy))

/** The call as an object, in the argument order its callers use. */
class UpdatePrivacy(private val privacy: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.updatePrivacy(privacy)
}

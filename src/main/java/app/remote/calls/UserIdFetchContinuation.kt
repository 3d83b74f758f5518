/*
 * Defers a block-users API call that sends a one-entry map from "user_id" to the given id and
 * returns the raw result.
 */
package app.remote.calls

import java.util.Collections

/**
 * Calls the API with a "user_id" parameter.
 */
class UserIdFetchContinuation(
    private val userId: String,
    private val repository: ChannelTask, completion: Any? = null
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.api.blockUsers(Collections.singletonMap("user_id", userId))
}

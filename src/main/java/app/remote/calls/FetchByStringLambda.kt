/*
 * Fetches the interactive live banner for the given id from the channel API.
 */
package app.remote.calls

import app.remote.calls.ChannelTask

class FetchByStringLambda(private val id: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getInteractiveLiveBanner(id)
}

/*
 * Loads an event by id through the view model's bookmarkHelper.login, waits 300 ms, then hands the
 * possibly null EventModel to onResult. The scope-taking invoke simply forwards to the no-argument
 * one.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.model.EventModel
import kotlinx.coroutines.delay

internal class FetchEventCoroutine(
    private val repository: PostListViewModel,
    private val eventId: String,
    private val onResult: (EventModel?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        val response = repository.bookmarkHelper.login(eventId)
        val data = response.data as EventModel?
        delay(300)
        // Because the delay runs first, the callback fires at least 300 ms after the response
        // arrives.
        onResult(data)
    }
}

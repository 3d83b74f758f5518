package appeal

import network.withRepository

/**
 * The callback runs only after the cache clear finishes; an exception there skips it.
 */
internal suspend fun AppealViewModel.runAfter(callback: () -> Unit) {
    repository.withRepository {
        repository.clearCache()
    }
    callback.invoke()
}

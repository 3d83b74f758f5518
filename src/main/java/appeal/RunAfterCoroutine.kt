package appeal

import app.core2.withRepository

/**
 * The callback runs only after the cache clear finishes; an exception there skips it.
 */
internal suspend fun AppealViewModel.runAfter(callback: () -> Unit) {
    repository.withRepository {
        repository.clearCache()
    }
    callback.invoke()
}

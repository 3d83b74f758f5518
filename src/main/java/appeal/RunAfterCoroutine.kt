/*
 * Clears the repository cache through ClearCacheLambda and only then runs the callback.
 */
package appeal

import app.core2.withRepository
import app.remote.calls.ClearCacheLambda

internal suspend fun AppealViewModel.runAfter(callback: () -> Unit) {
    repository.withRepository {
        ClearCacheLambda(repository)()
    }
    callback.invoke()
}

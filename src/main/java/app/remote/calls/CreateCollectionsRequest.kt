/*
 * Passes the held collection body to the repository's createCollection API call when invoked.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateCollectionsBody

class CreateCollectionsRequest(
    private val repository: PostRepository,
    private val body: CreateCollectionsBody
) {
    suspend operator fun invoke() = repository.api.createCollection(body)
}

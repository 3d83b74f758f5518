/*
 * Passes the held body to generateVideoUploadUrl and returns that API call's result when invoked.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.MetaVideoUploadBody

class MetaVideoUploadRequest(
    private val repository: PostRepository,
    private val body: MetaVideoUploadBody
) {
    suspend operator fun invoke() = repository.api.generateVideoUploadUrl(body)
}

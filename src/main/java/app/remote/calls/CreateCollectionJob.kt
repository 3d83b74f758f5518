/*
 * Invoking an instance passes name and body to the holder api's removePostsFromCollection and
 * returns its result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateCollectionsBody

internal class CreateCollectionJob(
    private val holder: PostRepository,
    private val name: String,
    private val body: CreateCollectionsBody
) {
    suspend operator fun invoke() = holder.api.removePostsFromCollection(name, body)
}

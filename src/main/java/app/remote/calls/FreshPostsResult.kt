/*
 * One page of posts, with an optional next-page URL and ETag, held as a ViewState.
 */
package app.remote.calls

import com.drasavio.android.model.PostModel

data class Fresh(
    val posts: List<PostModel>,
    val nextPageUrl: String?,
    val etag: String?
) : ViewState()

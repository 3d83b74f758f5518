/*
 * Holds one post id, which Moshi names "post_id" in JSON.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AddPostToBookmarkBody(
        @Json(name = "post_id")
        val postId: String
)

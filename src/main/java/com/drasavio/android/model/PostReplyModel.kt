/*
 * Holds one reply to a post as Moshi reads it from JSON, with snake_case keys mapped to camelCase
 * properties. Every field from the server is nullable. Several mutable or Kotlin @Transient fields
 * carry state used only on the client, such as link previews, translation, nested replies and
 * liked state. Ownership is found by comparing the owner channel's id with the channel id stored
 * in the shared preferences.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.linkpreview.MetaData
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class PostReplyModel(
        val id :String?,
        val text: String?,
        @Json(name = "html_text") val htmlText :String?,
        val images :List<ImagePostModel>?,
        @Json(name = "parent_id") val parentId: String?,
        @Json(name = "post_channel") val postChannel: ChannelPostModel?,
        @Json(name = "owner_channel") val ownerChannel: ChannelPostModel?,
        val owner: PostReplyOwnerModel?,
        @Json(name = "created_at") val createdAt: Long?,
        val edited: Boolean?,
        @Json(name = "edited_at") val editedAt: Long?,
        val deleted: Boolean?,
        @Json(name = "deleted_at") val deletedAt: Long?,
        @Json(name = "from_post_owner") val fromPostOwner: Boolean?,
        @Json(name = "from_subscriber") val fromSubscriber: Boolean?,
        @Json(name = "reply_count") val replyCount: Long?,
        @Json(name = "reaction_count") var reactionCount: Long?,
        @Json(name = "shareable_link") val shareableLink: String?,
        @Json(name = "user_reaction") var userReaction: PostUserReactionModel?,
        @Transient var metaData: MetaData? = null,
        @Transient var isHeader: Boolean = false,
        @Json(name = "lang") val lang: String? = null,
        var translateText : String? = null,
        var hideTranslate : Boolean? = false,
        @Transient val childReplies: List<PostReplyModel> = emptyList(),
        @Transient val parentReply: PostReplyModel? = null,
        @Transient val nextLink: String? = null,
        /** Set on the copy the reply list shows once the user has liked the reply (UI only). */
        @Transient val isLiked: Boolean = false
) {
    // True when the reply was written from the current user's channel.
    val isOwner: Boolean @JvmName("isOwnerValue") get() = isOwner()
    // This reads the stored channel id on every call, so the result follows any change to that
    // stored value. The isOwner property delegates here, and its @JvmName keeps its JVM getter
    // from clashing with this method's isOwner() signature.
    fun isOwner(): Boolean {
        return ownerChannel?.id == SharedPrefsStore.instance.getChannelId()
    }
}

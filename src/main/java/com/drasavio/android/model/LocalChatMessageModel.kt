/*
 * Holds one chat message as the app keeps it on the device. Moshi fills the fields it maps from
 * snake_case JSON keys, while the fields marked @Transient are left out of JSON and are set
 * locally for display and send state. The methods read that state: the status checks, the
 * own-message check against the stored channel slug, and a test for whether the metadata holds
 * anything.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import app.prefs.SharedPrefsStore

@Keep
@JsonClass(generateAdapter = true)
data class LocalChatMessageModel(
    var id: String? = null,
    val localId: String? = null,
    @Json(name = "conversation_id")
    val conversationId: String? = null,
    var text: String? = "",
    var parser: String? = PARSER_PLAIN,
    @Json(name = "html_text")
    var htmlText: String? = null,
    val sender: ChatMemberInformModel? = null,
    var type: String? = null,
    @Transient
    var status: String? = null,
    @Json(name = "created_at")
    val createdAt: Long? = 0,
    @Transient
    val isLatestOfPartner: Boolean = false,
    @Transient
    var isShowAvatar: Boolean = false,
    @Transient
    var metadata: MessageMetadata? = null,
    @Transient
    var reply: MessageReply? = null,
    @Transient
    var reactions: List<MessageReaction>? = null,
    @Transient
    var imagesMediaFiles: List<MediaFile>? = null,
    @Transient
    var isUploading: Boolean? = null,
    @Transient
    var isEdited: Boolean? = null,
    @Transient
    var progress: Float? = null,
    @Json(name = "markdown_text")
    var markdownText: String? = null,
    @Json(name = "images")
    var imagesUrl: List<Image>? = null,
    @Json(name = "reply_to_id")
    val replyToId: String? = null,
    @Json(name = "reply_message")
    val replyMessage: ReplyMessageModel? = null,
    @Transient
    val isHeaderType: Boolean = false,
    @Transient
    val isUnreadType: Boolean = false,
    @Json(name = "inline_menu")
    var inlineMenu: ChatInlineMenuModel? = null,
    @Json(name = "thread_id")
    val threadId: String? = null,
    @Transient
    val clientTempId: String? = null
) {
    // The parser values describe how a message's text is formatted. The status values are compared
    // to the transient status field by the isStatus helpers below.
    companion object {
        const val PARSER_HTML = "HTML"
        const val PARSER_PLAIN = "PLAIN"
        const val PARSER_MARKDOWN = "MARKDOWN"
        const val STATUS_SENDING = "SENDING"
        const val STATUS_SENT = "SENT"
        const val STATUS_ERROR = "ERROR"
        const val STATUS_SEEN = "SEEN"
    }

    // Returns true only when metadata is non-null and at least one listed field is non-null. For
    // example, metadata with only liveTitle set gives true. A metadata object whose listed fields
    // are all null gives false, the same result as having no metadata.
    fun hasMetadata(): Boolean {
        return !(metadata == null || (metadata?.spaceAvatar == null &&
                metadata?.spaceName == null &&
                metadata?.spaceVerified == null &&
                metadata?.spaceSlug == null &&
                metadata?.spaceFollowers == null &&
                metadata?.spaceMembers == null &&
                metadata?.liveType == null &&
                metadata?.livePrice == null &&
                metadata?.liveTitle == null &&
                metadata?.liveImage == null &&
                metadata?.donationTitle == null &&
                metadata?.donationPrice == null &&
                metadata?.donationDescription == null &&
                metadata?.postType == null &&
                metadata?.postText == null &&
                metadata?.postImage == null &&
                metadata?.postImageNumber == null &&
                metadata?.postPurchased == null &&
                metadata?.postRequirePurchase == null &&
                metadata?.miniAppName == null &&
                metadata?.miniAppDescription == null &&
                metadata?.miniAppIcon == null &&
                metadata?.collectionName == null &&
                metadata?.collectionTime == null &&
                metadata?.collectionPostCount == null &&
                metadata?.memberPrice == null &&
                metadata?.memberTitle == null &&
                metadata?.memberDes == null &&
                metadata?.linkMetaImage == null &&
                metadata?.linkMetaSiteName == null &&
                metadata?.linkMetaDes == null))
    }

    /**
     * Check if is my message
     */
    fun isMyMessage(): Boolean = sender?.slug == SharedPrefsStore.instance.getChannelSlug()

    // Status is never read from JSON, so all four checks return false until app code assigns a
    // status. The match is exact and case-sensitive: "error" does not count as STATUS_ERROR.
    fun isStatusError() = status == STATUS_ERROR

    fun isStatusSeen() = status == STATUS_SEEN

    fun isStatusSending() = status == STATUS_SENDING

    fun isStatusSent() = status == STATUS_SENT
}

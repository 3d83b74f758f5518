package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.linkpreview.MetaData
import app.prefs.SharedPrefsStore
import app.audience.PostVisibility2 as Visibility

@JsonClass(generateAdapter = true)
@Keep
data class PostModel(
    val id: String? = null,
    val type: String? = null,
    val channel: ChannelPostModel? = null,
    val text: String? = null,
    @Json(name = "html_text") val htmlText: String? = null,
    val images: List<ImagePostModel>? = null,
    val video: PostVideoModel? = null,
    val hashtags: List<String>? = null,
    val viewer: String? = null,
    @Json(name = "viewer_detail") val viewerDetail: Map<*, *>? = null,
    @Json(name = "reply_allowed") val replyAllowed: Boolean? = null,
    @Json(name = "reply_allowed_user") val replyAllowedUser: String? = null,
    @Json(name = "reply_allowed_link") val replyAllowedLink: Boolean? = null,
    val pinned: Boolean? = null,
    val edited: Boolean? = null,
    @Json(name = "edited_at") val editedAt: Long? = null,
    val deleted: Boolean? = null,
    @Json(name = "deleted_at") val deletedAt: Long? = null,
    @Json(name = "root_post") val rootPost : String? = null,
    @Json(name = "shareable_url") val shareableLink: String? = null,
    @Json(name = "created_at") val createdAt: Long? = null,
    @Json(name = "reply_count") val replyCount: Long? = null,
    @Json(name = "reaction_count") var reactionCount: Long? = null,
    @Json(name = "is_owner") val isOwner: Boolean? = null,
    @Json(name = "user_reaction") var userReaction: PostUserReactionModel? = null,
    @Json(name = "need_unlock_package") val needUnlock: Boolean? = null,
    @Json(name = "unlock_detail") val unlockDetail: PostUnlockDetail? = null,
    @Json(name = "required_packages") val requiredPackages: List<String>? = null,
    val price: Long? = null,
    @Json(name = "price_currency") val priceCurrency: String? = null,
    @Json(name = "product_id") val productId: String? = null,
    /** Ngôn ngữ bài viết */
    @Json(name = "lang") val lang: String? = null,
    /** ID bài viết gốc khi đây là quote post */
    @Json(name = "quoted_post") val quotedPost: String? = null,
    /** Kết quả dịch */
    var translateText: String? = null,
    var hideTranslate: Boolean? = false,
    @Json(name = "marked_nsfw") val markedNsfw: Boolean? = false,
    @Json(name = "detected_nsfw") val detectedNsfw: Boolean? = false,
    @Transient var metaData: MetaData? = null,
    @Transient val userStateAllowNSFW: Boolean = SharedPrefsStore.instance.isAllowNsfw(),
    @Transient val parentGroupId: String? = null,
    @Transient val listPostSpam: List<String?>? = emptyList(),
    @Json val postQuote: PostModel? = null,
    @Transient val msgError: Int? = null,
    @Transient val isChecked: Boolean = false,
    @Json val donationConfigModel: DonationConfigModel? = null,
    @Json(name = "is_bookmark") val isBookmark: Boolean? = false,
    @Json(name = "bookmark_created_at") val bookmarkCreatedAt: Long? = null,
    @Json(name = "cover_image") val coverImage: ImagePostModel? = null,
    @Json(name = "hidden_links") val links: List<String?>? = null,
    @Transient val isShowNsfw :Boolean = false,
    @Json(name = "can_reply") val canReply: Boolean? = false,
    @Transient val estRevenue: PostEstEarningModel? = null,
    /** Times the feed groups and orders a channel's posts by; createdAt stands in when null. */
    @Transient val startedAt: Long? = null,
    @Transient val endedAt: Long? = null,
    /** On the top post of a collapsed channel group: the ids of the posts it stands for. */
    @Transient val parentGroupIds: MutableList<String>? = null,
    @Json(name = "is_donation_enabled") val isDonationEnabled: Boolean? = null,
    /** Player state of the post's video; the space lists clear it on every loaded page. */
    @Transient val playbackState: Any? = null,
    /** Set while the post's text is being translated (UI only). */
    @Transient val isTranslating: Boolean = false
) {

    /** Height of the media view the post was opened from (UI only, set by the feed). */
    @Transient var layoutHeight: Int? = null

    /** Set once the user has reported the post in this session (UI only, not sent or read as JSON). */
    @Transient var isReported: Boolean = false

    // The post id is passed on as id, so the unlock model identifies the package by this
    // post's id.
    fun toPostNeedToUnlockModel() : PostNeedToUnlockUIModel {
        // The visibility is resolved once from viewer and passed alongside the raw viewer string,
        // so the UI model gets both forms.
        val visibility = Visibility.fromValue(viewer)
        return PostNeedToUnlockUIModel(
            text = text,
            images = images,
            video = video,
            hashtags = hashtags,
            viewer = viewer,
            replyAllowed = replyAllowed,
            replyAllowedUser = replyAllowedUser,
            replyAllowedLink = replyAllowedLink,
            requiredPackages = requiredPackages,
            quotedPost = quotedPost,
            pinned = pinned,
            price = price,
            priceCurrency = priceCurrency,
            lang = lang,
            metaData = metaData,
            viewerEnum = visibility,
            postQuote = postQuote,
            id = id,
            coverImage = coverImage,
            unlockDetail = unlockDetail,
        )
    }

    /**
     * @return true: Khi viewer có trạng thái là STARGAZERS (người yêu thích)
     */
    private fun isStargazerContent(): Boolean {
        // Compares the enum constant's name as a string, so renaming the STARGAZERS constant in
        // Visibility would make this return false without any compile error.
        return Visibility.fromValue(viewer).name == "STARGAZERS"
    }

    fun isVideoPost(): Boolean {
        // Counts as a video post when a video object is present or, when it is absent, when the
        // unlock detail reports a positive duration, so a locked post without its video payload
        // still counts as video. A null unlock detail or a null duration is treated as 0 and does
        // not count.
        return video != null || (unlockDetail?.videoDurationSeconds ?: 0L) > 0L
    }

    fun enableSecurityMode(): Boolean {
        // Always returns true whatever the post contains.
        return true
    }
}

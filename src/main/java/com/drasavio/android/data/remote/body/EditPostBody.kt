/*
 * Holds the JSON request body sent when a post is edited, plus the client-side state the editing
 * screen keeps beside it. Moshi writes the non-transient fields under their @Json names, and the
 * @Transient fields hold local media, previews and the quoted post. The body can also be turned
 * into the UI model used for posts that must be unlocked.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import app.audience.PostVisibility2 as PostVisibility
import app.audience.VideoFileInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.data.remote.middleware.SerializeNulls
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostNeedToUnlockUIModel
import com.drasavio.android.model.PostUnlockDetail
import com.drasavio.android.model.PostVideoModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.linkpreview.MetaData
import app.prefs.SharedPrefsStore

@JsonClass(generateAdapter = true)
@Keep
data class EditPostBody(
    @SerializeNulls
    var text: String? = null,
    @Json(name = "html_text")
    var htmlText: String? = null,
    var images: MutableList<ImagePostModel>? = null,
    @SerializeNulls
    var video: PostVideoModel? = null,
    var links: MutableList<String>? = null,
    var hashtags: MutableList<String>? = null,
    var viewer: String? = "EVERYONE",
    @Json(name = "view_detail")
    var viewDetail: String? = null,
    @Json(name = "reply_allowed")
    var replyAllowed: Boolean? = true,
    @Json(name = "reply_allowed_user")
    var replyAllowedUser: String? = null,
    @Json(name = "reply_allowed_link")
    var replyAllowedLink: Boolean? = true,
    @Json(name = "required_packages")
    var requiredPackages: MutableList<String>? = null,
    @Json(name = "quoted_post")
    @SerializeNulls
    var quotedPost: String? = null,
    var pinned: Boolean? = null,
    @SerializeNulls
    var price: Long? = null,
    @Json(name = "price_currency")
    @SerializeNulls
    var priceCurrency: String? = null,
    @Json(name = "lang")
    var lang: String? = SharedPrefsStore.instance.getLanguageCode(),
    @Json(name = "marked_nsfw")
    var markedNsfw: Boolean? = false,
    // Transient properties hold client-side state and are not serialized
    @Transient
    var imageFiles: MutableList<MediaFile>? = null,
    @Transient
    var metaData: MetaData? = null,
    @Transient
    var viewerEnum: PostVisibility = PostVisibility.EVERYONE,
    @Transient
    var videoFile: VideoFileInfo? = null,
    @Transient
    var postQuote: PostModel? = null,
    @Transient
    val id: String? = null,
    @Transient
    var imgCoverFile: MediaFile? = null,
    @Json(name = "cover_image")
    var coverImage: ImagePostModel? = null,
    @Json(name = "unlock_detail")
    var unlockDetail: PostUnlockDetail? = null,
    @Transient
    var miniApp: ChannelInformModel? = null,
    @Transient
    var listLinkDetected: List<String>? = null
) {
    // Builds the unlock UI model from this body's current values, both serialized and transient.
    // htmlText, links, markedNsfw, miniApp and listLinkDetected are not passed on.
    fun toPostNeedToUnlockModel(): PostNeedToUnlockUIModel {
        // The mutable lists are passed as they are, so later edits to this body's lists may also
        // show up in the result.
        return PostNeedToUnlockUIModel(
            text = text,
            images = images,
            video = video,
            hashtags = hashtags,
            viewer = viewer,
            viewDetail = viewDetail,
            replyAllowed = replyAllowed,
            replyAllowedUser = replyAllowedUser,
            replyAllowedLink = replyAllowedLink,
            requiredPackages = requiredPackages,
            quotedPost = quotedPost,
            pinned = pinned,
            price = price,
            priceCurrency = priceCurrency,
            lang = lang,
            imageFiles = imageFiles,
            metaData = metaData,
            viewerEnum = viewerEnum,
            videoFile = videoFile,
            postQuote = postQuote,
            id = id,
            imgCoverFile = imgCoverFile,
            coverImage = coverImage,
            unlockDetail = unlockDetail
        )
    }
}

/*
 * Holds the request body for creating a post. Moshi turns the non-transient properties into JSON,
 * using the snake_case keys given by @Json. The @Transient properties carry local-only data, such
 * as picked media files, link metadata, the quoted PostModel and the mini app. Defaults are set at
 * construction, including the language code read from SharedPrefsStore at that moment.
 * toPostNeedToUnlockModel turns the draft into a UI model.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import app.audience.PostVisibility2 as PostVisibility
import app.audience.VideoFileInfo
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostNeedToUnlockUIModel
import com.drasavio.android.model.PostVideoModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.linkpreview.MetaData
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class CreatePostBody(
    var text: String? = null,
    @Json(name = "html_text")
    var htmlText: String? = null,
    var images: List<ImagePostModel>? = null,
    var video: PostVideoModel? = null,
    var links: List<String>? = null,
    var hashtags: List<String>? = null,
    var viewer: String? = "EVERYONE",
    @Json(name = "view_detail")
    var viewDetail: String? = null,
    @Json(name = "reply_allowed")
    var replyAllowed: Boolean? = true,
    @Json(name = "reply_allowed_user")
    var replyAllowedUser: String? = null,
    @Json(name = "reply_allowed_link")
    var replyAllowedLink: Boolean? = false,
    @Json(name = "required_packages")
    var requiredPackages: List<String>? = null,
    var pinned: Boolean? = null,
    var price: Long? = null,
    @Json(name = "price_currency")
    var priceCurrency: String? = null,
    @Json(name = "lang")
    var lang: String? = SharedPrefsStore.instance.getLanguageCode(),
    @Json(name = "quoted_post")
    var quotedPost: String? = null,
    @Transient
    var imageFiles: List<MediaFile>? = null,
    @Transient
    var metaData: MetaData? = null,
    @Transient
    var viewerEnum: PostVisibility = PostVisibility.EVERYONE,
    @Transient
    var videoFile: VideoFileInfo? = null,
    @Transient
    var audioFile: VideoFileInfo? = null,
    @Transient
    var postQuote: PostModel? = null,
    @Transient
    var imgCoverFile: MediaFile? = null,
    @Json(name = "cover_image")
    var coverImage: ImagePostModel? = null,
    @Json(name = "marked_nsfw")
    var markedNsfw: Boolean? = false,
    @Transient
    var miniApp: ChannelInformModel? = null,
    @Transient
    var listLinkDetected: List<String>? = null
) {
    // Copies fields by name into a PostNeedToUnlockUIModel. htmlText, links, audioFile,
    // markedNsfw, miniApp and listLinkDetected are not passed on. Lists and models are handed over
    // as references, not copied, so both objects share them.
    fun toPostNeedToUnlockModel(): PostNeedToUnlockUIModel {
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
            imgCoverFile = imgCoverFile,
            coverImage = coverImage
        )
    }
}

/*
 * Holds the content and settings of a post whose unlock is described by unlockDetail: text,
 * images, video, hashtags, visibility, reply rules, price, quoted post and picked local media.
 * Nothing here keeps the viewer string and viewerEnum in step, so each must be set on its own.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.audience.PostVisibility2
import app.audience.VideoFileInfo
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile

/**
 * Keep stops code shrinking from removing or renaming the class. The lang default reads
 * SharedPrefsStore whenever an instance is built without lang. Only id, coverImage and
 * unlockDetail stay fixed after construction.
 */
@Keep
data class PostNeedToUnlockUIModel(
    var text: String? = null,
    var images: List<ImagePostModel>? = null,
    var video: PostVideoModel? = null,
    var hashtags: List<String>? = null,
    var viewer: String? = "EVERYONE",
    var viewDetail: String? = null,
    var replyAllowed: Boolean? = true,
    var replyAllowedUser: String? = null,
    var replyAllowedLink: Boolean? = true,
    var requiredPackages: List<String>? = null,
    var quotedPost: String? = null,
    var pinned: Boolean? = null,

    var price: Long? = null,

    var priceCurrency: String? = null,

    var lang: String? = SharedPrefsStore.instance.getLanguageCode(),

    var imageFiles: List<MediaFile>? = null,
    var metaData: com.drasavio.commoncomponents.linkpreview.MetaData? = null,

    var viewerEnum: PostVisibility2 = PostVisibility2.EVERYONE,
    var videoFile: VideoFileInfo? = null,

    var postQuote: PostModel? = null,

    val id: String? = null,

    var imgCoverFile: MediaFile? = null,
    val coverImage: ImagePostModel? = null,
    val unlockDetail: PostUnlockDetail? = null
)

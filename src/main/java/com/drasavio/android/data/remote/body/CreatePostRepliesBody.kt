/*
 * Holds the body sent when creating a post reply. Only text, html_text, images and lang are
 * written to JSON. The @Transient fields carry local data that its JSON adapter never reads or
 * writes: media files, link metadata, channel id, parent reply, detected links, post and reply.
 * lang is filled from the stored language code whenever it is defaulted.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.linkpreview.MetaData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreatePostRepliesBody(
    var text: String? = null,
    @Json(name = "html_text")
    var htmlText: String? = null,
    var images: List<ImagePostModel>? = null,
    @Json(name = "lang")
    var lang: String? = SharedPrefsStore.instance.getLanguageCode(),
    @Transient var imageFiles: List<MediaFile>? = null,
    @Transient var metaData: MetaData? = null,
    @Transient var postChannelId: String? = null,
    @Transient var parentReply: PostReplyModel? = null,
    @Transient var listLinkDetected: List<String>? = null,
    @Transient var post: PostModel? = null,
    @Transient var reply: PostReplyModel? = null
)

/*
 * A value holding page metadata (URL, image and size, title, description, site, media type,
 * favicon, video id) that is both Moshi-serializable and Parcelable. Every property has a default,
 * so JSON with missing keys can still build one.
 */
package com.drasavio.commoncomponents.linkpreview

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class MetaData(
    var url: String? = "",
    var imageurl: String? = "",
    var imgWidth: Int? = null,
    var imgHeight: Int? = null,
    var title: String = "",
    var description: String = "",
    var sitename: String = "",
    var mediatype: String = "",
    var favicon: String? = "",
    var videoYoutubeId: String = ""
) : Parcelable {

    /**
     * Both checks are exact, case-sensitive string matches, so "News" or "Youtube" give false.
     */
    val isTypeNews: Boolean
        get() = mediatype == "news"
    val isYoutube: Boolean
        get() = sitename == "YouTube"
}

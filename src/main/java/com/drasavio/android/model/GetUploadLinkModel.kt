/*
 * Holds upload and serve URLs plus a plain url. It can be read from JSON and passed between
 * Android components as a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.LinkType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class GetUploadLinkModel(
    @Json(name = "upload_url")
    var uploadUrl: String? = "",

    @Json(name = "serve_url")
    var serveUrl: String? = "",

    val url: String? = null
) : Parcelable {
    override fun toString(): String {
        return "GetUploadLinkModel(uploadUrl=$uploadUrl, serveUrl=$serveUrl, url=$url)"
    }

    /**
     * The three strings are written in declaration order, so whatever reads the parcel back must
     * read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uploadUrl)
        parcel.writeString(serveUrl)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetUploadLinkModel> = LinkType(16)
    }
}

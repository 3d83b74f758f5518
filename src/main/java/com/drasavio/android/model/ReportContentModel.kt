/*
 * Holds a report's type and text, read from JSON keys of the same names with empty-string
 * defaults, and can be written to a Parcel.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ProductImagesCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ReportContentModel(

    @Json(name = "type")
    var type: String? = "",

    @Json(name = "text")
    var text: String? = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type before text, so anything that reads this parcel must read the two strings in
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportContentModel> = ProductImagesCreator<ReportContentModel>(27)
    }
}

/*
 * Describes one form field of a payout method, with a display label and its selectable choices,
 * and flattens itself into a Parcel for the CREATOR to rebuild.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ProductImagesCreator
import com.squareup.moshi.Json

@Keep
data class PayoutConfigModel(
    @Json(name = "field")
    var field: String = "",
    @Json(name = "display_name")
    var displayName: String = "",
    @Json(name = "choices")
    var choices: List<ChoiceModel> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeString(displayName)
        // The count comes before the choices so the reader knows how many to read back.
        dest.writeInt(choices.size)
        choices.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutConfigModel> = ProductImagesCreator(8)
    }
}

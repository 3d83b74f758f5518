/*
 * A Parcelable, JSON-serializable amount and currency pair that also renders the amount as a
 * dollar-prefixed, two-decimal, grouped string.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.helpers.AppUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubtotalModel(
    var amount: String? = "0",
    var currency: String? = "0",
) : Parcelable {
    /**
     * Reads the two strings in the same order that writeToParcel writes them. A null written for
     * either field comes back as null, not as the "0" default.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null amount is formatted as "0"; "1234.5" could give something like "$1,234.50".
     */
    val fee: String
        get() = "\$" + (amount ?: "0").let { AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, it)) }


    /**
     * Rebuilds instances through the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SubtotalModel> {
        override fun createFromParcel(parcel: Parcel): SubtotalModel = SubtotalModel(parcel)

        override fun newArray(size: Int): Array<SubtotalModel?> = arrayOfNulls(size)
    }
}

/*
 * Holds a fee amount and currency as nullable strings, both defaulting to "0". It exposes fee as a
 * display string prefixed with a dollar sign. Moshi reads and writes it through
 * FeeModelJsonAdapter, and it is Parcelable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import app.ui.helpers.formatDecimals
import formatting.formatGroupedNumber
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeeModel(
    var amount: String? = "0",
    var currency: String? = "0"
) : Parcelable {
    /**
     * A null amount is formatted as the default "0", so the result always carries a number.
     */
    val fee: String get() {
        // The amount text goes through formatDecimals with 2 and then formatGroupedNumber. It gets
        // a dollar sign whatever the currency field holds.
        return "$" + (amount ?: "0").let { formatDecimals(2, it) }?.formatGroupedNumber()
    }

    /**
     * The order must match createFromParcel. Null strings are written as they are and read back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeeModel> {
            override fun createFromParcel(parcel: Parcel): FeeModel {
                return FeeModel(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FeeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

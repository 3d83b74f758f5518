/*
 * Holds one config value, the minimum withdrawal amount, which maps from the JSON key named in the
 * @Json annotation and defaults to 0.0. It is made Parcelable by writing that single double.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CoinConfigModel(
    @Json(name = "TEVI_MIN_WITHDRAWAL")
    var minimumWithdrawal: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeDouble(minimumWithdrawal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinConfigModel> = object : Parcelable.Creator<CoinConfigModel> {
            // Reads back the one double that writeToParcel wrote.
            override fun createFromParcel(source: Parcel): CoinConfigModel = CoinConfigModel(source.readDouble())

            override fun newArray(size: Int): Array<CoinConfigModel?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds an optional CountryDetailModel for JSON and for Android parcels. A parcel holds an int
 * flag: 1 followed by the country's own parcel data, or 0 alone for null. CREATOR reads back that
 * same layout, so both sides must change together.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class MyCountryModel(
    @Json(name = "country") var country: CountryDetailModel? = CountryDetailModel()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The elvis branch runs only when country is null, since the let block returns Unit.
        country?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyCountryModel> {
            override fun createFromParcel(source: Parcel): MyCountryModel {
                // A flag of 0 restores null, not the constructor's default CountryDetailModel().
                val mCountry = if (source.readInt() == 0) {
                    null
                } else {
                    CountryDetailModel.CREATOR.createFromParcel(source)
                }
                return MyCountryModel(mCountry)
            }

            override fun newArray(size: Int): Array<MyCountryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Parcelable referral summary whose counts default to 0 and whose helpers format them for display
 * through TextUtils2.format.
 */
package com.drasavio.android.model

import app.drasavio.taskrunner.TextUtils2
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AdvocateResultModel (
    @Json(name = "referredUserCount")
    var referredUserCount: Int? =0,
    @Json(name = "totalAward")
    var totalAward: Int? = 0
): Parcelable{
    /**
     * Falls back to "0" when the count is null.
     */
    val referredUserCountString: String
        get() {
            return referredUserCount?.let { TextUtils2.format(it) } ?: "0"
        }
    fun totalAwardGameConfettiString(): String {
        // Both values must be non-null; with referredUserCount null and totalAward 5 this returns
        // "+0".
        return if (referredUserCount !=null && totalAward != null) {
            "+${totalAward?.let { TextUtils2.format(it) }}"
        } else "+0"
    }
    /**
     * Same rule as above without the plus sign, so totalAward 5 with a null count gives "0".
     */
    fun totalAwardString(): String? {
        return if (referredUserCount !=null && totalAward != null) {
            totalAward?.let { TextUtils2.format(it) }
        } else "0"
    }
}

/*
 * Holds an identification submission's level, status and nested data. It offers status checks
 * against two fixed strings and accessors that return null when the nested data is null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class IdentificationSubmissionModel(
    val level: String?,
    val status: String?,
    val data: IdentificationSubmissionDataModel?,
) {
    companion object {
        const val STATUS_IN_REVIEW = "in_review"
        const val STATUS_ON_GOING = "on_going"
    }

    fun isReview(): Boolean {
        return status == STATUS_IN_REVIEW
    }

    fun onGoing(): Boolean {
        return status == STATUS_ON_GOING
    }

    fun fieldPhone(): String? {
        return data?.phoneNumber
    }

    fun fieldEmail(): String? {
        return data?.email
    }

    fun fieldImage(): String? {
        return data?.imageUrl
    }

    val phoneCountryCode: String
        get() {
            // A null data or phone becomes empty. A phone shorter than two characters gives an
            // empty string rather than its single character. Otherwise the first two characters
            // are returned, so "628123" gives "62".
            val phone = data?.phoneNumber.orEmpty()
            if (phone.length < 2) return ""
            return phone.take(2)
        }
}

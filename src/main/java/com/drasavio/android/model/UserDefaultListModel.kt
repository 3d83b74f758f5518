/*
 * Holds a JSON response with an optional message, a success flag and a required list of
 * UserDefaultModel entries, handled by UserDefaultListModelJsonAdapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserDefaultListModel (
    val message: String? = null,

    val success: Boolean? = false,

    val data: List<UserDefaultModel>
) {

    override fun toString(): String {
        return "UserDefaultListModel(message=$message, success=$success, data=$data)"
    }
}

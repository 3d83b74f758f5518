/*
 * Holds an error reply's message, code and success flag, with string constants for comparing
 * codes.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BuyItemErrorModel(
    val message: String? = "",
    val code: String? = "",
    val success: Boolean = false
) {
    companion object {
        const val EC0001 = "EC0001"
        const val EC0002 = "EC0002"
        const val EC0003 = "EC0003"
    }
}

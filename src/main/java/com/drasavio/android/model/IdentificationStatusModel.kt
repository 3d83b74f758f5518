/*
 * Holds an identification level string and tests it against three fixed level names.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class IdentificationStatusModel(
    val level: String?,
) {
    companion object {
        const val LEVEL_1 = "LEVEL_1"
        const val LEVEL_2 = "LEVEL_2"
        const val LEVEL_3 = "LEVEL_3"
    }

    /**
     * Comparisons are exact and case-sensitive, so a null or differently spelled level makes all
     * three checks false.
     */
    fun isLevel1(): Boolean {
        return level == LEVEL_1
    }

    fun isLevel2(): Boolean {
        return level == LEVEL_2
    }

    fun isLevel3(): Boolean {
        return level == LEVEL_3
    }
}

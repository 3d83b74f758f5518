/*
 * Holds one result record decoded by a generated Moshi adapter, with prize values kept as raw
 * strings. The helper methods turn null fields into "" or an empty list, and they break
 * dash-joined prize strings into pieces through AppUtils.splitByDash.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui.helpers.AppUtils

@JsonClass(generateAdapter = true)
@Keep
data class LuckyNumberResultModel(
    val id: String?,
    @Json(name = "game_id")
    val gameId: String?,
    val special: String?,
    val prize1: String?,
    val prize2: String?,
    val prize3: String?,
    val prize4: String?,
    val prize5: String?,
    val prize6: String?,
    val prize7: String?,
    val prize8: String?,
    val twooflast: String?,
    val trippleflast: String?,
    val status: Boolean?,
    val date: Long?,
    @Json(name = "game_type_id")
    val gameTypeId: String?,
    @Json(name = "city_id")
    val cityId: String?,
    val title: String?
) {
    fun prize1Result(): String {
        return prize1 ?: ""
    }

    /**
     * Returns the first dash-separated piece of prize2, and prize2BResult returns the second; a
     * null prize2 or too few pieces gives "".
     */
    fun prize2AResult(): String {
        val list = prize2?.let { AppUtils.splitByDash(it) } ?: emptyList()
        return list.getOrNull(0) ?: ""
    }

    fun prize2BResult(): String {
        val list = prize2?.let { AppUtils.splitByDash(it) } ?: emptyList()
        return list.getOrNull(1) ?: ""
    }

    fun prize3AResult(): List<String> {
        return prize3?.let { AppUtils.splitByDash(it) } ?: emptyList()
    }

    /**
     * Skips the first three pieces of prize3. Example: five pieces return the last two, and
     * exactly three return an empty list. Fewer than three make subList throw, which is caught and
     * also yields an empty list.
     */
    fun prize3BResult(): List<String> {
        return try {
            val list = prize3AResult()
            list.subList(3, list.size)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun prize4Result(): List<String> {
        return prize4?.let { AppUtils.splitByDash(it) } ?: emptyList()
    }

    fun prize5AResult(): List<String> {
        return prize5?.let { AppUtils.splitByDash(it) } ?: emptyList()
    }

    /**
     * Applies the same three-piece skip as prize3BResult, here to prize5.
     */
    fun prize5BResult(): List<String> {
        return try {
            val list = prize5AResult()
            list.subList(3, list.size)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun prize6Result(): List<String> {
        return prize6?.let { AppUtils.splitByDash(it) } ?: emptyList()
    }

    fun prize7Result(): List<String> {
        return prize7?.let { AppUtils.splitByDash(it) } ?: emptyList()
    }

    fun prizeSpecialResult(): String {
        return special ?: ""
    }
}

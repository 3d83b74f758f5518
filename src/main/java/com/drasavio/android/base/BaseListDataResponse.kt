/*
 * Holds one page of a paged list reply: the next and previous page links, a count and the items.
 */
package com.drasavio.android.base

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.json.JSONArray
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class BaseListDataResponse<T>(
    val next: String? = null,
    val previous: String? = null,
    val count: Int? = 1,
    val results: List<T>
) {
    /**
     * Null next, previous or count are dropped from the output, because JSONObject.put with a null
     * value removes the key; the caller turns the items into the array.
     */
    fun toJson(serializeData: (results: List<T>) -> JSONArray): JSONObject {
        return JSONObject().apply {
            put("next", next)
            put("previous", previous)
            put("count", count)
            put("results", serializeData(results))
        }
    }

}

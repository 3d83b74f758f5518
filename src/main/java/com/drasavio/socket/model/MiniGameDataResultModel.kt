/*
 * Mini-game result payload whose free-form metadata map is read on demand through org.json: action
 * and theme fetch string keys from it, and choices returns its "choices" array as strings. Each
 * access builds a new JSONObject from the map. A missing key or a type mismatch prints a stack
 * trace and becomes null or an empty list.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONArray
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class MiniGameDataResultModel(

    @Json(name = "game_id")
    val gameId: String?,

    @Json(name = "animation_url")
    val animationUrl: String?,

    val result: String? = null,

    val width: Float? = null,

    val height: Float? = null,

    val metadata: Map<String, *>? = null,

    val sounds: GameSounds? = null

) {

    /**
     * Null when metadata is null or has no "action" key; actionIsClose compares this value with
     * "close".
     */
    val action: String?
        get() {
            if (metadata != null) {
                try {
                    return JSONObject(metadata)
                        .getString("action")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    val theme: String?
        get() {
            if (metadata != null) {
                try {
                    return JSONObject(metadata)
                        .getString("theme")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    fun actionIsClose(): Boolean = action == "close"

    fun choices(): List<String> {
        if (metadata == null) {
            return emptyList()
        }
        return try {
            val jsonObj = JSONObject(metadata)
            val jsonArr: JSONArray = jsonObj.getJSONArray("choices")
            ArrayList<String>().apply {
                // An exception at any element throws away the partly filled list, and the caller
                // gets an empty list.
                for (i in 0 until jsonArr.length()) {
                    add(jsonArr.getString(i))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}

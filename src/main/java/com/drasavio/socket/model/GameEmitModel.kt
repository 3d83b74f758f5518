/*
 * Holds one outgoing socket command, made of a type, a command name and a payload, and turns it
 * into JSON through the shared Moshi instance in SocketMoshiHelper. Both methods log a
 * serialization failure and return an empty result instead of throwing.
 */
package com.drasavio.socket.model

import com.drasavio.socket.SocketMoshiHelper
import resources.ResourceUtils
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import org.json.JSONObject

@JsonClass(generateAdapter = true)
@Keep
data class GameEmitModel constructor(
    val type: String = "cmd",
    val cmd: String = "",
    val data: GameDataModel
) {
    fun toJson(): JSONObject {
        var json = ""
        try {
            json = SocketMoshiHelper.moshiHelper.adapter(GameEmitModel::class.java).toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ResourceUtils.w("toJson: ", e.localizedMessage, "SocketMoshiHelper")
            // Returns an empty JSONObject, since json was never assigned;
            // JSONObject("") itself throws a JSONException.
            return JSONObject()
        }
        // Parses the Moshi output again; this step is outside the try, so a JSONException here
        // reaches the caller.
        return JSONObject(json)
    }

    fun toJsonString(): String {
        var json = ""
        try {
            json = SocketMoshiHelper.moshiHelper.adapter(GameEmitModel::class.java).toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ResourceUtils.w("toJson: ", e.localizedMessage, "SocketMoshiHelper")
            // On failure json is still the empty string, so callers get "" rather than an
            // exception.
            return json
        }
        return json
    }
}

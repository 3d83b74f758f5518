/*
 * Holds a challenge campaign's id, name, images and status, with a Moshi JSON adapter and a
 * conversion to org.json.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
@Keep
data class ChallengeCampaignInformModel(val id: String?, val name: String?, val images: String?, val status: String?){

    fun toJSONObject(): JSONObject {
        return JSONObject().apply {
            put("id", id)
            put("name", name)
            put("images", images)
            // JSONObject.NULL keeps the status key present when status is null; a plain null put
            // drops the key.
            put("status", status ?: JSONObject.NULL)
        }
    }
}

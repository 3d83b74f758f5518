/*
 * A Parcelable payload for a pinned comment that Moshi maps by JSON name, with a hand-built
 * JSONObject form and a trimmed message for display.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import org.json.JSONObject

@Keep
@Parcelize
data class MessageBodyPinCommentModel(
  @Json(name = "user_name")
  val userName: String?,
  @Json(name = "user_avatar")
  val userAvatar: String?,
  @Json
  val message: String,
  @Transient
  val metadata: MessageMetaData? = null,
  @Json(name = "verified_tick_badge")
  val verifiedTickBadge: VerifiedTickBadge? = null,
) : Parcelable {

  /**
   * Holds only the three text fields; org.json's put with a null value removes the key, so a null
   * userName or userAvatar is left out.
   */
  val toJSONObject: JSONObject
    get() {
      return JSONObject().apply {
        put("user_name", userName)
        put("user_avatar", userAvatar)
        put("message", message)
      }
    }

  fun messageDisplay(): String {
    return try {
      // Drops the first and last characters, so "[hi]" becomes "hi"; an empty or one-character
      // message throws and yields "".
      return message.substring(1, message.length - 1)
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }
  }
}

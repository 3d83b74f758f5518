/*
 * Holds a width, a height and a placement name, and turns the placement into an Android gravity.
 */
package com.drasavio.socket.model

import android.view.Gravity
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UIConfigModel(
    val width: Float?,
    val height: Float?,
    val position: String?,
) {
    fun gravity(): Int {
        // Only the exact string "center" gives full centring; null or any other value falls to
        // bottom-centre.
        return when (position) {
            "center" -> {
                Gravity.CENTER
            }

            else -> {
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        }
    }
}

/*
 * Envelope for a server reply, holding a success flag, a message and a payload of whatever type T
 * the caller names, each nullable. toString prints all three with their values.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LuckyNumberGameResponseModel <T>(
        val success: Boolean?,
        val data: T?,
        val message: String?
)
{
    override fun toString(): String
    {
        return buildString()
        {
            append("LuckyNumberGameResponseModel(")
            append("success=")
            append(success)
            append(", data=")
            append(data)
            append(", message=")
            append(message)
            append(")")
        }
    }
}

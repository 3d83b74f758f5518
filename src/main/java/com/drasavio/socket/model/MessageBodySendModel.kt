/*
 * The body of an outgoing chat message, turned into a JSONObject by hand for sending.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class MessageBodySendModel(
  val type: String = "msg",
  val msg: String,
  val minimumDonation: Int? = 0,
  val giftAmount: Long = 0L,
  val giftData: GiftData? = null,
  val metadata: Map<String, String>? = null,
  val channelSlug: String? = null,
) {

  val toJSONObject: JSONObject
    get() {
      val json = JSONObject().apply {
        put("type", type)
        // A null channelSlug removes the key instead of writing a JSON null.
        put("channel_slug", channelSlug)
        put("msg", msg)
        // Numbers go out as strings, so a giftAmount of 5 is written as "5".
        put("gift_amount", giftAmount.toString())
        // A null minimumDonation omits the key, while the default 0 is written as "0".
        minimumDonation?.let { put("minimum_donation", it.toString()) }
        /** GIFT DATA */
        giftData?.let {
          val giftDataJson = JSONObject().apply {
            put("id", it.id.toString())
            put("name", it.name)
            put("price", it.price)
            put("thumb", it.thumb)
            put("anim_background", it.animBackground)
            put("animation", it.animation)
            put("team_id", it.teamId)
            put("recipient_name", it.recipientName)
          }
          put("gift_data", giftDataJson)
        }

        /** METADATA */
        metadata?.let{
          // The map becomes a nested JSON object with one string entry per map entry.
          put("metadata", JSONObject(metadata))
        }
      }
      return json
    }
}

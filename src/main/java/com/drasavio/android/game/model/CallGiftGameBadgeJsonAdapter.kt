/*
 * Reads and writes CallGiftGameBadge as a JSON object with the keys "badge" and "active". Each
 * value is delegated to an adapter obtained from Moshi once, at construction.
 */
package com.drasavio.android.game.model

import com.drasavio.android.model.GameBadge
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options

class CallGiftGameBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<CallGiftGameBadge>() {
    /**
     * selectName returns a matched key's position in this list, or -1, and fromJson maps those
     * positions to fields.
     */
    private val options: Options =
        Options.of("badge", "active")

    private val badgeAdapter = moshi.adapter<GameBadge>(GameBadge::class.java, emptySet(), "badge")

    private val activeAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "active")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CallGiftGameBadge" + ")"

    /**
     * Unknown keys are skipped, a missing key leaves its field null, and a repeated key keeps the
     * last value read. For example, {"active":true,"x":1} gives badge null and active true.
     */
    override fun fromJson(reader: JsonReader): CallGiftGameBadge {
        var badge: GameBadge? = null
        var active: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> badge = badgeAdapter.fromJson(reader)
                1 -> active = activeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CallGiftGameBadge(
            badge = badge,
            active = active,
        )
    }

    /**
     * Both keys are always written in the same order, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: CallGiftGameBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge")
        badgeAdapter.toJson(writer, value_.badge)
        writer.name("active")
        activeAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}

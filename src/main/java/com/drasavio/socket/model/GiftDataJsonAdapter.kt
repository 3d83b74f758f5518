/*
 * Converts GiftData to and from JSON. It reads keys by their index in an options table into local
 * variables that start at the class's defaults, then builds a single GiftData once the object
 * ends. The String, Int and Boolean adapters are shared across fields, and toJson writes every
 * constructor property back under the same keys in the same order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftDataJsonAdapter(moshi: Moshi) : JsonAdapter<GiftData>() {

    /**
     * The order here fixes the case indices 0 to 9 in fromJson, and the names must match the Json
     * names on GiftData.
     */
    private val options = Options.of(
        "id", "name", "price", "thumb", "anim_background", "animation", "team_id", "recipient_name", "isMultiGuestMode", "giftCount"
    )

    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.java, emptySet(), "isMultiGuestMode")
    private val giftCountAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "giftCount")

    override fun fromJson(reader: JsonReader): GiftData {
        // These start values mirror the constructor defaults in GiftData, so a missing key gives
        // the same value as omitting it from the constructor. A key sent as null, e.g.
        // {"name":null}, sets name to null instead of "".
        var id: Int? = 0
        var name: String? = ""
        var price: String? = ""
        var thumb: String? = ""
        var animBackground: String? = ""
        var animation: String? = ""
        var teamId: String? = ""
        var recipientName: String? = null
        var isMultiGuestMode = false
        var giftCount = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> price = stringAdapter.fromJson(reader)
                3 -> thumb = stringAdapter.fromJson(reader)
                4 -> animBackground = stringAdapter.fromJson(reader)
                5 -> animation = stringAdapter.fromJson(reader)
                6 -> teamId = stringAdapter.fromJson(reader)
                7 -> recipientName = stringAdapter.fromJson(reader)
                // Both of these properties are non-null, so when the adapter yields null the read
                // fails with the exception built by Util.missingProperty instead of keeping the
                // default.
                8 -> isMultiGuestMode = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("isMultiGuestMode", "isMultiGuestMode", reader)
                9 -> giftCount = giftCountAdapter.fromJson(reader) ?: throw Util.missingProperty("giftCount", "giftCount", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // priceInt is not read from JSON; the GiftData constructor derives it from price, e.g.
        // "12.9" gives 12 and "abc" gives 0.
        return GiftData(
            id = id,
            name = name,
            price = price,
            thumb = thumb,
            animBackground = animBackground,
            animation = animation,
            teamId = teamId,
            recipientName = recipientName,
            isMultiGuestMode = isMultiGuestMode,
            giftCount = giftCount
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftData?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // All ten keys are written even when a value is null, and priceInt is left out because it
        // is rebuilt from price on every read.
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("price"); stringAdapter.toJson(writer, value.price)
        writer.name("thumb"); stringAdapter.toJson(writer, value.thumb)
        writer.name("anim_background"); stringAdapter.toJson(writer, value.animBackground)
        writer.name("animation"); stringAdapter.toJson(writer, value.animation)
        writer.name("team_id"); stringAdapter.toJson(writer, value.teamId)
        writer.name("recipient_name"); stringAdapter.toJson(writer, value.recipientName)
        writer.name("isMultiGuestMode"); booleanAdapter.toJson(writer, value.isMultiGuestMode)
        writer.name("giftCount"); giftCountAdapter.toJson(writer, value.giftCount)
        writer.endObject()
    }

    override fun toString(): String = utils.StringUtils.describe(30, "GeneratedJsonAdapter(GiftData)")
}

/*
 * Converts FeedReactionModel to and from JSON with a single required channel key. The nested
 * object is handled by the ChannelPostModel adapter. Because the property has no default, no mask
 * or reflective constructor is needed.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.StringUtils
import com.squareup.moshi.internal.Util

class FeedReactionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedReactionModel>() {
    @JvmField
    val options: Options = Options.of("channel")

    @JvmField
    val channelPostModelAdapter: JsonAdapter<ChannelPostModel> = moshi.adapter(
        ChannelPostModel::class.java, emptySet(), "channel")

    override fun fromJson(reader: JsonReader): FeedReactionModel {
        var channel: ChannelPostModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for channel fails here with unexpectedNull.
                0 -> channel = channelPostModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel",
                            "channel", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload without the channel key fails with missingProperty instead, so the two cases
        // raise different errors.
        return FeedReactionModel(
            channel ?: throw Util.missingProperty("channel", "channel", reader))
    }

    override fun toJson(writer: JsonWriter, value: FeedReactionModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("channel")
        channelPostModelAdapter.toJson(writer, value.channel)
        writer.endObject()
    }

    /**
     * 39 is the length of the label text passed with it.
     */
    override fun toString(): String = StringUtils.buildString(39, "GeneratedJsonAdapter(FeedReactionModel)")
}

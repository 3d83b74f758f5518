/*
 * Parses and writes PostVideoModel JSON by hand. fromJson walks the object once, matches each name
 * against options and hands the value to a delegate adapter taken from the Moshi instance, then
 * builds the model. toJson writes the six fields back in a fixed order. thumbnailLocal is never
 * read or written, so a parsed model always has it null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

internal class PostVideoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostVideoModel>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "duration_seconds",
        "width",
        "height",
        "playback",
        "thumbnail",
    )

    /**
     * There is one delegate per value type: this one serves both id and thumbnail, and intAdapter
     * below serves both width and height.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "durationSeconds",
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "width",
    )

    private val playbackAdapter: JsonAdapter<PostPlaybackModel?> = moshi.adapter(
        PostPlaybackModel::class.java,
        emptySet(),
        "playback",
    )

    override fun fromJson(reader: JsonReader): PostVideoModel {
        var id: String? = null
        var durationSeconds: Long? = null
        var width: Int? = null
        var height: Int? = null
        var playback: PostPlaybackModel? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    durationSeconds = longAdapter.fromJson(reader)
                }
                2 -> {
                    width = intAdapter.fromJson(reader)
                }
                3 -> {
                    height = intAdapter.fromJson(reader)
                }
                4 -> {
                    playback = playbackAdapter.fromJson(reader)
                }
                5 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Names not in options give -1. Both the name and its value are skipped, so
                    // unknown keys do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the input stay null, since no defaults are tracked here. For
        // example, {"id":"a"} gives a model whose other five fields are null.
        return PostVideoModel(
            id = id,
            durationSeconds = durationSeconds,
            width = width,
            height = height,
            playback = playback,
            thumbnail = thumbnail,
        )
    }

    /**
     * Every name is written even when its value is null. A null model itself is rejected, so
     * callers that need one must wrap the adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PostVideoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("duration_seconds")
        longAdapter.toJson(writer, value_.durationSeconds)

        writer.name("width")
        intAdapter.toJson(writer, value_.width)

        writer.name("height")
        intAdapter.toJson(writer, value_.height)

        writer.name("playback")
        playbackAdapter.toJson(writer, value_.playback)

        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)

        writer.endObject()
    }

    override fun toString(): String = StringUtils.wrapp(36, "GeneratedJsonAdapter(PostVideoModel)")
}

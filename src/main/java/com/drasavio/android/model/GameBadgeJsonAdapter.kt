/*
 * Converts GameBadge to and from a JSON object with the keys "image", "title" and "level". Every
 * field is optional: an absent key or a JSON null leaves the value null, and unknown keys are
 * skipped, so fromJson does not fail for a missing field. toJson always writes all three keys in a
 * fixed order, passes the nullable values to the delegate adapters, and rejects a null badge.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameBadge>() {

    private val fieldOptions: Options = Options.of("image", "title", "level")

    /**
     * One String adapter is shared by both image and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so that level can be null.
     */
    private val levelAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    override fun fromJson(reader: JsonReader): GameBadge {
        var image: String? = null
        var title: String? = null
        var level: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is image, 1 is title, 2 is level and -1 is any unknown key.
            when (reader.selectName(fieldOptions)) {
                0 -> image = stringAdapter.fromJson(reader)

                1 -> title = stringAdapter.fromJson(reader)

                2 -> level = levelAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameBadge(image = image, title = title, level = level)
    }

    override fun toJson(writer: JsonWriter, value: GameBadge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("level")
        levelAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(GameBadge)".format())
}

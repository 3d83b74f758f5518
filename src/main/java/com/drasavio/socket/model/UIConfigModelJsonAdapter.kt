/*
 * Reads and writes UIConfigModel as a JSON object with the keys width, height and position, each
 * value nullable. The model declares no default values, so a key missing from the JSON leaves its
 * field null and the constructor is called directly, with no bit mask.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UIConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<UIConfigModel>() {
    private val options = JsonReader.Options.of("width", "height", "position")

    /**
     * The boxed Float type lets null values pass through, and the one adapter serves both width
     * and height.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "width")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "position")

    override fun fromJson(reader: JsonReader): UIConfigModel {
        var width: Float? = null
        var height: Float? = null
        var position: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name, whose name
            // and value are then both skipped.
            when (reader.selectName(this.options)) {
                0 -> width = nullableFloatAdapter.fromJson(reader)
                1 -> height = nullableFloatAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UIConfigModel(width, height, position)
    }

    override fun toJson(writer: JsonWriter, value_: UIConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field is named in a fixed order, and its value, null included, goes to its adapter.
        writer.beginObject()
        writer.name("width")
        nullableFloatAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, value_.height)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    /**
     * The capacity 35 equals the length of the appended text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(UIConfigModel)") }
}

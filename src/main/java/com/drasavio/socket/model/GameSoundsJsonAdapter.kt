/*
 * Converts GameSounds to and from a JSON object with the keys wav, mp3, length and unit. Each key
 * is matched by its position in a fixed options table, and each value goes to a shared String or
 * Int adapter. Reading builds the object only after the whole JSON object has been consumed, and
 * writing emits the four keys in the same order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameSoundsJsonAdapter(moshi: Moshi) : JsonAdapter<GameSounds>() {

    /**
     * Indices 0 to 3 of this table are the case labels in fromJson, so reordering the names here
     * swaps fields.
     */
    private val options = Options.of(
        "wav", "mp3", "length", "unit"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "wav")
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "length")

    override fun fromJson(reader: JsonReader): GameSounds {
        var wav: String? = null
        var mp3: String? = null
        var length: Int? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the JSON leaves its field null, and an unlisted key returns -1, so
            // its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> wav = stringAdapter.fromJson(reader)
                1 -> mp3 = stringAdapter.fromJson(reader)
                2 -> length = intAdapter.fromJson(reader)
                3 -> unit = stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return GameSounds(wav, mp3, length, unit)
    }

    override fun toJson(writer: JsonWriter, value: GameSounds?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("wav"); stringAdapter.toJson(writer, value.wav)
        writer.name("mp3"); stringAdapter.toJson(writer, value.mp3)
        writer.name("length"); intAdapter.toJson(writer, value.length)
        writer.name("unit"); stringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String = utils.StringUtils.describe(32, "GeneratedJsonAdapter(GameSounds)")
}

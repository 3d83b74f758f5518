/*
 * Converts a LiveConfigModel to and from a JSON object keyed input_method and playback_method,
 * using one string adapter for both. fromJson records in a bit mask which keys appeared. When both
 * did, it calls the ordinary constructor; otherwise it calls a default-applying constructor that
 * is found by reflection and cached in constructorRef.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringUtils

class LiveConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<LiveConfigModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("input_method", "playback_method")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inputMethod")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing may
     * both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiveConfigModel>? = null

    override fun fromJson(reader: JsonReader): LiveConfigModel {
        reader.beginObject()
        var inputMethod: String? = null
        var playbackMethod: String? = null
        // Starts with every bit set; reading input_method clears bit 0 and reading playback_method
        // clears bit 1.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    inputMethod = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    playbackMethod = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared, so both keys were read. With only input_method
        // present the mask is -2, and the other branch runs.
        if (mask == -4) {
            return LiveConfigModel(inputMethod, playbackMethod)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            var constructor = constructorRef
            if (constructor == null) {
                constructor = LiveConfigModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            // Set bits in the passed mask mark the parameters the constructor should fill with
            // their null defaults, and the trailing null fills the marker parameter.
            return constructor.newInstance(inputMethod, playbackMethod, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input_method")
        stringAdapter.toJson(writer, value.inputMethod)
        writer.name("playback_method")
        stringAdapter.toJson(writer, value.playbackMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(37, "GeneratedJsonAdapter(LiveConfigModel)")
    }
}

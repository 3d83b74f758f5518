/*
 * Reads and writes MiniGameDataResultModel as JSON, using separate Moshi adapters for strings,
 * floats, the metadata map and GameSounds. fromJson records in a bit mask which defaulted
 * constructor parameters actually arrived. When all five are present it calls the ordinary
 * constructor; otherwise it calls the synthetic defaults constructor, so Kotlin supplies the
 * declared defaults for the missing ones. That constructor is looked up by reflection and kept in
 * a volatile cache shared across calls.
 */
package com.drasavio.socket.model

import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection")
class MiniGameDataResultModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniGameDataResultModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "animation_url", "result", "width", "height", "metadata", "sounds")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gameId")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "width")

    private val metadataAdapter: JsonAdapter<Map<String, *>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Types.subtypeOf(Any::class.java)), emptySet(), "metadata")

    private val soundsAdapter: JsonAdapter<GameSounds?> = moshi.adapter(GameSounds::class.java, emptySet(), "sounds")

    @Volatile
    private var constructorCache: Constructor<MiniGameDataResultModel>? = null

    override fun fromJson(reader: JsonReader): MiniGameDataResultModel {
        reader.beginObject()
        // Bit i stands for constructor parameter i, and a set bit asks the defaults constructor to
        // use the default value, so every bit starts set.
        var mask: Int = -1
        var gameId: String? = null
        var animationUrl: String? = null
        var result: String? = null
        var width: Float? = null
        var height: Float? = null
        var metadata: Map<String, *>? = null
        var sounds: GameSounds? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // gameId and animationUrl have no defaults, so no bit is cleared for them, and
                    // a missing key leaves them null.
                    gameId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    animationUrl = stringAdapter.fromJson(reader)
                }

                2 -> {
                    result = stringAdapter.fromJson(reader)
                    // Clearing bit 2 (value 4) marks result as supplied; width, height, metadata
                    // and sounds clear bits 3 to 6 in the same way.
                    mask = (mask and 0xFFFFFFFB.toInt())
                }

                3 -> {
                    width = floatAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFFFF7.toInt())
                }

                4 -> {
                    height = floatAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFFFEF.toInt())
                }

                5 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFFFDF.toInt())
                }

                6 -> {
                    sounds = soundsAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFFFBF.toInt())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF83 is -1 with bits 2 to 6 cleared, which means every defaulted key was present.
        // For example, JSON without height leaves bit 4 set and takes the else branch.
        if (mask == 0xFFFFFF83.toInt()) {
            return MiniGameDataResultModel(
                gameId = gameId,
                animationUrl = animationUrl,
                result = result,
                width = width,
                height = height,
                metadata = metadata,
                sounds = sounds
            )
        } else {
            // The parameter types must match the defaults constructor exactly: the seven
            // properties in declaration order, then an int mask and a DefaultConstructorMarker.
            val localConstructor: Constructor<MiniGameDataResultModel> = this.constructorCache ?: MiniGameDataResultModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Float::class.javaObjectType, Float::class.javaObjectType, Map::class.java, GameSounds::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorCache = it }
            // The trailing null fills the marker slot, and the mask tells Kotlin which of the
            // passed values to replace with defaults.
            return localConstructor.newInstance(gameId, animationUrl, result, width, height, metadata, sounds, mask, null)
        }
    }

    /**
     * Writes all seven keys on every call, whatever keys were present when the model was read; a
     * null model throws.
     */
    override fun toJson(writer: JsonWriter, value_: MiniGameDataResultModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("animation_url")
        stringAdapter.toJson(writer, value_.animationUrl)
        writer.name("result")
        stringAdapter.toJson(writer, value_.result)
        writer.name("width")
        floatAdapter.toJson(writer, value_.width)
        writer.name("height")
        floatAdapter.toJson(writer, value_.height)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("sounds")
        soundsAdapter.toJson(writer, value_.sounds)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("MiniGameDataResultModel")
        append(')')
    }
}

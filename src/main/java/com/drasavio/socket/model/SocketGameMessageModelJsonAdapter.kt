/*
 * Converts SocketGameMessageModel to and from JSON with the keys user_id, message and id, and
 * skips unknown keys. fromJson requires message: a JSON null or a missing key throws a
 * JsonDataException that names it. user_id and id are tracked in a bitmask so that the Kotlin
 * default-argument constructor, looked up by reflection once and cached, can fill in whichever of
 * them was absent.
 */
package com.drasavio.socket.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketGameMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketGameMessageModel>() {
    private val options: Options = Options.of(*arrayOf("user_id", "message", "id"))

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Comes from the same Moshi instance, so how GameMessageModel is parsed depends on the adapter
     * that instance provides for it.
     */
    private val messageAdapter: JsonAdapter<GameMessageModel> = moshi.adapter(GameMessageModel::class.java, emptySet(), "message")

    @Volatile
    private var constructorCache: Constructor<SocketGameMessageModel>? = null

    override fun fromJson(reader: JsonReader): SocketGameMessageModel {
        reader.beginObject()
        var userId: String? = null
        var message: GameMessageModel? = null
        var id: String? = null
        // Optional properties clear their bit when read; -6 means both were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                // message clears no bit because it has no default value, and the constructor never
                // substitutes one for it.
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                2 -> { id = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
            }
        }
        reader.endObject()
        val msgNonNull = message ?: throw Util.missingProperty("message", "message", reader)
        // Example: with only user_id present, mask is -1 & ~1 = -2, so bit 2 stays set and the
        // constructor below defaults id to null.
        if (mask == -6) {
            return SocketGameMessageModel(userId, msgNonNull, id)
        }
        val ctor = constructorCache ?: SocketGameMessageModel::class.java.getDeclaredConstructor(
            String::class.java, GameMessageModel::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }
        return ctor.newInstance(userId, msgNonNull, id, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SocketGameMessageModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_id"); stringAdapter.toJson(writer, value_.userId)
        writer.name("message"); messageAdapter.toJson(writer, value_.message)
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 44 is the length of the label string.
     */
    override fun toString(): String {
        return StringUtils.buildWithCapacity(44, "GeneratedJsonAdapter(SocketGameMessageModel)")
    }
}

/*
 * Converts SocketRoomOnlineModel to and from a two-key JSON object. fromJson reads last_online_at
 * through a boxed Long adapter and user_id through a String adapter, and skips any other key. It
 * calls the primary constructor directly because neither property has a default. toJson writes
 * both keys in order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocketRoomOnlineModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketRoomOnlineModel>() {

    /**
     * selectName returns 0 for last_online_at and 1 for user_id, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_online_at",
        "user_id")

    /**
     * javaObjectType asks for java.lang.Long, so the adapter's type admits null rather than the
     * primitive long.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "lastOnlineAt")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    override fun fromJson(reader: JsonReader): SocketRoomOnlineModel {
        var lastOnlineAt: Long? = null
        var userId: String? = null
        reader.beginObject()
        // Absent keys leave their local null, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> lastOnlineAt = longAdapter.fromJson(reader)
                1 -> userId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SocketRoomOnlineModel(
            lastOnlineAt = lastOnlineAt,
            userId = userId
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocketRoomOnlineModel)"

    override fun toJson(writer: JsonWriter, value: SocketRoomOnlineModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_online_at")
        longAdapter.toJson(writer, value.lastOnlineAt)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

}

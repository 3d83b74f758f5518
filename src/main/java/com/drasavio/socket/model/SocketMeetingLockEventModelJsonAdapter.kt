/*
 * Converts SocketMeetingLockEventModel to and from a JSON object whose only key is updated_at.
 * fromJson skips every other key and clears bit 0 of mask0 when updated_at is read. If the key was
 * present, the primary constructor receives the read value. If it was absent, a cached reflective
 * defaults constructor is used, so updatedAt gets its declared default of 0.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SocketMeetingLockEventModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMeetingLockEventModel>() {
    private val options: Options = Options.of("updated_at")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "updatedAt")
    @Volatile
    private var cachedConstructor: Constructor<SocketMeetingLockEventModel>? = null

    override fun fromJson(reader: JsonReader): SocketMeetingLockEventModel? {
        try {
            reader.beginObject()
            var updatedAt: Long? = null
            // Stays -1 when updated_at never appears and becomes -2 once it is read, even if the
            // value is an explicit JSON null.
            var mask0: Int = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        updatedAt = longAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }
                }
            }
            reader.endObject()
            val localCachedConstructor: Constructor<SocketMeetingLockEventModel>?
            // The field was read; otherwise the defaults constructor supplies it
            if (mask0 == -2) {
                return SocketMeetingLockEventModel(
                    updatedAt = updatedAt,
                )
            } else {
                localCachedConstructor = this.cachedConstructor
                val localConstructor: Constructor<SocketMeetingLockEventModel>
                if (localCachedConstructor != null) {
                    localConstructor = localCachedConstructor
                } else {
                    // The parameter list is the field, then the Int mask, then the marker,
                    // matching the Kotlin defaults constructor. The lookup happens only on the
                    // first parse that lacks the key.
                    localConstructor = SocketMeetingLockEventModel::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = localConstructor;
                }
                // A mask of -1 keeps bit 0 set, so updatedAt takes its default of 0 instead of the
                // unread null.
                return localConstructor.newInstance(updatedAt, mask0, null);
            }
        } catch (kopy: Throwable) {
            throw kopy
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketMeetingLockEventModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated_at")
        longAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is exactly the length of "GeneratedJsonAdapter(SocketMeetingLockEventModel)".
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SocketMeetingLockEventModel").append(')')
        }
    }
}

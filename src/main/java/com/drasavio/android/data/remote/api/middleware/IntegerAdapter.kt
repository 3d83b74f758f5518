/*
 * Gson adapter that reads a nullable Int from numbers, booleans or numeric strings. An explicit
 * null, an unparseable string or any other token becomes null, and writing emits null or the value
 * as a long.
 */
package com.drasavio.android.data.remote.api.middleware

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntegerAdapter : TypeAdapter<Int?>() {
    override
    fun read(reader: JsonReader): Int? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> reader.nextInt()
            // Booleans map to 1 for true and 0 for false.
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
            JsonToken.STRING -> {
                try {
                    reader.nextString().toInt()
                } catch (e: NumberFormatException) {
                    // A string such as "12" parses to 12; "x" or "1.5" fails toInt and yields
                    // null.
                    null
                }
            }
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    override fun write(jsonWriter: JsonWriter, value: Int?) {
        if (value == null)
            jsonWriter.nullValue()
        else
            jsonWriter.value(value.toLong())
    }
}

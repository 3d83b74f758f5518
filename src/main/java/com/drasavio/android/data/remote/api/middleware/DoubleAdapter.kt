/*
 * Gson adapter that reads a double leniently. JSON numbers pass through and numeric strings are
 * parsed. Null, unparseable strings and any other token all yield null, and writing emits null or
 * the number.
 */
package com.drasavio.android.data.remote.api.middleware

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DoubleAdapter : TypeAdapter<Double>() {
    override
    fun read(reader: JsonReader): Double? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> reader.nextDouble()
            JsonToken.STRING -> {
                try {
                    reader.nextString().toDouble()
                } catch (e: NumberFormatException) {
                    null
                }
            }
            else -> {
                // skipValue consumes an entire object or array, so the reader ends up at the next
                // field.
                reader.skipValue()
                null
            }
        }
    }

    override
    fun write(jsonWriter: JsonWriter, value: Double?) {
        if (value == null)
            jsonWriter.nullValue()
        else
            jsonWriter.value(value)
    }
}

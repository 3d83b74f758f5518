/*
 * Converts NotificationTypeUpdateBody to and from a JSON object with the keys id and active, both
 * of which are required. fromJson uses null locals as markers for keys not seen yet, skips unknown
 * keys, and builds the body only after the object is closed.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

import kotlin.collections.emptySet

class NotificationTypeUpdateBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationTypeUpdateBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "active")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType as Type, emptySet<Annotation>(), "active"
        )

    override fun fromJson(reader: JsonReader): NotificationTypeUpdateBody {
        var id: String? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or active throws unexpectedNull here, which is
                // reported separately from a missing key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "active", "active", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty; for example,
        // {"id":"a"} fails on active.
        return NotificationTypeUpdateBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    /**
     * Writes id and then active; a null body throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NotificationTypeUpdateBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.endObject()
    }

    /**
     * The capacity of 48 equals the length of the returned text,
     * GeneratedJsonAdapter(NotificationTypeUpdateBody).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationTypeUpdateBody").append(')')
    }
}

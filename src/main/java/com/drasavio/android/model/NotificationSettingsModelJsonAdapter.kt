/*
 * Reads and writes NotificationSettingsModel as a JSON object with the keys notification and
 * event_code. fromJson walks the object, matching keys by their index in options and recording in
 * a bitmask which fields it saw, and it skips unknown keys. When both fields were present, it
 * calls the primary constructor directly. Otherwise it builds the object through Kotlin's
 * synthetic default-arguments constructor, which is found by reflection once and then cached.
 * toJson always writes both keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class NotificationSettingsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationSettingsModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("notification", "event_code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType as Type,
            emptySet<Annotation>(),
            "notification"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "eventCode")

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<NotificationSettingsModel>? = null

    override fun fromJson(reader: JsonReader): NotificationSettingsModel {
        var notification: Boolean? = false
        var eventCode: String? = null

        // A cleared bit marks a parameter read from JSON; set bits fall back to defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for notification throws instead of falling back to
                    // false.
                    notification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notification", "notification", reader
                    )
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    eventCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys appeared. For example,
        // JSON holding only notification leaves 0xFFFFFFFE, so the reflective path runs and the
        // set bit 1 makes eventCode take its default of null.
        return if (mask == 0xFFFFFFFC.toInt()) {
            NotificationSettingsModel(
                notification!!,
                eventCode
            )
        } else {
            val localConstructor: Constructor<NotificationSettingsModel> =
                this.constructorCache ?: NotificationSettingsModel::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorCache = it
                    }
            // The trailing null fills the default-constructor marker parameter.
            localConstructor.newInstance(notification, eventCode, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationSettingsModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        booleanAdapter.toJson(writer, value.notification)
        writer.name("event_code")
        stringAdapter.toJson(writer, value.eventCode)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals the length of the returned text,
     * GeneratedJsonAdapter(NotificationSettingsModel).
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NotificationSettingsModel").append(')')
    }
}

package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringUtils

class LeaveMCNRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveMCNRequestModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "expected_departure_at", "message")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<LeaveMCNRequestModel>? = null

    override fun fromJson(reader: JsonReader): LeaveMCNRequestModel {
        reader.beginObject()
        var createdAt: Long? = null
        var expectedDepartureAt: Long? = null
        var message: String? = null
        // Every bit starts set; each key that is read clears its bit, bit 0 for created_at and bit
        // 1 for expected_departure_at, bit 2 for message.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createdAt = longAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    expectedDepartureAt = longAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means the three low bits were cleared, so all keys were present and the plain constructor
        // can be used. With only created_at present the mask is -2.
        if (mask == -8) {
            return LeaveMCNRequestModel(createdAt, expectedDepartureAt, message)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            var constructor = constructorRef
            if (constructor == null) {
                // The reflective constructor takes the values, the mask and a marker; set bits in
                // the mask tell it which parameters should take their default of 0.
                constructor = LeaveMCNRequestModel::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cached after the first lookup; concurrent callers may each look it up once,
                    // which gives the same constructor.
                    constructorRef = it
                }
            }
            // Passing an explicit null, unlike an absent key, keeps the field null instead of
            // applying the default.
            return constructor.newInstance(createdAt, expectedDepartureAt, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LeaveMCNRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("expected_departure_at")
        longAdapter.toJson(writer, value.expectedDepartureAt)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(42, "GeneratedJsonAdapter(LeaveMCNRequestModel)")
    }
}

/*
 * Converts ContestResponseModel<T> to and from JSON with Moshi. The payload adapter comes from the
 * single runtime type argument, while success and message use Moshi's boxed Boolean and String
 * adapters. fromJson matches each key against options, reads the value with its adapter and builds
 * the model once the object closes. toJson writes the three keys in the order success, data,
 * message.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ContestResponseModelJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ContestResponseModel<T>>() {
    init {
        // Kotlin runs this block before the property initialisers below it. A wrong count
        // therefore fails here with a clear message, not with an index error at types[0] in
        // nullableTAdapter.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}"
        }
    }

    private val options: Options =
        Options.of("success", "data", "message")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "success")

    private val nullableTAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], setOf(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "message")

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContestResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ContestResponseModel<T> {
        reader.beginObject()
        var success: Boolean? = null
        var `data`: T? = null
        var message: String? = null
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is success, 1 is data and 2 is message. Keys
            // that never appear leave their local null.
            when (reader.selectName(this.options)) {
                0 -> {
                    success = this.nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    `data` = this.nullableTAdapter.fromJson(reader)
                }
                2 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContestResponseModel<T>(
            success = success,
            data = `data`,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContestResponseModel<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        this.nullableTAdapter.toJson(writer, value_.`data`)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

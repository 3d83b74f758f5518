/*
 * Reads and writes BaseListDataResponse with Moshi for one type argument T. fromJson matches each
 * key against a fixed option list and records in mask0 which fields with defaults were seen. It
 * then builds the object through the plain constructor, or, if some of those fields were absent,
 * through Kotlin's default-argument constructor found by reflection and cached. toJson writes the
 * four fields in a fixed order through the same per-field adapters.
 */
package com.drasavio.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class BaseListDataResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<BaseListDataResponse<T>>() {
    /**
     * The adapter serves exactly one type variable, so any other count of type arguments is
     * rejected when the adapter is built.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "next",
        "previous",
        "count",
        "results",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "next")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * Items are read as List<T>, using the adapter Moshi supplies for the concrete type given in
     * types[0].
     */
    private val listOfTAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<BaseListDataResponse<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseListDataResponse)"

    @Suppress("UNCHECKED_CAST") 
    override fun fromJson(reader: JsonReader): BaseListDataResponse<T> {
        var next: String? = null
        var previous: String? = null
        var count: Int? = 1
        var results: List<T>? = null
        // mask0 starts with every bit set. Each key read for a field with a default clears that
        // field's bit, so a bit still set later means that field's default must be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    next = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null is kept as null, because its bit is still cleared;
                    // only a missing key gets the default of 1.
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // results has no default, so it takes no bit. A JSON null fails here at once,
                // while a missing key fails after the loop.
                3 -> results = listOfTAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                    "results", reader)
            }
        }
        reader.endObject()
        // For example, with next, previous and count all present, bits 0 to 2 are cleared and -1
        // becomes 0xfffffff8.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, so we can use the canonical constructor
            BaseListDataResponse<T>(
                next = next,
                previous = previous,
                count = count,
                results = results ?: throw Util.missingProperty("results", "results", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BaseListDataResponse<T>> = this.constructorRef ?:
                (BaseListDataResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseListDataResponse<T>>).also {
                    this.constructorRef = it }
            // Set bits tell the constructor to use defaults. For example, if only results is
            // present, mask0 stays -1, which gives null next, null previous and a count of 1. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                next,
                previous,
                count,
                results ?: throw Util.missingProperty("results", "results", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseListDataResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("results")
        listOfTAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}

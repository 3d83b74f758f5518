/*
 * Converts ContestResponseListDataModel<T> to and from JSON with Moshi, where T arrives at runtime
 * through the types array. The constructor builds a List<T> type from that single argument and
 * asks Moshi for the matching list adapter, next to a pagination adapter. fromJson hands each
 * known key's value to its adapter and builds the model once the object closes, while toJson
 * writes pagination then results.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ContestResponseListDataModelJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ContestResponseListDataModel<T>>() {
    init {
        // Kotlin runs this block before the initialisers below it. A wrong count therefore fails
        // here with IllegalArgumentException, before types[0] is read in the second init block.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}"
        }
    }

    private val options: Options =
        Options.of("pagination", "results")

    private val nullableContestPaginationModelAdapter:
            JsonAdapter<ContestPaginationModel?> =
        moshi.adapter(ContestPaginationModel::class.java, setOf(), "pagination")

    private val nullableListOfTAdapter: JsonAdapter<List<T>?>

    init {
        // The result is the type List<T> for the runtime T, so Moshi returns a list adapter that
        // reads each element with the adapter it finds for T.
        val ListOfT: Type = Types.newParameterizedType(List::class.java, types[0])
        this.nullableListOfTAdapter = moshi.adapter(ListOfT, setOf(), "results")
    }

    /**
     * Capacity 50 is the exact length: 21 characters for the prefix, 28 for the class name and 1
     * for the closing bracket.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ContestResponseListDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader):
            ContestResponseListDataModel<T> {
        reader.beginObject()
        var pagination: ContestPaginationModel? = null
        var results: List<T>? = null
        while (reader.hasNext()) {
            // Index 0 means pagination and 1 means results, following the order in options. A
            // repeated key overwrites the earlier value, and a key that never appears leaves its
            // local null.
            when (reader.selectName(this.options)) {
                0 -> {
                    pagination = this.nullableContestPaginationModelAdapter.fromJson(reader)
                }
                1 -> {
                    results = this.nullableListOfTAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContestResponseListDataModel<T>(
            pagination = pagination,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContestResponseListDataModel<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        this.nullableContestPaginationModelAdapter.toJson(writer, value_.pagination)
        writer.name("results")
        this.nullableListOfTAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}

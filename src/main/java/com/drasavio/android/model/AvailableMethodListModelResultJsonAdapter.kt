/*
 * Converts AvailableMethodListModelResult values to and from JSON objects through Moshi. fromJson
 * reads the "results" array with a List<MethodInfoModel> delegate and records in a bit mask
 * whether the key was present. When the key is present, the primary constructor is called
 * directly. When it is absent, a reflected constructor that takes the mask is looked up once and
 * cached, and it lets the class fill in its default empty list.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [AvailableMethodListModelResult].
 */
class AvailableMethodListModelResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableMethodListModelResult>() {

    private val options = Options.of("results")
    private val resultsAdapter = moshi.adapter<List<MethodInfoModel>>(
        Types.newParameterizedType(List::class.java, MethodInfoModel::class.java),
        emptySet(),
        "results"
    )

    /**
     * Volatile makes the cached constructor visible across threads. Two threads racing may both
     * look it up, which only repeats work.
     */
    @Volatile
    private var constructorCache: Constructor<AvailableMethodListModelResult>? = null

    override fun fromJson(reader: JsonReader): AvailableMethodListModelResult {
        var results: List<MethodInfoModel>? = null
        // All bits set means every defaultable parameter still needs its default; bit 0 belongs to
        // results.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = resultsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("results", "results", reader)
                    // Clears the default-value bit for "results".
                    mask = mask and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {"results": []} the mask becomes 0xfffffffe, so results is non-null here and
        // !! cannot fail; for {} the mask stays -1 and the other branch runs.
        return if (mask == 0xfffffffe.toInt()) {
            AvailableMethodListModelResult(results!!)
        } else {
            val constructor = constructorCache ?: run {
                val loadedConstructor = AvailableMethodListModelResult::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType ?: Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = loadedConstructor
                loadedConstructor
            }

            // results is null here because the key was absent, and the trailing null fills the
            // marker parameter.
            constructor.newInstance(
                results,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AvailableMethodListModelResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AvailableMethodListModelResult").append(')')
    }
}

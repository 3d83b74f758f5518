/*
 * Converts CreateCollectionsBody to and from a JSON object with keys name, post_ids and
 * collection_ids. fromJson loops over names, routes each one by its index in options, skips
 * unknown keys and builds the body from what it found. toJson always writes all three keys in
 * order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [CreateCollectionsBody]
 */
class CreateCollectionsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCollectionsBody>() {
    /**
     * selectName returns an index into this list, so branches 0, 1 and 2 in fromJson depend on
     * this order.
     */
    private val options = Options.of("name", "post_ids", "collection_ids")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * One List<String> adapter is shared by both post_ids and collection_ids.
     */
    private val listAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "postIds"
    )

    override fun fromJson(reader: JsonReader): CreateCollectionsBody {
        reader.beginObject()
        var name: String? = null
        var postIds: List<String>? = null
        // Missing keys stay null. A repeated key keeps only its last value.
        var collectionIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> postIds = listAdapter.fromJson(reader)
                2 -> collectionIds = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader in step for the next
                    // hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateCollectionsBody(
            name = name,
            postIds = postIds,
            collectionIds = collectionIds
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateCollectionsBody?) {
        if (value == null) {
            // Writing a null body throws instead of emitting a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("post_ids")
        listAdapter.toJson(writer, value.postIds)
        writer.name("collection_ids")
        listAdapter.toJson(writer, value.collectionIds)
        writer.endObject()
    }

    /**
     * The capacity is 21 for the prefix, plus 21 for the class name, plus 1 for the parenthesis,
     * which gives 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateCollectionsBody").append(')')
    }
}

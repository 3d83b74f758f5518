/*
 * Reads and writes ContestOptionAnalysisVotingModel as a JSON object for Moshi. Each field is
 * handed to an adapter that is fetched once, in the constructor. fromJson matches keys to a fixed
 * options table by index, skips unknown keys and leaves missing fields null. toJson always writes
 * both keys, even when their values are null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestOptionAnalysisVotingModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContestOptionAnalysisVotingModel>() {

    /**
     * The order here sets indices 0 and 1, which the when branches in fromJson rely on, so
     * reordering would break the mapping.
     */
    private val options: Options = Options.of(
        "totalStarOption",
        "shortlistSupporter",
    )

    /**
     * The boxed Long type gives a null-safe adapter, so a JSON null reads as null instead of
     * failing on a primitive.
     */
    private val totalStarOptionAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "totalStarOption",
        )

    private val shortlistSupporterAdapter: JsonAdapter<ContestSupporterListModel?> =
        moshi.adapter(
            ContestSupporterListModel::class.java,
            emptySet(),
            "shortlistSupporter",
        )

    override fun fromJson(reader: JsonReader): ContestOptionAnalysisVotingModel {
        reader.beginObject()
        var totalStarOption: Long? = null
        var shortlistSupporter: ContestSupporterListModel? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any key not listed.
            val index = reader.selectName(options)
            when (index) {
                0 -> totalStarOption = totalStarOptionAdapter.fromJson(reader)
                1 -> shortlistSupporter = shortlistSupporterAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed along with its value so the reader lands on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContestOptionAnalysisVotingModel(
            totalStarOption = totalStarOption,
            shortlistSupporter = shortlistSupporter,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContestOptionAnalysisVotingModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalStarOption")
        totalStarOptionAdapter.toJson(writer, value.totalStarOption)
        writer.name("shortlistSupporter")
        shortlistSupporterAdapter.toJson(writer, value.shortlistSupporter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContestOptionAnalysisVotingModel)"
}

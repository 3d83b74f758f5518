/*
 * Converts ContestOptionDetailModel to and from a JSON object. The nested optionInfo and
 * analysisVoting values go to adapters that Moshi resolves for those model types. Reading fills
 * whichever keys appear, in any order, and ignores the rest; writing emits both keys in a fixed
 * order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestOptionDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContestOptionDetailModel>() {

    private val options: Options = Options.of(
        "optionInfo",
        "analysisVoting",
    )

    /**
     * This is resolved through Moshi at construction, so the ContestOptionModel adapter must be
     * obtainable then. The last argument only names the field in error messages.
     */
    private val optionInfoAdapter: JsonAdapter<ContestOptionModel?> =
        moshi.adapter(
            ContestOptionModel::class.java,
            emptySet(),
            "optionInfo",
        )

    private val analysisVotingAdapter: JsonAdapter<ContestOptionAnalysisVotingModel?> =
        moshi.adapter(
            ContestOptionAnalysisVotingModel::class.java,
            emptySet(),
            "analysisVoting",
        )

    override fun fromJson(reader: JsonReader): ContestOptionDetailModel {
        reader.beginObject()
        var optionInfo: ContestOptionModel? = null
        var analysisVoting: ContestOptionAnalysisVotingModel? = null
        while (reader.hasNext()) {
            // If a key repeats, it is read again and the later value overwrites the earlier one.
            val index = reader.selectName(options)
            when (index) {
                0 -> optionInfo = optionInfoAdapter.fromJson(reader)
                1 -> analysisVoting = analysisVotingAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires every name to be consumed, which holds once hasNext turns false.
        reader.endObject()
        return ContestOptionDetailModel(
            optionInfo = optionInfo,
            analysisVoting = analysisVoting,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContestOptionDetailModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optionInfo")
        optionInfoAdapter.toJson(writer, value.optionInfo)
        writer.name("analysisVoting")
        analysisVotingAdapter.toJson(writer, value.analysisVoting)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContestOptionDetailModel)"
}

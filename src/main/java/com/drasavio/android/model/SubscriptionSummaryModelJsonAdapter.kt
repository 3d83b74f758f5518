/*
 * Converts between a JSON object and SubscriptionSummaryModel field by field. fromJson walks the
 * object's names and matches each against a fixed Options table whose positions map to the model's
 * properties. It hands each value to a shared String or Long adapter and builds the model once the
 * object ends. toJson emits all ten names in the same order through the same two adapters, so the
 * Options order, the when branches and the write order must stay in step.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [SubscriptionSummaryModel] as a JSON object.
 */
class SubscriptionSummaryModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionSummaryModel>() {

    /**
     * The index of each name here is what selectName returns. Reordering this list without
     * reordering the when branches in fromJson would put values into the wrong properties; for
     * example, "renew_sub_count" is index 3 and lands in renewSubCount.
     */
    private val options = Options.of(
        "estimated_earning", "active_sub_count", "new_sub_count", "renew_sub_count",
        "ended_by_cancellation_count", "base_price", "base_price_currency",
        "previous_active_sub_count", "previous_new_sub_count", "shareable_link"
    )

    /**
     * This one String adapter is shared by all four string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "estimatedEarning")
    /**
     * javaObjectType requests the boxed java.lang.Long type, so a JSON null reads as a null Long
     * instead of failing. This one adapter serves all six count fields.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "activeSubCount")

    override fun fromJson(reader: JsonReader): SubscriptionSummaryModel {
        reader.beginObject()

        // Every property starts as null, so a key missing from the JSON yields a null field
        // instead of an error.
        var estimatedEarning: String? = null
        var activeSubCount: Long? = null
        var newSubCount: Long? = null
        var renewSubCount: Long? = null
        var endedByCancellationCount: Long? = null
        var basePrice: String? = null
        var basePriceCurrency: String? = null
        var previousActiveSubCount: Long? = null
        var previousNewSubCount: Long? = null
        var shareableLink: String? = null

        while (reader.hasNext()) {
            // selectName returns the matched position in options, or -1 for a name not in the
            // table.
            when (reader.selectName(options)) {
                0 -> estimatedEarning = stringAdapter.fromJson(reader)
                1 -> activeSubCount = longAdapter.fromJson(reader)
                2 -> newSubCount = longAdapter.fromJson(reader)
                3 -> renewSubCount = longAdapter.fromJson(reader)
                4 -> endedByCancellationCount = longAdapter.fromJson(reader)
                5 -> basePrice = stringAdapter.fromJson(reader)
                6 -> basePriceCurrency = stringAdapter.fromJson(reader)
                7 -> previousActiveSubCount = longAdapter.fromJson(reader)
                8 -> previousNewSubCount = longAdapter.fromJson(reader)
                9 -> shareableLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their value, so extra fields in the
                    // payload are ignored. If a known key repeats, the later value overwrites the
                    // earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }

        reader.endObject()
        return SubscriptionSummaryModel(
            estimatedEarning = estimatedEarning,
            activeSubCount = activeSubCount,
            newSubCount = newSubCount,
            renewSubCount = renewSubCount,
            endedByCancellationCount = endedByCancellationCount,
            basePrice = basePrice,
            basePriceCurrency = basePriceCurrency,
            previousActiveSubCount = previousActiveSubCount,
            previousNewSubCount = previousNewSubCount,
            shareableLink = shareableLink
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionSummaryModel?) {
        // A null model is rejected outright, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // Null properties still go through the delegate adapters. Whether they appear as JSON null
        // or are dropped depends on the writer's serializeNulls setting.
        writer.name("estimated_earning")
        stringAdapter.toJson(writer, value.estimatedEarning)

        writer.name("active_sub_count")
        longAdapter.toJson(writer, value.activeSubCount)

        writer.name("new_sub_count")
        longAdapter.toJson(writer, value.newSubCount)

        writer.name("renew_sub_count")
        longAdapter.toJson(writer, value.renewSubCount)

        writer.name("ended_by_cancellation_count")
        longAdapter.toJson(writer, value.endedByCancellationCount)

        writer.name("base_price")
        stringAdapter.toJson(writer, value.basePrice)

        writer.name("base_price_currency")
        stringAdapter.toJson(writer, value.basePriceCurrency)

        writer.name("previous_active_sub_count")
        longAdapter.toJson(writer, value.previousActiveSubCount)

        writer.name("previous_new_sub_count")
        longAdapter.toJson(writer, value.previousNewSubCount)

        writer.name("shareable_link")
        stringAdapter.toJson(writer, value.shareableLink)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionSummaryModel)"
}

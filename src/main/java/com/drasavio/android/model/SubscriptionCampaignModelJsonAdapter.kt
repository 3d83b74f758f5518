/*
 * Converts SubscriptionCampaignModel to and from a JSON object using three delegates fetched from
 * Moshi once per adapter: one for strings, one for the milestone list and one boxed Long delegate
 * shared by both dates. fromJson fills locals by the index selectName returns and constructs the
 * model after endObject, so absent keys stay null. toJson writes the four keys in a fixed order,
 * null values included.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionCampaignModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionCampaignModel>() {

    /**
     * These indices drive the branches in fromJson; for example "campaign_end_date" is 3 and fills
     * campaignEndDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaign_id", "milestones", "campaign_start_date",
        "campaign_end_date"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "campaignId"
    )

    /**
     * newParameterizedType builds List<SubscriptionMilestonesModel> as a runtime type, since
     * List::class.java alone would lose the element type to erasure.
     */
    private val milestonesAdapter: JsonAdapter<List<SubscriptionMilestonesModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubscriptionMilestonesModel::class.java),
            emptySet(), "milestones"
        )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "campaignStartDate"
    )

    /**
     * The capacity 47 matches the label: "GeneratedJsonAdapter" 20, the two parentheses 2,
     * "SubscriptionCampaignModel" 25.
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(SubscriptionCampaignModel)") }

    override fun fromJson(reader: JsonReader): SubscriptionCampaignModel {
        var campaignId: String? = null
        var milestones: List<SubscriptionMilestonesModel>? = null
        var campaignStartDate: Long? = null
        var campaignEndDate: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaignId = stringAdapter.fromJson(reader)
                1 -> milestones = milestonesAdapter.fromJson(reader)
                2 -> campaignStartDate = longAdapter.fromJson(reader)
                3 -> campaignEndDate = longAdapter.fromJson(reader)

                // Unknown name: skip it and its value
                -1 -> {
                    // The unmatched name is still unread after selectName, so it is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionCampaignModel(
            campaignId, milestones,
            campaignStartDate, campaignEndDate
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionCampaignModel?) {
        // A null campaign throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_id")
        stringAdapter.toJson(writer, value.campaignId)

        writer.name("milestones")
        milestonesAdapter.toJson(writer, value.milestones)

        writer.name("campaign_start_date")
        longAdapter.toJson(writer, value.campaignStartDate)

        writer.name("campaign_end_date")
        longAdapter.toJson(writer, value.campaignEndDate)

        writer.endObject()
    }

}

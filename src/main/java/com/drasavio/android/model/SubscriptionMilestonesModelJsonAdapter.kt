/*
 * Converts SubscriptionMilestonesModel to and from a JSON object with eight keys. Nested reward
 * and conditions objects are handed off to the adapters Moshi supplies for those model types.
 * fromJson matches each key against options by index, stores the decoded value in a local, and
 * skips unknown keys. It then builds the model from the locals, so absent keys stay null. toJson
 * writes all eight keys in a fixed order, regardless of which fields are set.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class SubscriptionMilestonesModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionMilestonesModel>() {
    private val options = Options.of("id","name","eligible","redeemed","badge","reward", "conditions", "autoReward")

    /**
     * This one String adapter serves id, name, redeemed and badge; the "id" label is only the
     * first field that uses it.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by eligible and autoReward.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "eligible"
    )

    private val rewardAdapter = moshi.adapter<SubscriptionMilestonesRewardModel?>(
        SubscriptionMilestonesRewardModel::class.java,
        emptySet(),
        "reward"
    )


    private val conditionsAdapter = moshi.adapter<SubscriptionMilestonesConditionModel?>(
        SubscriptionMilestonesConditionModel::class.java,
        emptySet(),
        "conditions"
    )


    override fun fromJson(reader: JsonReader): SubscriptionMilestonesModel {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var eligible: Boolean? = null
        var redeemed : String? = null
        var badge : String? = null
        var reward : SubscriptionMilestonesRewardModel? = null
        var conditions : SubscriptionMilestonesConditionModel? = null
        var autoReward : Boolean? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> eligible = booleanAdapter.fromJson(reader)
                3 -> redeemed = stringAdapter.fromJson(reader)
                4 -> badge = stringAdapter.fromJson(reader)
                5 -> reward = rewardAdapter.fromJson(reader)
                6 -> conditions = conditionsAdapter.fromJson(reader)
                7 -> autoReward = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required: the model is built even from an empty object {}, with all eight
        // fields null.
        return SubscriptionMilestonesModel(
            id = id,
            name = name,
            eligible = eligible,
            redeemed = redeemed,
            badge = badge,
            reward = reward,
            conditions = conditions,
            autoReward = autoReward
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionMilestonesModel?) {
        // Writing a null model throws; callers that may pass null need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null entry shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("eligible")
        booleanAdapter.toJson(writer, value.eligible)
        writer.name("redeemed")
        stringAdapter.toJson(writer, value.redeemed)
        writer.name("badge")
        stringAdapter.toJson(writer, value.badge)
        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value.conditions)
        writer.name("autoReward")
        booleanAdapter.toJson(writer, value.autoReward)
        writer.endObject()
    }


    override fun toString(): String {
        // 49 matches the literal's length: 21 characters of GeneratedJsonAdapter( plus 27 of the
        // class name plus one closing parenthesis.
        val capacity = 49
        return StringUtils.build(
            capacity,
            "GeneratedJsonAdapter(SubscriptionMilestonesModel)"
        )
    }
}

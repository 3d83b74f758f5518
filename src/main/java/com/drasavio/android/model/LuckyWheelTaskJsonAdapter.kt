/*
 * Converts LuckyWheelTask to and from JSON using Moshi's streaming reader and writer. The Moshi
 * instance supplies four delegate adapters when this adapter is built. fromJson matches each key
 * to its position in options, parses the value with the matching delegate, and builds the task
 * once the object closes. toJson writes all sixteen keys in the same order. The options list, the
 * when branches and the toJson key names must stay in step, because a name's index in options
 * picks its branch.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class LuckyWheelTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LuckyWheelTask>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "description",
            "target_count",
            "icon",
            "button_text",
            "button_action",
            "reward_type",
            "reward_amount",
            "reward_in_usd",
            "reward_in_host_country",
            "position",
            "user_progress",
            "auto_finish_after_seconds",
            "user_ads_info",
            "adsCountTime"
        )

    /**
     * One nullable String adapter serves all eleven string fields, including the numeric-looking
     * reward values.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null reads as null rather than failing,
     * and this one adapter serves targetCount, position and autoFinishAfterSeconds.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "targetCount")

    /**
     * Nested objects are handed to whatever adapters Moshi resolves for UserProgress and
     * UserAdsInfo.
     */
    private val userProgressAdapter: JsonAdapter<UserProgress?> =
        moshi.adapter(UserProgress::class.java, emptySet(), "userProgress")

    private val userAdsInfoAdapter: JsonAdapter<UserAdsInfo?> =
        moshi.adapter(UserAdsInfo::class.java, emptySet(), "userAdsInfo")

    /**
     * Keys that are never seen leave their local at null. A repeated key overwrites the earlier
     * value, so {"position":2,"position":5} yields position 5.
     */
    override fun fromJson(reader: JsonReader): LuckyWheelTask {

        var id: String? = null
        var title: String? = null
        var description: String? = null
        var targetCount: Int? = null
        var icon: String? = null
        var buttonText: String? = null
        var buttonAction: String? = null
        var rewardType: String? = null
        var rewardAmount: String? = null
        var rewardInUsd: String? = null
        var rewardInHostCountry: String? = null
        var position: Int? = null
        var userProgress: UserProgress? = null
        var autoFinishAfterSeconds: Int? = null
        var userAdsInfo: UserAdsInfo? = null
        var adsCountTime: String? = null

        // Fails if the next token is not the start of an object, for example when the payload is
        // an array.
        reader.beginObject()

        while (reader.hasNext()) {

            // selectName returns -1 for a name not in options and leaves that name unconsumed,
            // which sends it to the else branch.
            when (reader.selectName(options)) {

                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> targetCount = intAdapter.fromJson(reader)
                4 -> icon = stringAdapter.fromJson(reader)
                5 -> buttonText = stringAdapter.fromJson(reader)
                6 -> buttonAction = stringAdapter.fromJson(reader)
                7 -> rewardType = stringAdapter.fromJson(reader)
                8 -> rewardAmount = stringAdapter.fromJson(reader)
                9 -> rewardInUsd = stringAdapter.fromJson(reader)
                10 -> rewardInHostCountry = stringAdapter.fromJson(reader)
                11 -> position = intAdapter.fromJson(reader)
                12 -> userProgress = userProgressAdapter.fromJson(reader)
                13 -> autoFinishAfterSeconds = intAdapter.fromJson(reader)
                14 -> userAdsInfo = userAdsInfoAdapter.fromJson(reader)
                15 -> adsCountTime = stringAdapter.fromJson(reader)
                else -> {
                    // Both calls are needed: the first drops the unknown name and the second drops
                    // its whole value, so "extra":{"a":1} is passed over along with its nested
                    // content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so that an enclosing adapter resumes right after this object.
        reader.endObject()

        // All sixteen values are passed explicitly, so the constructor defaults play no part here;
        // an absent key still ends up null, which matches the default.
        return LuckyWheelTask(
            id = id,
            title = title,
            description = description,
            targetCount = targetCount,
            icon = icon,
            buttonText = buttonText,
            buttonAction = buttonAction,
            rewardType = rewardType,
            rewardAmount = rewardAmount,
            rewardInUsd = rewardInUsd,
            rewardInHostCountry = rewardInHostCountry,
            position = position,
            userProgress = userProgress,
            autoFinishAfterSeconds = autoFinishAfterSeconds,
            userAdsInfo = userAdsInfo,
            adsCountTime = adsCountTime
        )
    }

    /**
     * A null task is rejected here. A caller that must write null has to use nullSafe() on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: LuckyWheelTask?) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every key is written in a fixed order. A null field goes through JsonWriter, which
        // writes null or drops the pair according to its serializeNulls setting.
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("target_count")
        intAdapter.toJson(writer, value.targetCount)

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)

        writer.name("button_action")
        stringAdapter.toJson(writer, value.buttonAction)

        writer.name("reward_type")
        stringAdapter.toJson(writer, value.rewardType)

        writer.name("reward_amount")
        stringAdapter.toJson(writer, value.rewardAmount)

        writer.name("reward_in_usd")
        stringAdapter.toJson(writer, value.rewardInUsd)

        writer.name("reward_in_host_country")
        stringAdapter.toJson(writer, value.rewardInHostCountry)

        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("user_progress")
        userProgressAdapter.toJson(writer, value.userProgress)

        writer.name("auto_finish_after_seconds")
        intAdapter.toJson(writer, value.autoFinishAfterSeconds)

        writer.name("user_ads_info")
        userAdsInfoAdapter.toJson(writer, value.userAdsInfo)

        // Written under the same camelCase key that options expects at index 15, so a round trip
        // restores adsCountTime.
        writer.name("adsCountTime")
        stringAdapter.toJson(writer, value.adsCountTime)

        writer.endObject()
    }

    override fun toString(): String =
        StringUtils.format(36, "GeneratedJsonAdapter(LuckyWheelTask)")
}

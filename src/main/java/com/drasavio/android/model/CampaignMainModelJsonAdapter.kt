/*
 * Maps CampaignMainModel to and from a JSON object with ten snake_case keys, and reads the three
 * nested detail objects through whatever adapter Moshi supplies for CampaignDetailModel. fromJson
 * gathers values into local variables and records in mask which keys it saw. If all ten keys were
 * present, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection, so that absent keys receive the data class defaults. toJson writes each
 * property under its key in declaration order and rejects a null model.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignMainModelJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignMainModel>() {
    /**
     * Each option index from 0 to 9 matches a when branch in fromJson and a mask bit from 0x01 to
     * 0x200. Reordering this list without changing both of them breaks the mapping.
     */
    private val options: Options = Options.of(
        "id",
        "total_reward_in_usdt",
        "total_reward_in_host_country",
        "campaign_type",
        "user_joined",
        "shortlink",
        "logo",
        "daily_gift_details",
        "lucky_wheel_details",
        "milestone_details"
    )

    /**
     * A single adapter serves all six string properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Uses the boxed Boolean type, which matches the nullable user_joined property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userJoined")
    private val campaignDetailAdapter: JsonAdapter<CampaignDetailModel?> =
        moshi.adapter(CampaignDetailModel::class.java, emptySet(), "dailyGiftDetails")

    override fun toString(): String = "GeneratedJsonAdapter(CampaignMainModel)"

    override fun fromJson(reader: JsonReader): CampaignMainModel {
        var id: String? = null
        var totalRewardInUsdt: String? = null
        var totalRewardInHostCountry: String? = null
        var campaignType: String? = null
        var userJoined: Boolean? = null
        var shortlink: String? = null
        var logo: String? = null
        var dailyGiftDetails: CampaignDetailModel? = null
        var luckyWheelDetails: CampaignDetailModel? = null
        var milestoneDetails: CampaignDetailModel? = null
        // Starts at -1 with all bits set. Reading option n clears bit n, so any bit left set marks
        // a key the JSON lacked.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a duplicate key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { id = stringAdapter.fromJson(reader); mask = mask and 0x01.inv() }
                1 -> { totalRewardInUsdt = stringAdapter.fromJson(reader); mask = mask and 0x02.inv() }
                2 -> { totalRewardInHostCountry = stringAdapter.fromJson(reader); mask = mask and 0x04.inv() }
                3 -> { campaignType = stringAdapter.fromJson(reader); mask = mask and 0x08.inv() }
                // An explicit JSON null still clears the bit, so "user_joined": null yields null
                // and not the default false.
                4 -> { userJoined = booleanAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { shortlink = stringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { logo = stringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { dailyGiftDetails = campaignDetailAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { luckyWheelDetails = campaignDetailAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { milestoneDetails = campaignDetailAdapter.fromJson(reader); mask = mask and 0x200.inv() }
            }
        }
        reader.endObject()

        // 0xFFFFFC00 is -1 with its ten low bits cleared, meaning every key was present.
        if (mask == 0xFFFFFC00.toInt()) {
            return CampaignMainModel(
                id = id,
                totalRewardInUsdt = totalRewardInUsdt,
                totalRewardInHostCountry = totalRewardInHostCountry,
                campaignType = campaignType,
                userJoined = userJoined,
                shortlink = shortlink,
                logo = logo,
                dailyGiftDetails = dailyGiftDetails,
                luckyWheelDetails = luckyWheelDetails,
                milestoneDetails = milestoneDetails
            )
        }

        // The parameter types follow the data class order, then come the Int mask and the
        // default-constructor marker. Racing first calls may each perform the lookup, and any one
        // of the results is stored.
        val constructorRef = cachedConstructor
            ?: CampaignMainModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                CampaignDetailModel::class.java, CampaignDetailModel::class.java, CampaignDetailModel::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

        // For example, {"id":"c1","user_joined":true} clears 0x01 and 0x10, leaving mask at
        // 0xFFFFFFEE. The set bits make the constructor substitute defaults, so totalRewardInUsdt
        // becomes "" and campaignType becomes null. The final null fills the marker parameter.
        return constructorRef.newInstance(
            id, totalRewardInUsdt, totalRewardInHostCountry, campaignType, userJoined, shortlink, logo,
            dailyGiftDetails, luckyWheelDetails, milestoneDetails, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignMainModel?) {
        // Only a null model is rejected here; null properties are passed on to their field
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list and use the same spellings, so
        // fromJson can read this output.
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("total_reward_in_usdt"); stringAdapter.toJson(writer, value.totalRewardInUsdt)
        writer.name("total_reward_in_host_country"); stringAdapter.toJson(writer, value.totalRewardInHostCountry)
        writer.name("campaign_type"); stringAdapter.toJson(writer, value.campaignType)
        writer.name("user_joined"); booleanAdapter.toJson(writer, value.userJoined)
        writer.name("shortlink"); stringAdapter.toJson(writer, value.shortlink)
        writer.name("logo"); stringAdapter.toJson(writer, value.logo)
        writer.name("daily_gift_details"); campaignDetailAdapter.toJson(writer, value.dailyGiftDetails)
        writer.name("lucky_wheel_details"); campaignDetailAdapter.toJson(writer, value.luckyWheelDetails)
        writer.name("milestone_details"); campaignDetailAdapter.toJson(writer, value.milestoneDetails)
        writer.endObject()
    }

    @Volatile
    private var cachedConstructor: Constructor<CampaignMainModel>? = null
}

/*
 * Converts GameSDKRewardModel to and from a JSON object with Moshi's streaming reader and writer.
 * The constructor asks Moshi for adapters for String, Long, Float and the two nested model types,
 * and every field value passes through one of them. fromJson turns each key into an index with the
 * options table, decodes the value into a matching local and builds the model after the object
 * closes. toJson writes all twelve keys in the same order as the options list.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.drasavio.android.game.game3rd.GameSDKModel

class GameSDKRewardModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameSDKRewardModel>() {

    /**
     * selectName returns an index into this list, and fromJson's branches 0 to 11 rely on this
     * exact order, so adding or moving a name means changing the branches too.
     */
    val options = JsonReader.Options.of(
        "name",
        "object_owner",
        "target_id",
        "object",
        "start",
        "end",
        "bonus",
        "bonus_type",
        "currency",
        "status",
        "referral_link",
        "referral",
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The "object" value is decoded by whatever adapter Moshi gives for GameSDKModel, and because
     * it is fetched in the constructor, Moshi must be able to build it when this adapter is
     * created.
     */
    val gameSDKModelAdapter: JsonAdapter<GameSDKModel?> =
        moshi.adapter(GameSDKModel::class.java, emptySet(), "game")

    /**
     * One boxed Long adapter serves both start and end, so a JSON null in either reads as null
     * instead of failing.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "start")

    val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "bonus")

    /**
     * The "referral" value is delegated the same way, so its nested keys are handled entirely by
     * that adapter.
     */
    val campaignOverallModelAdapter: JsonAdapter<GameSDKCampaignOverallModel?> =
        moshi.adapter(GameSDKCampaignOverallModel::class.java, emptySet(), "referral")

    override fun toString(): String {
        return StringUtils.text(40, "GeneratedJsonAdapter(GameSDKRewardModel)")
    }

    override fun fromJson(reader: JsonReader): GameSDKRewardModel {
        // Every local starts null, and that null is what a key missing from the input becomes in
        // the model.
        var name: String? = null
        var objectOwner: String? = null
        var targetId: String? = null
        var game: GameSDKModel? = null
        var start: Long? = null
        var end: Long? = null
        var bonus: Float? = null
        var bonusType: String? = null
        var currency: String? = null
        var status: String? = null
        var referralLink: String? = null
        var referral: GameSDKCampaignOverallModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = this.stringAdapter.fromJson(reader)
                1 -> objectOwner = this.stringAdapter.fromJson(reader)
                2 -> targetId = this.stringAdapter.fromJson(reader)
                3 -> game = this.gameSDKModelAdapter.fromJson(reader)
                4 -> start = this.longAdapter.fromJson(reader)
                5 -> end = this.longAdapter.fromJson(reader)
                6 -> bonus = this.floatAdapter.fromJson(reader)
                7 -> bonusType = this.stringAdapter.fromJson(reader)
                8 -> currency = this.stringAdapter.fromJson(reader)
                9 -> status = this.stringAdapter.fromJson(reader)
                10 -> referralLink = this.stringAdapter.fromJson(reader)
                11 -> referral = this.campaignOverallModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also drops a whole nested object or array, so an unknown key with
                    // a complex value still leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject expects the reader at the closing brace, which the loop reaches only after
        // consuming every key.
        reader.endObject()
        // Arguments are passed by position, so their order must match the data class constructor,
        // or values of the same type would be swapped silently.
        return GameSDKRewardModel(
            name,
            objectOwner,
            targetId,
            game,
            start,
            end,
            bonus,
            bonusType,
            currency,
            status,
            referralLink,
            referral
        )
    }

    override fun toJson(writer: JsonWriter, value: GameSDKRewardModel?) {
        // A null model is rejected here, and writing a null reward requires wrapping this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Inside with, bare beginObject, name and endObject calls go to the writer, while the
        // field adapters still receive it explicitly.
        with(writer) {
            beginObject()
            name("name")
            stringAdapter.toJson(writer, value.name)
            name("object_owner")
            stringAdapter.toJson(writer, value.objectOwner)
            name("target_id")
            stringAdapter.toJson(writer, value.targetId)
            name("object")
            gameSDKModelAdapter.toJson(writer, value.game)
            name("start")
            longAdapter.toJson(writer, value.start)
            name("end")
            longAdapter.toJson(writer, value.end)
            name("bonus")
            floatAdapter.toJson(writer, value.bonus)
            name("bonus_type")
            stringAdapter.toJson(writer, value.bonusType)
            name("currency")
            stringAdapter.toJson(writer, value.currency)
            name("status")
            stringAdapter.toJson(writer, value.status)
            name("referral_link")
            stringAdapter.toJson(writer, value.referralLink)
            name("referral")
            // The nested referral is written by its own adapter between this name and the final
            // endObject.
            campaignOverallModelAdapter.toJson(writer, value.referral)
            endObject()
        }
    }
}

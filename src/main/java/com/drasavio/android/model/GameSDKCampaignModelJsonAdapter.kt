/*
 * Converts GameSDKCampaignModel to and from JSON. The constructor fetches one delegate adapter per
 * property type from the given Moshi instance. fromJson matches each incoming key against options,
 * hands its value to the matching delegate and builds the model once the object closes. toJson
 * writes all thirteen keys in a fixed order through the same delegates. Nested "object" and
 * "referral" values are left entirely to their own adapters, so this class only walks the outer
 * object.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.drasavio.android.game.game3rd.GameSDKModel

class GameSDKCampaignModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSDKCampaignModel>() {
    /**
     * Order matters here: selectName returns the position of the matched key in this list, and the
     * when branches in fromJson depend on it. Inserting a key shifts every index after it; for
     * example, a new key placed before "object" would take index 4 and be read by the game branch.
     */
    private val options: Options = Options.of(
        "id",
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
        "referral"
    )

    /**
     * One string adapter serves all eight String properties; the last argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val gameAdapter: JsonAdapter<GameSDKModel?> =
        moshi.adapter(GameSDKModel::class.java, emptySet(), "game")
    /**
     * javaObjectType requests the boxed java.lang.Long and java.lang.Float, so these delegates can
     * produce null instead of a primitive.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "start")
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "bonus")
    private val referralAdapter: JsonAdapter<GameSDKCampaignOverallModel?> =
        moshi.adapter(GameSDKCampaignOverallModel::class.java, emptySet(), "referral")

    override fun fromJson(reader: JsonReader): GameSDKCampaignModel {
        reader.beginObject()
        var id: String? = null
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
        // Keys may arrive in any order. A key seen twice keeps the value read last, and a key
        // never seen leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> objectOwner = stringAdapter.fromJson(reader)
                3 -> targetId = stringAdapter.fromJson(reader)
                4 -> game = gameAdapter.fromJson(reader)
                5 -> start = longAdapter.fromJson(reader)
                6 -> end = longAdapter.fromJson(reader)
                7 -> bonus = floatAdapter.fromJson(reader)
                8 -> bonusType = stringAdapter.fromJson(reader)
                9 -> currency = stringAdapter.fromJson(reader)
                10 -> status = stringAdapter.fromJson(reader)
                11 -> referralLink = stringAdapter.fromJson(reader)
                12 -> referral = referralAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return GameSDKCampaignModel(
            id = id,
            name = name,
            objectOwner = objectOwner,
            targetId = targetId,
            game = game,
            start = start,
            end = end,
            bonus = bonus,
            bonusType = bonusType,
            currency = currency,
            status = status,
            referralLink = referralLink,
            referral = referral
        )
    }

    /**
     * Rejects a null root value outright; callers that need null support go through nullSafe(), as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value_: GameSDKCampaignModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every key name is written even when its property is null, so what appears for a null
        // property depends on the delegate and the writer.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("object_owner")
        stringAdapter.toJson(writer, value_.objectOwner)
        writer.name("target_id")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("object")
        gameAdapter.toJson(writer, value_.game)
        writer.name("start")
        longAdapter.toJson(writer, value_.start)
        writer.name("end")
        longAdapter.toJson(writer, value_.end)
        writer.name("bonus")
        floatAdapter.toJson(writer, value_.bonus)
        writer.name("bonus_type")
        stringAdapter.toJson(writer, value_.bonusType)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("referral_link")
        stringAdapter.toJson(writer, value_.referralLink)
        writer.name("referral")
        referralAdapter.toJson(writer, value_.referral)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result,
     * GeneratedJsonAdapter(GameSDKCampaignModel): 21 characters of prefix, 20 for the type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("GameSDKCampaignModel")
        append(')')
    }
}

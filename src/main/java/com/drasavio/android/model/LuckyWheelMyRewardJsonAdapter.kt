/*
 * Converts between JSON objects and LuckyWheelMyReward and records which of the ten keys were
 * present, so that absent ones take the data class's constructor defaults. fromJson decodes
 * strings, the Double reward amount and the Long timestamps with adapters fetched once from Moshi.
 * For each key read, it clears one bit of a mask. A fully populated object goes straight to the
 * normal constructor. Any gap routes construction through the synthetic defaults constructor,
 * which is looked up reflectively once and cached in constructorRef. toJson writes all ten keys in
 * a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import player.events.StringUtils
import java.lang.reflect.Constructor

class LuckyWheelMyRewardJsonAdapter(moshi: Moshi) :
    JsonAdapter<LuckyWheelMyReward>() {
    /**
     * Each key's index here must match both its when branch and the bit that branch clears in
     * mask0. For example, transaction_status is index 6 and clears 0x40.
     */
    private val options: Options = Options.of(
        "id",
        "reward_amount",
        "reward_currency",
        "reward_icon",
        "reward_type",
        "claimed_at",
        "transaction_status",
        "transaction_hash",
        "created_at",
        "updated_at",
    )
    /**
     * A single String adapter serves id, reward_currency, reward_icon, reward_type,
     * transaction_status and transaction_hash.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * reward_amount is the only Double field, and the boxed type lets it be null.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rewardAmount")
    /**
     * This one Long adapter is shared by claimed_at, created_at and updated_at.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "claimedAt")

    /**
     * Caches the reflective constructor lookup. It is volatile so that a reference stored by one
     * thread is visible to others. Racing first calls may each perform the lookup, and each stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LuckyWheelMyReward>? = null

    /**
     * Keys may arrive in any order, and unknown keys are skipped. If a key repeats, the later
     * value overwrites the earlier one, and its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): LuckyWheelMyReward {
        reader.beginObject()
        var id: String? = null
        var rewardAmount: Double? = null
        var rewardCurrency: String? = null
        var rewardIcon: String? = null
        var rewardType: String? = null
        var claimedAt: Long? = null
        var transactionStatus: String? = null
        var transactionHash: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        // All bits start set. Bit n is cleared when the key at options index n is read, even if
        // its value is JSON null, so an explicit null is passed through rather than replaced by
        // the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The unknown key's value is skipped whole, including any nested object or
                    // array, so reading resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    rewardAmount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rewardCurrency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rewardIcon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    rewardType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    claimedAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    transactionStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    transactionHash = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    createdAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // The ten keys clear bits 0 to 9, and bits above 9 are never touched, so 0xFFFFFC00 means
        // every key was present. One missing key, say transaction_hash, leaves 0x80 set and sends
        // construction down the reflective path.
        return if (mask0 == 0xFFFFFC00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            LuckyWheelMyReward(
                id = id,
                rewardAmount = rewardAmount,
                rewardCurrency = rewardCurrency,
                rewardIcon = rewardIcon,
                rewardType = rewardType,
                claimedAt = claimedAt,
                transactionStatus = transactionStatus,
                transactionHash = transactionHash,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LuckyWheelMyReward> = this.constructorRef ?: LuckyWheelMyReward::class.java.getDeclaredConstructor(
                String::class.java,
                java.lang.Double::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the parameter types looked up above. mask0's set bits select which
            // parameters take defaults, and null fills the marker slot. Example: JSON with only id
            // and reward_amount clears bits 0 and 1, leaving bits 2 to 9 set, so the other eight
            // properties take their defaults.
            localConstructor.newInstance(
                id,
                rewardAmount,
                rewardCurrency,
                rewardIcon,
                rewardType,
                claimedAt,
                transactionStatus,
                transactionHash,
                createdAt,
                updatedAt,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes the model's current values under their JSON keys. Null properties are passed as JSON
     * null, and whether those keys then appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LuckyWheelMyReward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reward_amount")
        doubleAdapter.toJson(writer, value_.rewardAmount)
        writer.name("reward_currency")
        stringAdapter.toJson(writer, value_.rewardCurrency)
        writer.name("reward_icon")
        stringAdapter.toJson(writer, value_.rewardIcon)
        writer.name("reward_type")
        stringAdapter.toJson(writer, value_.rewardType)
        writer.name("claimed_at")
        longAdapter.toJson(writer, value_.claimedAt)
        writer.name("transaction_status")
        stringAdapter.toJson(writer, value_.transactionStatus)
        writer.name("transaction_hash")
        stringAdapter.toJson(writer, value_.transactionHash)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * Returns the adapter's label as built by StringUtils.buildString.
     */
    override fun toString(): kotlin.String =
        StringUtils.buildString(40, "GeneratedJsonAdapter(LuckyWheelMyReward)")
}

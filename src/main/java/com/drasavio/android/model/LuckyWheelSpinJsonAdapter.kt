/*
 * Converts LuckyWheelSpin to and from a JSON object, with one delegate adapter per value type
 * fetched from Moshi at construction and reused across the ten keys. fromJson reads keys in any
 * order and clears one mask bit per key seen. If all ten keys appeared, it uses the public
 * constructor. Otherwise it uses Kotlin's default-argument constructor, looked up by reflection
 * once and cached, which fills the missing fields with their defaults. toJson writes all ten keys
 * in declaration order.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LuckyWheelSpinJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyWheelSpin>() {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches 0 to 9 and the mask bit each branch clears.
     */
    private val options = Options.of("success", "id", "reward_amount", "reward_currency", "reward_tier_id",
        "reward_type", "is_jackpot", "spins_remaining", "last_spin_at", "next_reset_at")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Also decodes rewardCurrency and rewardType.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "rewardAmount")

    /**
     * Used for both rewardTierId and spinsRemaining.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rewardTierId")

    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "lastSpinAt")

    /**
     * Set on the first fromJson call that lacks a key; concurrent first calls may each do the
     * lookup, but each gets the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<LuckyWheelSpin>? = null

    override fun fromJson(reader: JsonReader): LuckyWheelSpin {
        var success: Boolean? = null
        var id: String? = null
        var rewardAmount: Double? = null
        var rewardCurrency: String? = null
        var rewardTierId: Int? = null
        var rewardType: String? = null
        var isJackpot: Boolean? = null
        var spinsRemaining: Int? = null
        var lastSpinAt: Long? = null
        var nextResetAt: Long? = null
        // Each cleared bit marks a field read from JSON; the rest take their defaults
        var `permissions`: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000002.inv()
                }
                2 -> {
                    rewardAmount = nullableDoubleAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000004.inv()
                }
                3 -> {
                    rewardCurrency = nullableStringAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000008.inv()
                }
                4 -> {
                    rewardTierId = nullableIntAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000010.inv()
                }
                5 -> {
                    rewardType = nullableStringAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000020.inv()
                }
                6 -> {
                    isJackpot = nullableBooleanAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000040.inv()
                }
                7 -> {
                    // Bit 7 is cleared even for an explicit null, so spins_remaining: null
                    // produces null, while an absent key produces the default 0.
                    spinsRemaining = nullableIntAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000080.inv()
                }
                8 -> {
                    lastSpinAt = nullableLongAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000100.inv()
                }
                9 -> {
                    nextResetAt = nullableLongAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000200.inv()
                }
                -1 -> {
                    // Keys outside the list are skipped with their values; a repeated key
                    // overwrites the value read earlier.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the ten low bits cleared, i.e. every key seen. Example: a body
        // with only success and reward_amount leaves 0xfffffffa, with bits 1 and 3 to 9 still set,
        // so the reflective path runs.
        return if (`permissions` == 0xfffffc00.toInt()) LuckyWheelSpin(
            success = success,
            id = id,
            rewardAmount = rewardAmount,
            rewardCurrency = rewardCurrency,
            rewardTierId = rewardTierId,
            rewardType = rewardType,
            isJackpot = isJackpot,
            spinsRemaining = spinsRemaining,
            lastSpinAt = lastSpinAt,
            nextResetAt = nextResetAt,
        ) else {
            // Parameter types must match the data class order exactly, followed by the int mask
            // and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorCache ?: LuckyWheelSpin::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // Set bits tell the synthetic constructor which parameters to replace with defaults,
            // so missing keys become null except spinsRemaining, which becomes 0; the final null
            // fills the marker slot.
            localConstructor.newInstance(success, id, rewardAmount, rewardCurrency, rewardTierId, rewardType,
                isJackpot, spinsRemaining, lastSpinAt, nextResetAt, `permissions`, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LuckyWheelSpin?) {
        // After this check value_ is smart-cast to non-null for the property reads below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        // Null properties reach the writer as JSON nulls, which Moshi omits together with the name
        // unless serializeNulls is enabled.
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("reward_amount")
        nullableDoubleAdapter.toJson(writer, value_.rewardAmount)
        writer.name("reward_currency")
        nullableStringAdapter.toJson(writer, value_.rewardCurrency)
        writer.name("reward_tier_id")
        nullableIntAdapter.toJson(writer, value_.rewardTierId)
        writer.name("reward_type")
        nullableStringAdapter.toJson(writer, value_.rewardType)
        writer.name("is_jackpot")
        nullableBooleanAdapter.toJson(writer, value_.isJackpot)
        writer.name("spins_remaining")
        nullableIntAdapter.toJson(writer, value_.spinsRemaining)
        writer.name("last_spin_at")
        nullableLongAdapter.toJson(writer, value_.lastSpinAt)
        writer.name("next_reset_at")
        nullableLongAdapter.toJson(writer, value_.nextResetAt)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 matches the label's character count.
        return StringUtils.withCapacity(36, "GeneratedJsonAdapter(LuckyWheelSpin)")
    }
}

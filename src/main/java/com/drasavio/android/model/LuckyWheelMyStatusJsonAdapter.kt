/*
 * Converts LuckyWheelMyStatus to and from a JSON object using delegate adapters fetched from Moshi
 * once per adapter instance. fromJson accepts keys in any order and tracks in a bitmask which of
 * the five appeared. It uses the plain constructor when all five appeared, and otherwise a cached
 * reflective default-argument constructor, so missing keys get the data class defaults. toJson
 * writes all five keys in declaration order.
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

class LuckyWheelMyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyWheelMyStatus>() {
    /**
     * Position in this list is the index selectName returns, so the when branches 0 to 4 below
     * depend on this order.
     */
    private val options = Options.of("registered", "user_id", "spins_available", "last_spin_at", "next_reset_at")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "registered")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userId")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "spinsAvailable")

    /**
     * Shared by lastSpinAt and nextResetAt, both Long?.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "lastSpinAt")

    /**
     * Filled lazily on the first object with a missing key; concurrent first calls may each do the
     * lookup, but each gets the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<LuckyWheelMyStatus>? = null

    override fun fromJson(reader: JsonReader): LuckyWheelMyStatus {
        var registered: Boolean? = null
        var userId: String? = null
        var spinsAvailable: Int? = null
        var lastSpinAt: Long? = null
        var nextResetAt: Long? = null
        // Each cleared bit marks a field read from JSON; the rest take their defaults
        var `permissions`: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    registered = nullableBooleanAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000001.inv()
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000002.inv()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so spins_available: null yields
                    // null rather than the default 0.
                    spinsAvailable = nullableIntAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000004.inv()
                }
                3 -> {
                    lastSpinAt = nullableLongAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000008.inv()
                }
                4 -> {
                    nextResetAt = nullableLongAdapter.fromJson(reader)
                    `permissions` = `permissions` and 0x000010.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, meaning every key was seen. Example:
        // only registered and user_id present leaves 0xfffffffc, so the reflective path runs with
        // bits 2 to 4 still set.
        return if (`permissions` == 0xffffffe0.toInt()) LuckyWheelMyStatus(
            registered = registered,
            userId = userId,
            spinsAvailable = spinsAvailable,
            lastSpinAt = lastSpinAt,
            nextResetAt = nextResetAt,
        ) else {
            val localConstructor = this.constructorCache ?: LuckyWheelMyStatus::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // In Kotlin's synthetic constructor a set mask bit selects the declared default, so an
            // absent spins_available becomes 0 and the other absent fields null; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(registered, userId, spinsAvailable, lastSpinAt, nextResetAt, `permissions`, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LuckyWheelMyStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("registered")
        // Null properties go to the writer as JSON nulls, which Moshi drops along with the name
        // unless serializeNulls is on.
        nullableBooleanAdapter.toJson(writer, value_.registered)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("spins_available")
        nullableIntAdapter.toJson(writer, value_.spinsAvailable)
        writer.name("last_spin_at")
        nullableLongAdapter.toJson(writer, value_.lastSpinAt)
        writer.name("next_reset_at")
        nullableLongAdapter.toJson(writer, value_.nextResetAt)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the label's character count.
        return StringUtils.withCapacity(40, "GeneratedJsonAdapter(LuckyWheelMyStatus)")
    }
}

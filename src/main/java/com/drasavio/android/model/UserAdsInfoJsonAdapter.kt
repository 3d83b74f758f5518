/*
 * Converts UserAdsInfo to and from JSON by hand, in the shape Moshi code generation produces.
 * Reading walks the object once, matches each key against a fixed options table and hands each
 * value to a shared nullable Int or Long adapter taken from the Moshi instance. Writing emits the
 * same five keys in the same order. Every field is nullable, so a key missing from the input
 * leaves its field null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAdsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserAdsInfo>() {
    /**
     * The order of these names fixes the index selectName returns, so the when branches 0 to 4
     * must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf("cooldown_minutes", "max_ads_per_day", "ads_shown_today", "last_ad_shown_at", "next_reset_at")
    )
    /**
     * One adapter serves all three Int fields; the last argument only names the property in lookup
     * error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cooldownMinutes")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastAdShownAt")
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserAdsInfo" + ")"
    }

    override fun fromJson(reader: JsonReader): UserAdsInfo {
        reader.beginObject()
        var cooldownMinutes: Int? = null
        var maxAdsPerDay: Int? = null
        var adsShownToday: Int? = null
        var lastAdShownAt: Long? = null
        var nextResetAt: Long? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so extra fields from the server do
            // not fail the parse.
            when (reader.selectName(options)) {
                0 -> {
                    cooldownMinutes = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    maxAdsPerDay = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    adsShownToday = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    lastAdShownAt = nullableLongAdapter.fromJson(reader)
                }

                4 -> {
                    nextResetAt = nullableLongAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unmatched name is not consumed by selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields never seen stay null; for example {"max_ads_per_day":5} gives maxAdsPerDay 5 and
        // the other four fields null.
        return UserAdsInfo(
            cooldownMinutes = cooldownMinutes,
            maxAdsPerDay = maxAdsPerDay,
            adsShownToday = adsShownToday,
            lastAdShownAt = lastAdShownAt,
            nextResetAt = nextResetAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAdsInfo?) {
        // This adapter rejects a null object; wrapping it with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cooldown_minutes")
        nullableIntAdapter.toJson(writer, value_.cooldownMinutes)
        writer.name("max_ads_per_day")
        nullableIntAdapter.toJson(writer, value_.maxAdsPerDay)
        writer.name("ads_shown_today")
        nullableIntAdapter.toJson(writer, value_.adsShownToday)
        writer.name("last_ad_shown_at")
        nullableLongAdapter.toJson(writer, value_.lastAdShownAt)
        writer.name("next_reset_at")
        nullableLongAdapter.toJson(writer, value_.nextResetAt)
        writer.endObject()
    }
}

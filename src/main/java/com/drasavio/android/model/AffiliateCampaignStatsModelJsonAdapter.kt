/*
 * Turns a JSON object into an AffiliateCampaignStatsModel and back. fromJson walks the object
 * once, matching names against options, and records in a bitmask which fields it saw. When both
 * fields appear it calls the constructor directly; otherwise it calls the Kotlin default-argument
 * constructor through reflection, so missing fields get their declared defaults. toJson always
 * writes both fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AffiliateCampaignStatsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffiliateCampaignStatsModel>() {
    /**
     * The index order here decides the numbers matched in fromJson's when branches, so both must
     * change together.
     */
    private val options: Options = Options.of("referee_count",
        "total_earnings")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "refereeCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "totalEarnings")

    @Volatile
    private var cachedConstructor: Constructor<AffiliateCampaignStatsModel>? = null

    override fun fromJson(reader: JsonReader): AffiliateCampaignStatsModel {
        var refereeCount: Int = 0
        var totalEarnings: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to the defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default of 0.
                    refereeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refereeCount", "referee_count", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    totalEarnings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalEarnings", "total_earnings", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both fields came from the JSON and no defaults
        // are needed.
        if (mask == -4) {
            return AffiliateCampaignStatsModel(refereeCount, totalEarnings as String)
        }
        // Example: with only referee_count present, mask stays at -2, so bit 1 is still set and
        // the reflective constructor substitutes "0" for the null totalEarnings. The constructor
        // lookup is cached after its first use.
        var localConstructor: Constructor<AffiliateCampaignStatsModel>? = cachedConstructor
        if (localConstructor == null) {
            localConstructor =
                    AffiliateCampaignStatsModel::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { cachedConstructor = it }
        }
        return localConstructor.newInstance(refereeCount, totalEarnings, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AffiliateCampaignStatsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referee_count")
        intAdapter.toJson(writer, value_.refereeCount)
        writer.name("total_earnings")
        stringAdapter.toJson(writer, value_.totalEarnings)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AffiliateCampaignStatsModel").append(')')
    }
}

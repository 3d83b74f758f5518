/*
 * Reads and writes GameSDKRevenueModel as a JSON object by hand with Moshi's streaming API. The
 * constructor asks the given Moshi for one String adapter and one Float adapter, and both
 * directions route every field value through them. fromJson walks the object's keys, turns each
 * into an index with the options table and keeps each decoded value in a local. It builds the
 * model once the object closes, and toJson writes all nine keys in one fixed order.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameSDKRevenueModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameSDKRevenueModel>() {

    /**
     * Position matters: selectName returns the index of the matched name, and fromJson's branches
     * assume index 0 is referee_id through index 8 for earning_display, so reordering this list
     * without the branches swaps fields.
     */
    val options = JsonReader.Options.of(
        "referee_id",
        "referee_avatar",
        "referee_name",
        "slug",
        "type",
        "estimate_earning",
        "currency",
        "currency_symbol",
        "earning_display",
    )

    /**
     * One nullable String adapter serves all eight string fields, in both reading and writing.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refereeId")

    /**
     * javaObjectType picks the boxed Float, whose built-in adapter lets a JSON null through as
     * null, while the primitive float adapter would throw on it.
     */
    val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "estimateEarning")

    override fun fromJson(reader: JsonReader): GameSDKRevenueModel {
        reader.beginObject()
        var refereeId: String? = null
        var refereeAvatar: String? = null
        // Read into a local once, so the loop does not reload the property for each key.
        val stringAdapter = this.stringAdapter
        var refereeName: String? = null
        var slug: String? = null
        var type: String? = null
        var estimateEarning: Float? = null
        val floatAdapter = this.floatAdapter
        var currency: String? = null
        var currencySymbol: String? = null
        var earningDisplay: String? = null
        // A key that never appears leaves its local null, and a repeated key keeps its last value;
        // for {"slug":"a","slug":"b","x":1}, slug ends as "b", x is skipped and the rest stay
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refereeId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    refereeAvatar = stringAdapter.fromJson(reader)
                }
                2 -> {
                    refereeName = stringAdapter.fromJson(reader)
                }
                3 -> {
                    slug = stringAdapter.fromJson(reader)
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                }
                5 -> {
                    estimateEarning = floatAdapter.fromJson(reader)
                }
                6 -> {
                    currency = stringAdapter.fromJson(reader)
                }
                7 -> {
                    currencySymbol = stringAdapter.fromJson(reader)
                }
                8 -> {
                    earningDisplay = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameSDKRevenueModel(
            refereeId,
            refereeAvatar,
            refereeName,
            slug,
            type,
            estimateEarning,
            currency,
            currencySymbol,
            earningDisplay,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameSDKRevenueModel?) {
        // A null model is rejected here, and callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still handed to their adapter, so each key is named on every call.
        writer.name("referee_id")
        stringAdapter.toJson(writer, value.refereeId)
        writer.name("referee_avatar")
        stringAdapter.toJson(writer, value.refereeAvatar)
        writer.name("referee_name")
        stringAdapter.toJson(writer, value.refereeName)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("estimate_earning")
        floatAdapter.toJson(writer, value.estimateEarning)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("earning_display")
        stringAdapter.toJson(writer, value.earningDisplay)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.text(41, "GeneratedJsonAdapter(GameSDKRevenueModel)")
    }
}

/*
 * Converts between a JSON object and AffiliateCurrentCampaignModel. The nested program object goes
 * to Moshi's adapter for AffiliateProgramModel, while one String adapter serves both referral
 * fields. fromJson clears one mask bit per field it reads. If all three fields were seen it calls
 * the constructor directly; otherwise the reflective default-argument constructor fills the
 * missing ones with their declared defaults. toJson always writes all three keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AffiliateCurrentCampaignModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffiliateCurrentCampaignModel>() {
    /**
     * Positions 0, 1 and 2 here are the numbers matched by the when branches in fromJson.
     */
    private val options: Options = Options.of("program", "referral_code",
        "referral_url")

    private val affiliateProgramModelAdapter: JsonAdapter<AffiliateProgramModel> =
        moshi.adapter<AffiliateProgramModel>(AffiliateProgramModel::class.java, emptySet(),
            "program")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "referralCode")

    @Volatile
    private var cachedConstructor: Constructor<AffiliateCurrentCampaignModel>? = null

    override fun fromJson(reader: JsonReader): AffiliateCurrentCampaignModel {
        var program: AffiliateProgramModel? = null
        var referralCode: String? = null
        var referralUrl: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to the defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for program throws rather than yielding the default empty
                    // AffiliateProgramModel.
                    program = affiliateProgramModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("program", "program", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode", "referral_code", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    referralUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralUrl", "referral_url", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning program, referral_code and referral_url
        // were all present.
        if (mask == -8) {
            return AffiliateCurrentCampaignModel(program as AffiliateProgramModel, referralCode as String,
                referralUrl as String)
        }
        // Example: JSON holding only referral_code gives mask -3. program and referralUrl are then
        // passed as null, and the constructor replaces them with AffiliateProgramModel() and "".
        var localConstructor: Constructor<AffiliateCurrentCampaignModel>? = cachedConstructor
        if (localConstructor == null) {
            localConstructor =
                    AffiliateCurrentCampaignModel::class.java.getDeclaredConstructor(AffiliateProgramModel::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { cachedConstructor = it }
        }
        // The trailing null fills the marker parameter that the default-argument constructor
        // takes.
        return localConstructor.newInstance(program, referralCode, referralUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AffiliateCurrentCampaignModel?) {
        // Null input throws; callers needing nullable output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program")
        affiliateProgramModelAdapter.toJson(writer, value_.program)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("referral_url")
        stringAdapter.toJson(writer, value_.referralUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AffiliateCurrentCampaignModel").append(')')
    }
}

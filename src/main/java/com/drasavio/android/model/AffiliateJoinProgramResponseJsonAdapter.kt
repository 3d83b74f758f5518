/*
 * Converts between a JSON object and AffiliateJoinProgramResponse. The nested program goes to
 * Moshi's AffiliateProgramModel adapter, and the other two fields go to String and primitive long
 * adapters. fromJson reads each known key, clearing a mask bit per field. With all three fields
 * present it calls the constructor directly; otherwise the reflective default-argument constructor
 * supplies defaults for the absent ones. toJson writes all three keys every time.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AffiliateJoinProgramResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffiliateJoinProgramResponse>() {
    private val options: Options = Options.of("program", "referral_code",
        "joined_at")

    private val affiliateProgramModelAdapter: JsonAdapter<AffiliateProgramModel> =
        moshi.adapter<AffiliateProgramModel>(AffiliateProgramModel::class.java, emptySet(),
            "program")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "referralCode")

    /**
     * javaPrimitiveType asks Moshi for the primitive long adapter, matching the non-null Long
     * property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "joinedAt")

    @Volatile
    private var cachedConstructor: Constructor<AffiliateJoinProgramResponse>? = null

    override fun fromJson(reader: JsonReader): AffiliateJoinProgramResponse {
        var program: AffiliateProgramModel? = null
        var referralCode: String? = null
        // Starts at 0L because a primitive needs a value. If joined_at is absent, the mask bit
        // stays set and the default 0L is used anyway.
        var joinedAt: Long = 0L
        // A cleared bit marks a property read from the JSON; set bits fall back to the defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    program = affiliateProgramModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("program", "program", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode", "referral_code", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A JSON null here throws instead of defaulting to 0.
                    joinedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinedAt", "joined_at", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 are all cleared, so no field needs a default.
        if (mask == -8) {
            return AffiliateJoinProgramResponse(program as AffiliateProgramModel, referralCode as String, joinedAt)
        }
        // Example: with only program and joined_at present, mask is -1 & ~1 & ~4 = -6. Bit 1 stays
        // set, so referralCode, passed as null, becomes "".
        var localConstructor: Constructor<AffiliateJoinProgramResponse>? = cachedConstructor
        if (localConstructor == null) {
            // Long.TYPE and Integer.TYPE select the primitive long parameter and the int mask
            // parameter of the default-argument constructor.
            localConstructor =
                    AffiliateJoinProgramResponse::class.java.getDeclaredConstructor(AffiliateProgramModel::class.java, String::class.java, java.lang.Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { cachedConstructor = it }
        }
        return localConstructor.newInstance(program, referralCode, joinedAt, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AffiliateJoinProgramResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program")
        affiliateProgramModelAdapter.toJson(writer, value_.program)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("joined_at")
        longAdapter.toJson(writer, value_.joinedAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AffiliateJoinProgramResponse").append(')')
    }
}

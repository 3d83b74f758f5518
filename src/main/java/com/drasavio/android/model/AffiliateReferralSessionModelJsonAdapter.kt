/*
 * Reads and writes AffiliateReferralSessionModel as a JSON object with seven snake_case keys,
 * handing the promoter, referee and program objects to their own Moshi adapters. fromJson walks
 * the object once, storing each recognized value and clearing that field's bit in a mask. After
 * the loop, the mask decides between the primary constructor and the synthetic default-argument
 * one. toJson writes all seven keys in declaration order, and the adapters fetched at construction
 * are reused for every call.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AffiliateReferralSessionModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffiliateReferralSessionModel>() {

    /**
     * Each name's position is the index selectName returns, and it must match both the when branch
     * and the bit that branch clears, so index n clears bit n.
     */
    private val options: Options =
        Options.of("session_id", "session_token", "promoter", "referee", "program", "expires_at", "created_at")

    /**
     * One string adapter serves both sessionId and sessionToken, and longAdapter below serves both
     * timestamps.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    private val promoterAdapter: JsonAdapter<AffiliatePromoterModel> =
        moshi.adapter(AffiliatePromoterModel::class.java, emptySet(), "promoter")

    private val refereeAdapter: JsonAdapter<AffiliateRefereeBasicModel> =
        moshi.adapter(AffiliateRefereeBasicModel::class.java, emptySet(), "referee")

    private val programAdapter: JsonAdapter<AffiliateProgramModel> =
        moshi.adapter(AffiliateProgramModel::class.java, emptySet(), "program")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "expiresAt")

    @Volatile
    private var cachedConstructor: Constructor<AffiliateReferralSessionModel>? = null

    override fun fromJson(reader: JsonReader): AffiliateReferralSessionModel {
        // Bits 0 to 6 track the seven fields in options order; a set bit means the field has not
        // been seen, so all bits start set.
        var maskCounter = -1
        var sessionId: String? = null
        var sessionToken: String? = null
        var promoter: AffiliatePromoterModel? = null
        var referee: AffiliateRefereeBasicModel? = null
        var program: AffiliateProgramModel? = null
        // The longs start at 0 instead of null so they can still be passed to the synthetic
        // constructor's primitive long parameters when their keys are absent.
        var expiresAt: Long? = 0
        var createdAt: Long? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            maskCounter = when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                    maskCounter
                }
                0 -> {
                    // An explicit JSON null is an error for every field, unlike a missing key,
                    // which falls back to the declared default.
                    sessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "sessionId", "session_id", reader)
                    maskCounter and 0xfffffffe.toInt()
                }
                1 -> {
                    sessionToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "sessionToken", "session_token", reader)
                    maskCounter and 0xfffffffd.toInt()
                }
                2 -> {
                    promoter = promoterAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "promoter", "promoter", reader)
                    maskCounter and 0xfffffffb.toInt()
                }
                3 -> {
                    referee = refereeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "referee", "referee", reader)
                    maskCounter and 0xfffffff7.toInt()
                }
                4 -> {
                    program = programAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "program", "program", reader)
                    maskCounter and 0xffffffef.toInt()
                }
                5 -> {
                    expiresAt = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "expiresAt", "expires_at", reader)
                    maskCounter and 0xffffffdf.toInt()
                }
                6 -> {
                    createdAt = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "createdAt", "created_at", reader)
                    maskCounter and 0xffffffbf.toInt()
                }
                else -> maskCounter
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning every field was present. If only
        // expires_at is missing, bit 5 stays set and the mask is -96, so the else branch runs.
        return if (maskCounter == -128) {
            AffiliateReferralSessionModel(
                sessionId = sessionId!!,
                sessionToken = sessionToken!!,
                promoter = promoter!!,
                referee = referee!!,
                program = program!!,
                expiresAt = expiresAt!!,
                createdAt = createdAt!!,
            )
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults.
            val localConstructor = cachedConstructor ?: AffiliateReferralSessionModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                AffiliatePromoterModel::class.java,
                AffiliateRefereeBasicModel::class.java,
                AffiliateProgramModel::class.java,
                Long::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!
                ,
                Int::class.javaPrimitiveType!!
                , DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // The synthetic constructor substitutes the declared default for each parameter whose
            // mask bit is set, so the null placeholders for absent objects and the 0 for absent
            // longs are ignored; the final null fills the marker parameter.
            localConstructor.newInstance(
                sessionId,
                sessionToken,
                promoter,
                referee,
                program,
                expiresAt,
                createdAt,
                maskCounter,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AffiliateReferralSessionModel?) {
        // A null model is rejected here, so nullable values need a nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("session_token")
        stringAdapter.toJson(writer, value_.sessionToken)
        writer.name("promoter")
        promoterAdapter.toJson(writer, value_.promoter)
        writer.name("referee")
        refereeAdapter.toJson(writer, value_.referee)
        writer.name("program")
        programAdapter.toJson(writer, value_.program)
        writer.name("expires_at")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AffiliateReferralSessionModel").append(')')
    }
}

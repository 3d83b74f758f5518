/*
 * Converts AffiliatePromoterModel to and from JSON with Moshi. fromJson accepts keys in any order,
 * skips unknown ones, rejects explicit nulls for all four properties and tracks the keys it sees
 * in a bit mask. If any key is missing, it calls the synthetic defaults constructor, which is
 * found by reflection on first use and cached, so missing properties become 0 or an empty string.
 * toJson always writes all four keys.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AffiliatePromoterModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffiliatePromoterModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "channel_id", "full_name", "avatar_url"
    )

    /**
     * This is the primitive int adapter, so a JSON null id is reported as an error rather than
     * defaulted.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by channel_id, full_name and avatar_url despite its name hint.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channelId")

    @Volatile
    private var constructor: Constructor<AffiliatePromoterModel>? = null

    override fun fromJson(reader: JsonReader): AffiliatePromoterModel {
        // Starts at 0 so a non-null value reaches the primitive int parameter when id is absent;
        // the mask then tells the constructor to ignore it.
        var id: Int? = 0
        reader.beginObject()
        var channelId: String? = null
        var fullName: String? = null
        var avatarUrl: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channel_id", reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "full_name", reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar_url", reader); mask = mask and 0xfffffff7.toInt() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -16, with all four low bits cleared. If only avatar_url is missing, the
        // bit worth 8 stays set, the mask is -8, the reflective branch runs and avatarUrl becomes
        // an empty string.
        return if (mask == 0xfffffff0.toInt()) {
            AffiliatePromoterModel(
                id = id!!,
                channelId = channelId!!,
                fullName = fullName!!,
                avatarUrl = avatarUrl!!
            )
        } else {
            // The looked-up signature lists the four property types, then the mask, then the
            // marker; it must change whenever the primary constructor's parameters change.
            val localConstructor: Constructor<AffiliatePromoterModel> =
                this.constructor ?: AffiliatePromoterModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructor = it
                }
            localConstructor.newInstance(
                id,
                channelId,
                fullName,
                avatarUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AffiliatePromoterModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(44, "GeneratedJsonAdapter(AffiliatePromoterModel)")
}

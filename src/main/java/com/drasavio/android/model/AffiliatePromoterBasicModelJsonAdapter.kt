/*
 * Converts AffiliatePromoterBasicModel to and from JSON with Moshi. fromJson records in a bit mask
 * which of full_name and avatar_url appeared. If either is missing, it builds the object through
 * the class's synthetic defaults constructor, which is looked up once and cached, so the data
 * class defaults apply. toJson writes both keys.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AffiliatePromoterBasicModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffiliatePromoterBasicModel>() {
    /**
     * Indexes 0 and 1 here match the when branches in fromJson and the mask bits with values 1 and
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full_name", "avatar_url")

    private val fullNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "fullName"
    )

    private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "avatarUrl"
    )

    @Volatile
    private var constructor: Constructor<AffiliatePromoterBasicModel>? = null

    override fun fromJson(reader: JsonReader): AffiliatePromoterBasicModel {
        reader.beginObject()
        var fullName: String? = null
        var avatarUrl: String? = null
        // Starts with all bits set; reading full_name clears the bit worth 1 and reading
        // avatar_url clears the bit worth 2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // fullName
                    fullName = fullNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fullName", "full_name", reader)
                    // An explicit null full_name has already thrown above, while an absent one
                    // later falls back to the empty-string default.
                    mask = mask and (1.inv())
                }

                1 -> {
                    // avatarUrl
                    avatarUrl = avatarUrlAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. For {"full_name":"A"} the mask ends at -3, so
        // the reflective path runs and avatarUrl takes its default of null.
        return if (mask == 0xfffffffc.toInt()) {
            AffiliatePromoterBasicModel(
                fullName = fullName!!,
                avatarUrl = avatarUrl
            )
        } else {
            // The signature is both String properties, then the int mask, then the marker type; a
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<AffiliatePromoterBasicModel> =
                this.constructor ?: AffiliatePromoterBasicModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructor = it
                }
            localConstructor.newInstance(
                fullName,
                avatarUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AffiliatePromoterBasicModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("full_name")
        fullNameAdapter.toJson(writer, value_.fullName)
        writer.name("avatar_url")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(49, "GeneratedJsonAdapter(AffiliatePromoterBasicModel)")
}

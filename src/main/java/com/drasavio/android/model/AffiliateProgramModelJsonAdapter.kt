/*
 * Converts AffiliateProgramModel to and from JSON objects with Moshi, mapping snake_case keys to
 * its eleven properties. fromJson reads keys in any order, keeps each value in a local variable
 * and clears that key's bit in an int mask. If every key was seen, it calls the constructor
 * directly. Otherwise it calls Kotlin's synthetic defaults constructor through cached reflection,
 * so absent properties take their declared defaults. toJson writes all eleven keys in a fixed
 * order through the same delegate adapters.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AffiliateProgramModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffiliateProgramModel>() {
    /**
     * Key order here sets the indexes selectName returns, and the when branches and mask bits in
     * fromJson depend on them; inserting a key shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "slug", "url", "icon_url", "miniapp_id",
        "commission_rate", "description", "estimate_income",
        "promoter_count", "promoters"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves name, miniapp_id and commission_rate; nulls for those keys are
     * rejected by the explicit throws in fromJson, not by this field.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * Uses the boxed Integer type so a JSON null reads as null instead of failing as a primitive
     * int would.
     */
    private val promoterCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "promoterCount")

    private val promotersAdapter: JsonAdapter<List<AffiliatePromoterBasicModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AffiliatePromoterBasicModel::class.java),
        emptySet(), "promoters")

    @Volatile
    private var constructor: Constructor<AffiliateProgramModel>? = null

    override fun fromJson(reader: JsonReader): AffiliateProgramModel {
        // Starts at 0L rather than null because it goes to a primitive long parameter even when
        // the id key is absent and its mask bit tells the constructor to use the default.
        var id: Long? = 0L
        reader.beginObject()
        // All 32 bits are set at the start; any bit still set after the loop marks that option as
        // missing. A duplicate key overwrites the value and clears the same bit again.
        var mask = -1
        var name: String? = null
        var slug: String? = null
        var url: String? = null
        var iconUrl: String? = null
        var miniappId: String? = null
        var commissionRate: String? = null
        var description: String? = null
        var estimateIncome: String? = null
        var promoterCount: Int? = null
        var promoters: List<AffiliatePromoterBasicModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null id fails here with its JSON path, while an absent id is
                    // not an error.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> { slug = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { url = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
                4 -> { iconUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt() }
                5 -> {
                    miniappId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miniappId", "miniapp_id", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    commissionRate = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commissionRate", "commission_rate", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffff7f.toInt() }
                8 -> { estimateIncome = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffeff.toInt() }
                9 -> { promoterCount = promoterCountAdapter.fromJson(reader); mask = mask and 0xfffffdff.toInt() }
                10 -> { promoters = promotersAdapter.fromJson(reader); mask = mask and 0xfffffbff.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, meaning every key was read. If only
        // promoters was missing, bit 10 stays set, the mask is -1024 and the reflective branch
        // runs.
        return if (mask == -2048) {
            AffiliateProgramModel(
                id = id!!,
                name = name!!,
                slug = slug,
                url = url,
                iconUrl = iconUrl,
                miniappId = miniappId!!,
                commissionRate = commissionRate!!,
                description = description,
                estimateIncome = estimateIncome,
                promoterCount = promoterCount,
                promoters = promoters
            )
        } else {
            // The parameter list must match the synthetic constructor: the eleven property types,
            // then the int mask, then the marker type.
            val c = constructor ?: AffiliateProgramModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructor = it }
            // Set mask bits make the constructor use defaults for those arguments, so the
            // placeholder null or 0L values passed for them are ignored; the trailing null fills
            // the marker slot.
            c.newInstance(
                id, name, slug, url, iconUrl, miniappId,
                commissionRate, description, estimateIncome,
                promoterCount, promoters, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AffiliateProgramModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value_.id)
        writer.name("name"); nonNullStringAdapter.toJson(writer, value_.name)
        writer.name("slug"); nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("url"); nullableStringAdapter.toJson(writer, value_.url)
        writer.name("icon_url"); nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("miniapp_id"); nonNullStringAdapter.toJson(writer, value_.miniappId)
        writer.name("commission_rate"); nonNullStringAdapter.toJson(writer, value_.commissionRate)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("estimate_income"); nullableStringAdapter.toJson(writer, value_.estimateIncome)
        writer.name("promoter_count"); promoterCountAdapter.toJson(writer, value_.promoterCount)
        writer.name("promoters"); promotersAdapter.toJson(writer, value_.promoters)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(43, "GeneratedJsonAdapter(AffiliateProgramModel)")
}

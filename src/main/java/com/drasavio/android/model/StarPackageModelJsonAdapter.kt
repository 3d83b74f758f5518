/*
 * Converts StarPackageModel to and from JSON objects with Moshi, mapping eight keys such as
 * bonus_amount and price_currency onto its properties. fromJson walks the object once and hands
 * each known key to one of three delegate adapters. Each key it reads clears that property's bit
 * in a mask. toJson writes all eight keys in a fixed order. When some keys were missing, the mask
 * goes to the model's synthetic default-argument constructor. That constructor is looked up by
 * reflection once and kept in constructorRef, so constructor defaults apply to exactly the absent
 * properties.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StarPackageModelJsonAdapter(moshi: Moshi) : JsonAdapter<StarPackageModel>() {
    /**
     * The position of a name in this list is the index selectName returns. It also fixes which
     * mask bit that property owns: id is bit 0 and labels is bit 7.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "amount", "bonus_amount", "price", "price_currency", "slug", "labels"
    )

    /**
     * This adapter is shared by id, amount and bonus_amount. The string adapter below is likewise
     * shared by name, price, price_currency and slug.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet<Annotation>(), "id"
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(),
        "name"
    )

    private val labelsAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet<Annotation>(), "labels")

    @Volatile
    private var constructorRef: Constructor<StarPackageModel>? = null

    override fun fromJson(reader: JsonReader): StarPackageModel {
        reader.beginObject()
        // Starts with all bits set. A bit still set at the end means that property's key never
        // appeared, so its default should be used.
        var mask: Int = -1
        var id: Int? = null
        var name: String? = null
        var amount: Int? = null
        var bonusAmount: Int? = null
        var price: String? = null
        var priceCurrency: String? = null
        var slug: String? = null
        var labels: MutableList<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed to the
                    // constructor instead of the default.
                    id = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    amount = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    bonusAmount = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    price = nameAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    priceCurrency = nameAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    slug = nameAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    labels = labelsAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read; otherwise the synthetic constructor fills in the defaults
        return when (mask == 0xffffff00.toInt()) {
            true -> com.drasavio.android.model.StarPackageModel(id, name, amount, bonusAmount, price, priceCurrency, slug, labels)
            else -> {
                // For example, an object with only id and name leaves the mask at 0xfffffffc, so
                // bits 2 to 7 ask for the defaults of amount through labels. The parameter list is
                // the eight properties, then the Int mask, then the marker type that distinguishes
                // this overload.
                val ceCopy = constructorRef ?: com.drasavio.android.model.StarPackageModel::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // The trailing null fills the marker parameter.
                ceCopy.newInstance(id, name, amount, bonusAmount, price, priceCurrency, slug, labels, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: StarPackageModel?) {
        // A null model is rejected here; a nullSafe() wrapper handles null before this adapter is
        // reached.
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null. Whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("amount")
        idAdapter.toJson(writer, value.amount)
        writer.name("bonus_amount")
        idAdapter.toJson(writer, value.bonusAmount)
        writer.name("price")
        nameAdapter.toJson(writer, value.price)
        writer.name("price_currency")
        nameAdapter.toJson(writer, value.priceCurrency)
        writer.name("slug")
        nameAdapter.toJson(writer, value.slug)
        writer.name("labels")
        labelsAdapter.toJson(writer, value.labels)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(38, "GeneratedJsonAdapter(StarPackageModel)")
}

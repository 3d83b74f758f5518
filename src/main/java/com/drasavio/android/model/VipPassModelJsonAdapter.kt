/*
 * Converts VipPassModel to and from a JSON object with seven keys, mapping snake_case keys such as
 * "price_id" onto the model's properties. fromJson reads keys in any order and clears one bit in a
 * mask for each key it sees. When all seven keys were seen, it calls the plain constructor.
 * Otherwise it reflects into Kotlin's synthetic default-argument constructor and caches it, so
 * absent keys take the model's own defaults. toJson writes all seven keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipPassModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VipPassModel>() {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "price_id",
            "price",
            "price_currency",
            "undiscounted_price",
            "isChecked",
        )

    /**
     * One String adapter serves all six text properties; whatever it returns, null included, is
     * stored and the key still counts as present.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up for the primitive boolean type; a null result for "isChecked" is rejected in
     * fromJson rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isChecked")

    /**
     * Holds the reflected default-argument constructor after its first lookup; volatile so other
     * threads see it once set, and a race at worst repeats the lookup and finds the same
     * constructor.
     */
    @Volatile
    private var constructorCache: Constructor<VipPassModel>? = null

    override fun fromJson(reader: JsonReader): VipPassModel {
        var priceId: String? = null
        var name: String? = null
        var id: String? = null
        var price: String? = null
        var priceCurrency: String? = null
        // Starts false; when the key is absent the synthetic constructor is asked for the model's
        // default instead, so this value is then only a placeholder.
        var isChecked = false
        var undiscountedPrice: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values; a repeated key overwrites
            // the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Bit 0 is id; the branches below clear bits 1 through 6 in the order of
                    // options.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    priceId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    price = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    priceCurrency = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    undiscountedPrice = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    // Unlike the text fields, isChecked cannot hold null, so a null read here
                    // throws a JsonDataException naming the property, the key and the reader's
                    // path.
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isChecked",
                        "isChecked",
                        reader,
                    )
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 has exactly the low seven bits cleared, meaning every key was seen. Example:
        // JSON with only "id" and "isChecked" leaves mask 0xFFFFFFBE, so the reflective path runs
        // with bits 1 to 5 set.
        return if (mask == 0xFFFFFF80.toInt()) {
            VipPassModel(
                id = id,
                name = name,
                priceId = priceId,
                price = price,
                priceCurrency = priceCurrency,
                undiscountedPrice = undiscountedPrice,
                isChecked = isChecked,
            )
        } else {
            // Missing properties take their defaults through the synthetic default constructor.
            val localConstructor: Constructor<VipPassModel> =
                constructorCache ?: VipPassModel::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorCache = it
                    }
            // Kotlin's synthetic constructor uses the default for each parameter whose bit in mask
            // is set and ignores the value passed for it; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                id,
                name,
                priceId,
                price,
                priceCurrency,
                undiscountedPrice,
                isChecked,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: VipPassModel?,
    ) {
        if (value == null) {
            // Callers that may pass null must wrap this adapter with nullSafe(), which handles
            // null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, using the JSON names rather than the
        // Kotlin property names.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("price_id")
        stringAdapter.toJson(writer, value.priceId)

        writer.name("price")
        stringAdapter.toJson(writer, value.price)

        writer.name("price_currency")
        stringAdapter.toJson(writer, value.priceCurrency)

        writer.name("undiscounted_price")
        stringAdapter.toJson(writer, value.undiscountedPrice)

        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)

        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(VipPassModel)") }
}

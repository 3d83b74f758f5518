/*
 * Converts DonationPrice objects to and from JSON objects with the keys id, amount and
 * amount_currency. Reading walks the object's names, decodes each known key through one shared
 * nullable-string adapter, skips unknown keys, and clears one mask bit for each key it sees. When
 * all three keys were present, the primary constructor is called. Otherwise a reflected defaults
 * constructor, cached after its first lookup, lets the data class fill in its own defaults for the
 * missing keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DonationPriceJsonAdapter(moshi: Moshi) : JsonAdapter<DonationPrice>() {
    private val options = Options.of("id", "amount", "amount_currency")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    @Volatile
    private var cachedConstructor: Constructor<DonationPrice>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(DonationPrice)") }

    override fun fromJson(reader: JsonReader): DonationPrice {
        reader.beginObject()
        var id: String? = null
        var amount: String? = null
        var amountCurrency: String? = null
        // All bits start set, and bits 0, 1 and 2 stand for id, amount and amount_currency still
        // missing; clearing all three gives -1 and ~7, which is -8.
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    amount = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    amountCurrency = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three properties were read; otherwise the defaults constructor fills in the missing ones
        return if (mask == -8) DonationPrice(
            id, amount, amountCurrency
        ) else {
            // @Volatile makes a stored constructor visible across threads, but two first calls at
            // once may each look it up.
            val result = cachedConstructor ?: DonationPrice::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // Example: only id present leaves mask -2, so bits 1 and 2 make amount and
            // amountCurrency take their empty-string defaults.
            result.newInstance(id, amount, amountCurrency, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DonationPrice?) {
        if (value == null) {
            // Only non-null values are accepted here, and every call writes all three keys.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("amount_currency")
        stringAdapter.toJson(writer, value.amountCurrency)
        writer.endObject()
    }
}

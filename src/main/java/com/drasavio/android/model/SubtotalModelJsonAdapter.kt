/*
 * Moshi adapter that turns a two-key JSON object into a SubtotalModel and back. fromJson records
 * in a bit mask which keys appeared. If both did, it calls the primary constructor. Otherwise it
 * reflectively calls the Kotlin defaults constructor, so absent keys get the class's "0" defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubtotalModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubtotalModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "amount")

    /**
     * Lazily cached defaults constructor, marked volatile so that one thread's stored value is
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SubtotalModel>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SubtotalModel").append(')')
        }

    override fun fromJson(reader: JsonReader): SubtotalModel {
        var amount: String? = null
        var currency: String? = null
        // All bits start set. Bit 0 clears when amount is read and bit 1 when currency is read. A
        // key present with a JSON null still clears its bit and stores null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared, so every key was present.
        if (mask0 == -4) {
            return SubtotalModel(
                amount = amount,
                currency = currency
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<SubtotalModel>? = constructorRef
            if (localConstructor == null) {
                localConstructor = SubtotalModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Set bits in mask0 tell the defaults constructor which arguments to replace. With
            // only amount present, mask0 is -2, bit 1 stays set and currency becomes "0". The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                amount,
                currency,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubtotalModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}

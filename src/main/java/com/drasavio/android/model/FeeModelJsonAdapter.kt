/*
 * Converts FeeModel to and from JSON under the keys amount and currency. fromJson records the keys
 * it finds in a bit mask. If both appeared it calls the primary constructor; otherwise it uses the
 * cached default-argument constructor, so an absent key keeps its "0" default. toJson always
 * writes both keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.StringUtils
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeeModel>() {
    @JvmField
    val options: Options = Options.of("amount",
            "currency")

    /**
     * This adapter is nullable, so an explicit JSON null is stored as null rather than rejected. A
     * missing key instead yields "0".
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "amount")

    @Volatile
    @JvmField
    var constructor: Constructor<FeeModel>? = null

    override fun fromJson(reader: JsonReader): FeeModel {
        var amount: String? = null
        var currency: String? = null
        // Each cleared bit marks a property read from the JSON; the others get their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. For example,
        // {"amount":"5"} leaves mask at -2, and the else branch builds FeeModel("5", "0").
        return if (mask == -4) {
            FeeModel(amount, currency)
        } else {
            val constructor = constructor
            val localConstructor = if (constructor == null) {
                FeeModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            } else {
                constructor
            }
            // The mask selects which arguments get defaults, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(amount, currency, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeeModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    /**
     * 30 is the length of the label text passed with it.
     */
    override fun toString(): String = StringUtils.buildString(30, "GeneratedJsonAdapter(FeeModel)")
}

/*
 * Converts PaymentMethod to and from a JSON object with five string keys. While reading, it
 * records in a bitmask which keys were present. When all five appear, the primary constructor is
 * called directly. Otherwise it looks up, by reflection, a constructor that also takes the mask
 * and a marker argument, caches it, and lets that constructor supply defaults for the absent keys.
 * Writing emits each of the five properties under its key in a fixed order.
 */
package com.drasavio.android.model

import app.util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "gateway",
            "name", "fee_flat_amount", "fee_percent_rate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(
        reader: JsonReader
    ): PaymentMethod {
        var id: String? = null
        var gateway: String? = null
        var name: String? = null
        var fee_flat_amount: String? = null
        var fee_percent_rate: String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indexes follow the order of names in options, and each branch clears its own
            // bit, so adding a key means updating options, the branch and its bit together.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    gateway = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    fee_flat_amount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    fee_percent_rate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, so every key was read at least once; e.g.
        // reading only id and name leaves mask0 = -1 and ~1 and ~4 = -6, so the reflective path
        // below runs.
        if (mask0 == -32) {
            return PaymentMethod(
                id,
                gateway,
                name,
                fee_flat_amount,
                fee_percent_rate
            )
        }
        // The parameter list is five Strings, an int mask and the marker type; it must match the
        // declared constructor exactly or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<PaymentMethod> = this.constructorRef
            ?: PaymentMethod::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            gateway,
            name,
            fee_flat_amount,
            fee_percent_rate,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethod?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("gateway")
        stringAdapter.toJson(writer, value.gateway)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("fee_flat_amount")
        stringAdapter.toJson(writer, value.fee_flat_amount)
        writer.name("fee_percent_rate")
        stringAdapter.toJson(writer, value.fee_percent_rate)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.buildWithCapacity(35, "GeneratedJsonAdapter(PaymentMethod)")
}

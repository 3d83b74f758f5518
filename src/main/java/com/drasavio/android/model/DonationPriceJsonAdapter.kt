package com.drasavio.android.model

import C4.b_2
import java.lang.reflect.Constructor
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2

class DonationPriceJsonAdapter(moshi: F_2) : s_2<DonationPrice>() {
    private val options = b_2.q("id", "amount", "amount_currency")
    private val stringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(), "id")
    @Volatile
    private var cachedConstructor: Constructor<DonationPrice>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(DonationPrice)") }

    override fun a(reader: v_2): DonationPrice {
        reader.c()
        var id: String? = null
        var amount: String? = null
        var amountCurrency: String? = null
        // Each bit stays set while its property is absent; bits 0, 1 and 2 map to id, amount and
        // amount_currency.
        var mask = -1
        while (reader.s()) {
            when (reader.p0(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it replaces the default
                    // instead of falling back to it.
                    id = stringAdapter.a(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    amount = stringAdapter.a(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    amountCurrency = stringAdapter.a(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.m()
        // All three properties were read; otherwise the defaults constructor fills in the missing ones
        return if (mask == -8) DonationPrice(
            id, amount, amountCurrency
        ) else {
            // The cached constructor takes the three values, the mask and a marker, and uses the
            // declared defaults for each property whose bit is still set.
            val result = cachedConstructor ?: DonationPrice::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                e_2.c
            ).also { cachedConstructor = it }
            result.newInstance(id, amount, amountCurrency, mask, null)
        }
    }

    override fun f(writer: y_2, value: DonationPrice?) {
        // Only a null top-level value is rejected; null properties are written through the string
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("id")
        stringAdapter.f(writer, value.id)
        writer.r("amount")
        stringAdapter.f(writer, value.amount)
        writer.r("amount_currency")
        stringAdapter.f(writer, value.amountCurrency)
        writer.g()
    }
}

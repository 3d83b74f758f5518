package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import util.StringUtils

class StripeModelIDJsonAdapter(moshi: F_2) : s_2<StripeModelID>() {

    private val options: b_2 = b_2.q(
        "clientSecret"
    )

    private val stringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "clientSecret")

    override fun a(reader: v_2): StripeModelID {
        reader.c()

        var clientSecret: String? = null

        while (reader.s()) {
            // Unknown keys return -1 and are skipped with their values, so extra fields never
            // break parsing.
            when (reader.p0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    // A JSON null for clientSecret fails here, so an explicit null is rejected
                    // rather than stored.
                    clientSecret = stringAdapter.a(reader) ?: throw e_2.m("clientSecret", "clientSecret", reader)
                }
            }
        }

        reader.m()

        // A missing clientSecret key fails after the whole object is read, since the field has no
        // default.
        return StripeModelID(clientSecret = clientSecret ?: throw e_2.g("clientSecret", "clientSecret", reader))
    }

    override fun f(writer: y_2, value: StripeModelID?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.r("clientSecret")
        stringAdapter.f(writer, value.clientSecret)
        writer.g()
    }

    override fun toString(): String {
        // The first argument matches the length of the returned name, 35 characters.
        return StringUtils.buildString(35, "GeneratedJsonAdapter(StripeModelID)")
    }

}

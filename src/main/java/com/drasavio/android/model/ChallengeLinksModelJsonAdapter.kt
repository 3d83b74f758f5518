package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2

class ChallengeLinksModelJsonAdapter(moshi: F_2) : s_2<ChallengeLinksModel>() {

    /**
     * Single option, so p0 returns 0 for "detail" and -1 for anything else.
     */
    private val options: b_2 = b_2.q("detail")
    private val stringAdapter: s_2<String?> = moshi.c<String?>(String::class.java, emptySet(), "detail")

    override fun f(writer: y_2, value: ChallengeLinksModel?) {
        // Null models throw instead of writing JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.r("detail")
        stringAdapter.f(writer,value.detail)
        writer.g()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChallengeLinksModel)"
    }

    override fun a(reader: v_2): ChallengeLinksModel {
        reader.c()
        var detail: String? = null

        while (reader.s()) {
            when (reader.p0(options)) {
                0-> detail = stringAdapter.a(reader)
                -1 -> {
                    // Unrecognised keys are read and their values dropped, so extra fields never
                    // fail parsing.
                    reader.q0()
                    reader.r0()
                }
            }
        }

        reader.m()
        return ChallengeLinksModel(detail)
    }
}

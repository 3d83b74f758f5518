package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2

/**
 * Moshi-style adapter mapping the four JSON names to ChallengeFanbeProcessModel; every field is
 * nullable, so absent keys stay null.
 */
class ChallengeFanbeProcessModelJsonAdapter(moshi: F_2) : s_2<ChallengeFanbeProcessModel>() {

    /**
     * Index order here must match the when branches in a: "id"=0, "milestone"=1, "bonus"=2,
     * "status"=3.
     */
    private val options: b_2 = b_2.q("id","milestone","bonus","status")
    /**
     * One String adapter serves both id and status.
     */
    private val stringAdapter: s_2<String?> = moshi.c<String?>(String::class.java, emptySet(), "id")
    private val longAdapter: s_2<Long?> = moshi.c<Long?>(Long::class.javaObjectType, emptySet(), "milestone")
    private val floatAdapter: s_2<Float?> = moshi.c<Float?>(Float::class.javaObjectType, emptySet(), "bonus")

    override fun f(writer: y_2, value: ChallengeFanbeProcessModel?) {
        // A null model is rejected here rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.r("id")
        stringAdapter.f(writer,value.id)
        writer.r("milestone")
        longAdapter.f(writer,value.milestone)
        writer.r("bonus")
        floatAdapter.f(writer,value.bonus)
        writer.r("status")
        stringAdapter.f(writer,value.status)

        writer.g()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChallengeFanbeProcessModel)"
    }

    override fun a(reader: v_2): ChallengeFanbeProcessModel {
        reader.c()
        var id: String? = null
        var milestone: Long? = null
        var bonus: Float? = null
        var status: String? = null

        while (reader.s()) {
            when (reader.p0(options)) {
                0-> id = stringAdapter.a(reader)
                1-> milestone = longAdapter.a(reader)
                2-> bonus = floatAdapter.a(reader)
                3-> status = stringAdapter.a(reader)
                -1 -> {
                    // Unknown names are consumed and their values discarded so parsing continues
                    // past them.
                    reader.q0()
                    reader.r0()
                }
            }
        }

        reader.m()
        return ChallengeFanbeProcessModel(id, milestone, bonus, status)
    }
}

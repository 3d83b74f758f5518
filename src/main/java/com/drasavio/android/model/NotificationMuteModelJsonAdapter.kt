package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2

class NotificationMuteModelJsonAdapter(moshi: F_2) : s_2<NotificationMuteModel>() {
    /**
     * Positions here must line up with the when indexes 0 to 3 below.
     */
    private val options: b_2 =
        b_2.q("created_at", "updated_at", "ended_at", "user_id")

    /**
     * The boxed Long type lets a JSON null or missing value stay null instead of failing.
     */
    private val nullableLongAdapter: s_2<Long?> = moshi.c(
        Long::class.javaObjectType,
        emptySet(), "createdAt"
    )

    private val nullableStringAdapter: s_2<String?> = moshi.c(
        String::class.java,
        emptySet(), "userId"
    )
    override fun a(reader: v_2): NotificationMuteModel {
        reader.c()
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var endedAt: Long? = null
        var userId: String? = null
        // Any key left out keeps null. A repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.s()) {
            when (reader.p0(options)) {
                0 -> createdAt = nullableLongAdapter.a(reader)
                1 -> updatedAt = nullableLongAdapter.a(reader)
                2 -> endedAt = nullableLongAdapter.a(reader)
                3 -> userId = nullableStringAdapter.a(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.m()
        return NotificationMuteModel(createdAt, updatedAt, endedAt, userId)
    }

    override fun f(writer: y_2, value_: NotificationMuteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with their JSON names, not the property names, so output can be read
        // back by this adapter.
        writer.c()
        writer.r("created_at")
        nullableLongAdapter.f(writer, value_.createdAt)
        writer.r("updated_at")
        nullableLongAdapter.f(writer, value_.updatedAt)
        writer.r("ended_at")
        nullableLongAdapter.f(writer, value_.endedAt)
        writer.r("user_id")
        nullableStringAdapter.f(writer, value_.userId)
        writer.g()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(NotificationMuteModel)") }

}

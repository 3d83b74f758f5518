package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NotificationMuteModelJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMuteModel>() {
    /**
     * Positions here must line up with the when indexes 0 to 3 below.
     */
    private val options: Options =
        Options.of("created_at", "updated_at", "ended_at", "user_id")

    /**
     * The boxed Long type lets a JSON null or missing value stay null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.c(
        Long::class.javaObjectType,
        emptySet(), "createdAt"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.c(
        String::class.java,
        emptySet(), "userId"
    )
    override fun a(reader: JsonReader): NotificationMuteModel {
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

    override fun f(writer: JsonWriter, value_: NotificationMuteModel?) {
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

package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2

class NotificationMetaDataModelJsonAdapter(moshi: F_2) : s_2<NotificationMetaDataModel>() {
    /**
     * Positions in this list are the indexes matched in the when branches below; keep them in the
     * same order.
     */
    private val options: b_2 = b_2.q("title", "description")

    private val nullableStringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(), "title")

    /**
     * Missing keys leave their field null, since every field starts as null.
     */
    override fun a(reader: v_2): NotificationMetaDataModel {
        reader.c()
        var title: String? = null
        var description: String? = null
        while (reader.s()) {
            when (reader.p0(options)) {
                0 -> title = nullableStringAdapter.a(reader)
                1 -> description = nullableStringAdapter.a(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.m()
        return NotificationMetaDataModel(title, description)
    }

    override fun f(writer: y_2, value_: NotificationMetaDataModel?) {
        // Null values are refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("title")
        nullableStringAdapter.f(writer, value_.title)
        writer.r("description")
        nullableStringAdapter.f(writer, value_.description)
        writer.g()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(NotificationMetaDataModel)") }

}

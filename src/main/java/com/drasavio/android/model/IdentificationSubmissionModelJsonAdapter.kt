package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2

/**
 * Reads and writes IdentificationSubmissionModel as a JSON object with keys "level", "status" and
 * "data"; every field is nullable, so a missing or null key leaves that field null.
 */
class IdentificationSubmissionModelJsonAdapter(
    moshi: F_2
) : s_2<IdentificationSubmissionModel>() {
    private val options: b_2 = b_2.q("level", "status", "data")

    private val stringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(),
      "level")

    private val dataAdapter: s_2<IdentificationSubmissionDataModel?> =
        moshi.c(IdentificationSubmissionDataModel::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(IdentificationSubmissionModel)"

    override fun a(reader: v_2): IdentificationSubmissionModel {
        var level: String? = null
        var status: String? = null
        var data: IdentificationSubmissionDataModel? = null
        reader.c()
        while (reader.s()) {
            // Index follows the order of names in options: 0 level, 1 status, 2 data; -1 for any
            // other key.
            when (reader.p0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.q0()
                    reader.r0()
                }
                0 -> level = stringAdapter.a(reader)
                1 -> status = stringAdapter.a(reader)
                2 -> data = dataAdapter.a(reader)
            }
        }
        reader.m()
        // Keys absent from the input reach the constructor as null rather than as a default value.
        return IdentificationSubmissionModel(level = level, status = status, data = data)
    }

    override fun f(writer: y_2, value: IdentificationSubmissionModel?) {
        // Only a non-null value can be written; the message names nullSafe() as the way to accept
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("level")
        stringAdapter.f(writer, value.level)
        writer.r("status")
        stringAdapter.f(writer, value.status)
        writer.r("data")
        dataAdapter.f(writer, value.data)
        writer.g()
    }
}

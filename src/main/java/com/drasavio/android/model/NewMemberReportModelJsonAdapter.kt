/*
 * Converts NewMemberReportModel to and from a JSON object whose only read key is total. It uses
 * the mask and a cached reflective constructor to apply the default when total is missing.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewMemberReportModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewMemberReportModel>() {
    private val options: Options = Options.of("total")

    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<NewMemberReportModel>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(NewMemberReportModel)") }

    override fun fromJson(reader: JsonReader): NewMemberReportModel {
        // An absent total yields 0 from the constructor default, while {"total": null} yields
        // null, because reading the key clears the bit either way.
        var total: Int? = null
        // A cleared bit marks a field read from JSON; set bits fall back to the constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means total was present.
        if (mask == -2) {
            return NewMemberReportModel(total)
        }
        val constructor = constructorRef ?: NewMemberReportModel::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Passing a mask of -1 with total null makes the constructor use its default of 0.
        return constructor.newInstance(total, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        nullableNewMemberReportModel: NewMemberReportModel?,
    ) {
        // Writing a null model throws; callers that may hold null must wrap this adapter with
        // nullSafe().
        val newMemberReportModel = nullableNewMemberReportModel ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total")
        // A null total is passed to the nullable integer adapter rather than rejected.
        nullableIntegerAdapter.toJson(writer, newMemberReportModel.total)
        writer.endObject()
    }
}

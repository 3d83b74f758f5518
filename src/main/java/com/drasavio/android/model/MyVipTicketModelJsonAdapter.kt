/*
 * Converts MyVipTicketModel to and from a JSON object with the single key end_date, handing the
 * value to a nullable Long adapter from Moshi. fromJson records in a one-bit mask whether the key
 * appeared. It then picks either the public constructor or the reflective default-argument
 * constructor cached in vipTicketConstructor, and toJson writes that one key.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import app.util.StringUtils
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyVipTicketModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyVipTicketModel>() {
    private val vipTicketOptions: Options = Options.of("end_date")
    private val endDateAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "endDate"
    )

    override fun toString(): String {
        return StringUtils.generatedAdapterName(38, "GeneratedJsonAdapter(MyVipTicketModel)")
    }

    override fun fromJson(reader: JsonReader): MyVipTicketModel? {

        reader.beginObject()
        var endDate: Long? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(vipTicketOptions)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    endDate = endDateAdapter.fromJson(reader)
                    // -2 is -1 with bit 0 cleared; the bit is cleared even when the value is JSON
                    // null.
                    mask = (mask and -2)
                }
            }
        }
        reader.endObject()
        // Example: {"end_date":null} gives mask -2 and a model whose endDate is null, while {}
        // leaves mask -1, so the synthetic constructor applies the declared default 0.
        return if (mask == -2) {
            MyVipTicketModel(endDate)
        } else {
            // Missing property: use the synthetic constructor that applies the default
            var localConstructor = vipTicketConstructor
            if (localConstructor == null) {
                // The signature is the Long property, then the Int mask, then the marker, matching
                // Kotlin's default-argument constructor for MyVipTicketModel.
                localConstructor =
                    MyVipTicketModel::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.vipTicketConstructor = localConstructor
            }
            val model: MyVipTicketModel? = localConstructor.newInstance(
                endDate,
                mask,
                null as DefaultConstructorMarker?
            )
            model
        }
    }

    override fun toJson(writer: JsonWriter, value: MyVipTicketModel?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("end_date")
            this.endDateAdapter.toJson(writer, value.endDate)
            writer.endObject()
        }
    }

    /**
     * Volatile, so the cached constructor is visible across threads.
     */
    @Volatile
    private var vipTicketConstructor: Constructor<MyVipTicketModel>? = null

}

/*
 * Converts ChallengeFanbeProcessModel to and from a JSON object with the keys id, milestone, bonus
 * and status. Writing emits all four names in that fixed order through adapters obtained once from
 * the Moshi instance. Reading walks the object, matches each name against the options list and
 * fills one local per field, then makes a single constructor call at the end. Every field is
 * nullable, so an absent key simply stays null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ChallengeFanbeProcessModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeFanbeProcessModel>() {

    /**
     * Order matters here, because selectName returns the index into this list and the branches 0
     * to 3 in fromJson rely on it.
     */
    private val options: Options = Options.of("id","milestone","bonus","status")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "milestone")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "bonus")

    override fun toJson(writer: JsonWriter, value: ChallengeFanbeProcessModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer,value.id)
        writer.name("milestone")
        longAdapter.toJson(writer,value.milestone)
        writer.name("bonus")
        floatAdapter.toJson(writer,value.bonus)
        writer.name("status")
        stringAdapter.toJson(writer,value.status)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChallengeFanbeProcessModel)"
    }

    override fun fromJson(reader: JsonReader): ChallengeFanbeProcessModel {
        reader.beginObject()
        var id: String? = null
        var milestone: Long? = null
        var bonus: Float? = null
        var status: String? = null

        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value, and a repeated key
            // overwrites the earlier one. For example, {"id":"a","x":1,"bonus":2.5} yields id "a"
            // and bonus 2.5, while milestone and status stay null.
            when (reader.selectName(options)) {
                0-> id = stringAdapter.fromJson(reader)
                1-> milestone = longAdapter.fromJson(reader)
                2-> bonus = floatAdapter.fromJson(reader)
                3-> status = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ChallengeFanbeProcessModel(id, milestone, bonus, status)
    }
}

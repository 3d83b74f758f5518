/*
 * Converts NotificationMetaDataModel to and from a JSON object with the keys title and
 * description. Both keys share one nullable String adapter. Reading matches each key by its index
 * in options, and a key that never appears leaves its field null. Writing emits both keys in a
 * fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NotificationMetaDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMetaDataModel>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is title and 1 is description.
     */
    private val options: Options = Options.of("title", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): NotificationMetaDataModel {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationMetaDataModel(title, description)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMetaDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length of the text that gets appended.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(NotificationMetaDataModel)") }

}

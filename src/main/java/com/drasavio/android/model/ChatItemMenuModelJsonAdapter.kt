/*
 * Reads and writes ChatItemMenuModel as a JSON object with the string keys action, label and
 * target. All three are nullable and optional, and one shared String adapter serves every field in
 * both directions. messageId never takes part: fromJson calls the three-argument constructor, so
 * messageId keeps its default of null, and toJson writes only the three named keys.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatItemMenuModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatItemMenuModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "label", "target"
    )
    /**
     * Serves action, label and target alike, since all three have the same nullable String type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "action"
    )

    override fun fromJson(reader: JsonReader): ChatItemMenuModel? {
        var action: String? = null
        var label: String? = null
        var target: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> target = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"label":"Hi","extra":1} this returns action and target as null, label as Hi, and
        // messageId as null.
        return ChatItemMenuModel(action, label, target)
    }

    override fun toJson(writer: JsonWriter, value_: ChatItemMenuModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(39, "GeneratedJsonAdapter(ChatItemMenuModel)")
    }
}

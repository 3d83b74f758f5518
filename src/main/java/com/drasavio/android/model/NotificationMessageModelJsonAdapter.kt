/*
 * Converts NotificationMessageModel to and from JSON with Moshi. Because the model declares no
 * default values, fromJson needs no mask or reflective constructor. Each known key is read into a
 * local, and any key not seen leaves its local at null before the constructor is called directly.
 * toJson writes the four keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationMessageModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationMessageModel>() {
    private val options: Options = Options.of("clickable", "message_id", "conversation_id", "type")

    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "clickable")

    /**
     * One nullable String adapter serves message_id, conversation_id and type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageId")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(NotificationMessageModel)") }

    override fun fromJson(reader: JsonReader): NotificationMessageModel {
        var clickable: Int? = null
        var messageId: String? = null
        var conversationId: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order of options. A key repeated in the object overwrites the
            // earlier value, and every field accepts null.
            when (reader.selectName(options)) {
                0 -> clickable = nullableIntegerAdapter.fromJson(reader)
                1 -> messageId = stringAdapter.fromJson(reader)
                2 -> conversationId = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationMessageModel(clickable, messageId, conversationId, type)
    }

    override fun toJson(
        writer: JsonWriter,
        nullableNotificationMessageModel: NotificationMessageModel?,
    ) {
        val notificationMessageModel = nullableNotificationMessageModel ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clickable")
        nullableIntegerAdapter.toJson(writer, notificationMessageModel.clickable)
        writer.name("message_id")
        stringAdapter.toJson(writer, notificationMessageModel.messageId)
        writer.name("conversation_id")
        stringAdapter.toJson(writer, notificationMessageModel.conversationId)
        writer.name("type")
        stringAdapter.toJson(writer, notificationMessageModel.type)
        writer.endObject()
    }
}

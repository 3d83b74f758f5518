/*
 * Converts ChatMessageChangeModel to and from JSON objects for Moshi. Reading walks the object's
 * keys, fills whichever of the three properties match and skips the rest. Because the model
 * declares no defaults, no presence mask is kept: an absent key and a JSON null both leave the
 * property null. Writing emits the three keys in fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatMessageChangeModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageChangeModel>() {

    /**
     * Index order must match the when branches in fromJson.
     */
    private val options: Options = Options.of("message_id", "conversation_id", "created_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "messageId"
    )

    /**
     * Boxed Long so that a JSON null for created_at is read as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "createdAt"
    )

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(ChatMessageChangeModel)": 20 + 1 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter").append("(").append("ChatMessageChangeModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatMessageChangeModel {
        var messageId: String? = null
        var conversationId: String? = null
        var createdAt: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> messageId = nullableStringAdapter.fromJson(reader)
                1 -> conversationId = nullableStringAdapter.fromJson(reader)
                2 -> createdAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object produces a model with all three properties null.
        return ChatMessageChangeModel(
            messageId,
            conversationId,
            createdAt
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatMessageChangeModel?) {
        // A null model throws here; callers must wrap the adapter to allow writing nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.name("conversation_id")
        nullableStringAdapter.toJson(writer, value.conversationId)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

}

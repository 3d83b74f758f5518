/*
 * Converts MessageReply to and from JSON. replyId and replyName must be present and non-null,
 * while replyContent and imageReply accept null and absence alike. fromJson collects each value by
 * its options index and skips unknown names, then checks the required pair once the object has
 * closed. toJson writes all four names back in the same order and requires a non-null object.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.StringUtils
import com.squareup.moshi.internal.Util

class MessageReplyJsonAdapter(moshi: Moshi) : JsonAdapter<MessageReply>() {

     private val options: Options = Options.of(
        "replyId",
        "replyName",
        "replyContent",
        "imageReply"
    )

    /**
     * Used for the two required fields; a null it returns is turned into an error by the checks in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "replyId")

    /**
     * A separate nullable adapter for the optional fields, which take null without any check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "replyContent")

    override fun fromJson(reader: JsonReader): MessageReply {
        var replyId: String? = null
        var replyName: String? = null
        var replyContent: String? = null
        var imageReply: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    replyId = stringAdapter.fromJson(reader)

                    // An explicit JSON null for replyId fails here with the reader's path, before
                    // the missing-property check is reached.
                    if (replyId == null) {
                        throw Util.unexpectedNull("replyId", "replyId", reader)
                    }
                }

                1 -> {
                    replyName = stringAdapter.fromJson(reader)

                    if (replyName == null) {
                        throw Util.unexpectedNull("replyName", "replyName", reader)
                    }
                }

                // No presence tracking is needed here: an absent replyContent and an explicit null
                // both end up as null.
                2 -> replyContent = nullableStringAdapter.fromJson(reader)

                3 -> imageReply = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unrecognised name and its entire value, nested content included, are
                    // consumed so the loop continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the required fields are checked once the object is closed; replyId is tested first,
        // so its error is the one thrown when both are missing.
        if (replyId == null) {
            throw Util.missingProperty("replyId", "replyId", reader)
        }
        if (replyName == null) {
            throw Util.missingProperty("replyName", "replyName", reader)
        }
        return MessageReply(replyId, replyName, replyContent, imageReply)
    }

    override fun toJson(writer: JsonWriter, value: MessageReply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replyId")
        stringAdapter.toJson(writer, value.replyId)

        writer.name("replyName")
        stringAdapter.toJson(writer, value.replyName)

        // The optional fields go through the nullable adapter, so a null reaches the writer, and
        // its serializeNulls setting decides whether the name appears in the output.
        writer.name("replyContent")
        nullableStringAdapter.toJson(writer, value.replyContent)

        writer.name("imageReply")
        nullableStringAdapter.toJson(writer, value.imageReply)

        writer.endObject()
    }

    override fun toString(): String = StringUtils.format(34, "GeneratedJsonAdapter(MessageReply)")!!
}

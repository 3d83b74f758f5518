/*
 * Converts MessageReaction to and from a JSON object of three required, non-null strings. fromJson
 * matches names through options and rejects an explicit null as soon as it is read. After the
 * closing brace it rejects any required name that never appeared, so a MessageReaction is built
 * only when all three values are present. toJson writes the same three names and requires a
 * non-null object.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.StringUtils
import com.squareup.moshi.internal.Util

class MessageReactionJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<MessageReaction>() {
    private val options: Options = Options.of("userId", "userAvatar", "reactionType")

    /**
     * One String adapter serves all three fields; when it returns null for a JSON null, the checks
     * below turn that into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): MessageReaction {
        var userId: String? = null
        var userAvatar: String? = null
        var reactionType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)

                    // Checked at once so that unexpectedNull reports the reader's path at the
                    // offending value; an explicit null here throws instead of counting as
                    // missing.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }

                1 -> {
                    userAvatar = stringAdapter.fromJson(reader)

                    if (userAvatar == null) {
                        throw Util.unexpectedNull("userAvatar", "userAvatar", reader)
                    }
                }

                2 -> {
                    reactionType = stringAdapter.fromJson(reader)

                    if (reactionType == null) {
                        throw Util.unexpectedNull("reactionType", "reactionType", reader)
                    }
                }


                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been read; they go in field order, so
        // when several names are missing, the error for the first one in that order is thrown.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (userAvatar == null) {
            throw Util.missingProperty("userAvatar", "userAvatar", reader)
        }

        if (reactionType == null) {
            throw Util.missingProperty("reactionType", "reactionType", reader)
        }

        return MessageReaction(userId, userAvatar, reactionType)
    }

    /**
     * Writes the three names in constructor order; a null object throws here instead of being
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MessageReaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)

        writer.name("userAvatar")
        stringAdapter.toJson(writer, value.userAvatar)

        writer.name("reactionType")
        stringAdapter.toJson(writer, value.reactionType)

        writer.endObject()
    }

    override fun toString(): String = StringUtils.format(37, "GeneratedJsonAdapter(MessageReaction)")!!
}

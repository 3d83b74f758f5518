/*
 * Converts SocketChatReactMessageModel to and from a JSON object with five keys through Moshi. It
 * uses one nullable String adapter for the four text fields and a nullable Boolean adapter for
 * remove. fromJson tracks which keys arrived in a bitmask and uses the primary constructor when
 * all five did, otherwise a cached reflective default-argument constructor; toJson writes all five
 * keys back.
 */
package com.drasavio.android.model

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class SocketChatReactMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketChatReactMessageModel>() {
    /**
     * Positions 0 to 4 match the when branches and the mask bits 1, 2, 4, 8 and 16 in fromJson.
     */
    private val options: Options =
        Options.of(
            "conversation_id",
            "message_id",
            "reactor_user_id",
            "reaction",
            "remove"
        )
    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "conversationId")
    /**
     * The boxed Boolean type lets a JSON null for remove read as null instead of failing.
     */
    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "remove")

    @Volatile
    private var constructorRef: Constructor<SocketChatReactMessageModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocketChatReactMessageModel)"
    }

    /**
     * A key present with JSON null clears its bit and passes null explicitly. Unknown keys are
     * skipped, and a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): SocketChatReactMessageModel {
        var conversationId: String? = null
        var messageId: String? = null
        var reactorUserId: String? = null
        var reaction: String? = null
        var remove: Boolean? = null
        // Each cleared bit marks a property read from the JSON; bits left set use the constructor default
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    conversationId = stringNullableAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    messageId = stringNullableAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    reactorUserId = stringNullableAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    reaction = stringNullableAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    remove = booleanNullableAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, so every key was present. Example: an
        // object with only message_id and reaction gives mask 0xfffffff5. Its set bits 1, 4 and 16
        // make the synthetic constructor fill conversationId, reactorUserId and remove from their
        // null defaults.
        if (mask == 0xffffffe0.toInt()) {
            return SocketChatReactMessageModel(
                conversationId,
                messageId,
                reactorUserId,
                reaction,
                remove
            )
        } else {
            var localConstructor: Constructor<SocketChatReactMessageModel>? = this.constructorRef
            if (localConstructor == null) {
                // Parameter types mirror the model's five properties, then the int mask and marker
                // that Kotlin adds to the default-argument constructor. The result is stored in
                // constructorRef so later partial objects skip the lookup.
                localConstructor = SocketChatReactMessageModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                conversationId,
                messageId,
                reactorUserId,
                reaction,
                remove,
                mask,
                null
            )
        }
    }

    /**
     * Null values are rejected here; callers wanting nullable output wrap the adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: SocketChatReactMessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversation_id")
        stringNullableAdapter.toJson(writer, value.conversationId)
        writer.name("message_id")
        stringNullableAdapter.toJson(writer, value.messageId)
        writer.name("reactor_user_id")
        stringNullableAdapter.toJson(writer, value.reactorUserId)
        writer.name("reaction")
        stringNullableAdapter.toJson(writer, value.reaction)
        writer.name("remove")
        booleanNullableAdapter.toJson(writer, value.remove)
        writer.endObject()
    }
}

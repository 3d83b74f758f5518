/*
 * Converts ChatMessageModel to and from JSON. fromJson matches each key against options, decodes
 * it with the String, sender or Long adapter, and records in mask0 which defaulted properties were
 * seen. It then builds the model through the primary constructor or through the reflected Kotlin
 * defaults constructor cached in constructorRef. toJson writes the seven JSON properties in fixed
 * order.
 */
package com.drasavio.android.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageModel>() {

    /**
     * selectName returns these indexes, so this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "conversation_id", "text", "sender", "type", "status", "created_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val senderAdapter: JsonAdapter<ChatMemberInformModel> = moshi.adapter(ChatMemberInformModel::class.java, emptySet(), "sender")

    /**
     * Boxed Long type, so createdAt can hold null.
     */
    private val createdAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatMessageModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatMessageModel)"
    }

    override fun fromJson(reader: JsonReader): ChatMessageModel? {
        reader.beginObject()
        // A set bit tells the defaults constructor to use that parameter's default. Only the five
        // defaulted properties clear their bit, by parameter position: 2+8+16+32+64 = 122, and -1
        // - 122 = -123.
        var mask0 = -1
        var id: String? = null
        var conversationId: String? = null
        var text: String? = null
        var sender: ChatMemberInformModel? = null
        var type: String? = null
        var status: String? = null
        var createdAt: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // id and text have no default, so they clear no bit and stay null when absent.
                0 -> id = stringAdapter.fromJson(reader)

                1 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> text = stringAdapter.fromJson(reader)

                3 -> {
                    sender = senderAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    // A JSON null also clears the bit, so createdAt becomes null rather than 0L.
                    createdAt = createdAtAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // -123 means every optional JSON property was present, so only the transient flags use defaults
        return if (mask0 == -123) {
            ChatMessageModel(
                id = id,
                conversationId = conversationId,
                text = text,
                sender = sender,
                type = type,
                status = status,
                createdAt = createdAt,
                isLatestOfPartner = false,
                isShowAvatar = false
            )
        } else {
            // Use the synthetic defaults constructor so missing properties take their default values
            val localConstructor = this.constructorRef ?: run {
                // The nine declared parameters are followed by the Int mask and the marker that
                // Kotlin adds to constructors with defaults. The trailing null passed to
                // newInstance fills the marker.
                val tmp = ChatMessageModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ChatMemberInformModel::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Long::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = tmp
                tmp
            }

            // Bits 7 and 8 stay set, so both transient flags take their declared false defaults.
            localConstructor.newInstance(
                id,
                conversationId,
                text,
                sender,
                type,
                status,
                createdAt,
                false,
                false,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatMessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The transient flags are never written, so after a round trip they are false.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("conversation_id")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("sender")
        senderAdapter.toJson(writer, value.sender)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}

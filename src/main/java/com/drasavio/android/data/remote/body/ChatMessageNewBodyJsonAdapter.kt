/*
 * Converts ChatMessageNewBody to and from JSON through Moshi, using the field names given by its
 * @Json annotations. Reading records in a bitmask which defaulted parameters appeared in the JSON.
 * When all of them appeared, the adapter calls the primary constructor directly. Otherwise it
 * calls the Kotlin defaults constructor through reflection, passing the mask so that missing
 * fields take their declared defaults. Writing always emits all eight keys in one fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatMessageNewBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatMessageNewBody>() {
    /**
     * Key order sets the selectName index: msg_type is 0 through client_temp_id at 7, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg_type", "conversation_id", "input_text", "parser", "reply_to_id", "number_of_media", "thread_id", "client_temp_id")

    /**
     * This adapter handles every non-null String property here, so msg_type, input_text and parser
     * all reject a JSON null through unexpectedNull.
     */
    private val msgTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msgType")

    /**
     * This adapter handles all four nullable String fields, so a JSON null for any of them is kept
     * as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "conversationId")

    /**
     * Uses the boxed Integer type so that a JSON null for number_of_media maps to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfMedia")

    @Volatile
    private var constructorCache: Constructor<ChatMessageNewBody>? = null

    override fun fromJson(reader: JsonReader): ChatMessageNewBody {
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        var msgType: String? = null
        var conversationId: String? = null
        var inputText: String? = null
        var parser: String? = null
        var replyToId: String? = null
        var numberOfMedia: Int? = null
        var threadId: String? = null
        var clientTempId: String? = null
        // Keys may come in any order, and if a key repeats, its last value wins, because each
        // branch simply overwrites its local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msgType = msgTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msg_type", reader)
                    // Bit positions follow constructor parameter order: msgType 1, conversationId
                    // 2, parser 8, replyToId 16, numberOfMedia 32, threadId 64, clientTempId 128.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    conversationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // inputText has no default and no mask bit, so its absence is caught only at
                // construction time through missingProperty.
                2 -> inputText = msgTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputText", "input_text", reader)
                3 -> {
                    parser = msgTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parser", "parser", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    replyToId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    numberOfMedia = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    threadId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    clientTempId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra server
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -252: every parameter with a default value was read
        return if (mask0 == -252) {
            // The mask proves msg_type and parser were both read, so the !! assertions cannot fail
            // here.
            ChatMessageNewBody(
                msgType = msgType!!,
                conversationId = conversationId,
                inputText = inputText ?: throw Util.missingProperty("inputText", "input_text", reader),
                parser = parser!!,
                replyToId = replyToId,
                numberOfMedia = numberOfMedia,
                threadId = threadId,
                clientTempId = clientTempId,
            )
        } else {
            // Two threads can both miss the cache and each look up the constructor; the second
            // assignment simply replaces the first.
            val localConstructor: Constructor<ChatMessageNewBody> =
                this.constructorCache ?: run {
                    // The lookup takes the eight property types, then an Int mask and the
                    // DefaultConstructorMarker, which matches the signature Kotlin generates for
                    // constructors with default parameters.
                    val newConstructor =
                        ChatMessageNewBody::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                    this.constructorCache = newConstructor
                    newConstructor
                }
            // If the JSON holds only input_text, mask0 stays -1, so the null msgType and parser
            // are replaced by TEXT and PLAIN, and the nullable fields get their null defaults.
            localConstructor.newInstance(
                msgType,
                conversationId,
                inputText ?: throw Util.missingProperty("inputText", "input_text", reader),
                parser,
                replyToId,
                numberOfMedia,
                threadId,
                clientTempId,
                mask0,
                null,
            )
        }
    }

    /**
     * Whether null-valued keys such as conversation_id actually appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ChatMessageNewBody?,
    ) {
        // The adapter accepts only a non-null value. Callers that may pass null must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg_type")
        msgTypeAdapter.toJson(writer, value_.msgType)
        writer.name("conversation_id")
        nullableStringAdapter.toJson(writer, value_.conversationId)
        writer.name("input_text")
        msgTypeAdapter.toJson(writer, value_.inputText)
        writer.name("parser")
        msgTypeAdapter.toJson(writer, value_.parser)
        writer.name("reply_to_id")
        nullableStringAdapter.toJson(writer, value_.replyToId)
        writer.name("number_of_media")
        nullableIntAdapter.toJson(writer, value_.numberOfMedia)
        writer.name("thread_id")
        nullableStringAdapter.toJson(writer, value_.threadId)
        writer.name("client_temp_id")
        nullableStringAdapter.toJson(writer, value_.clientTempId)
        writer.endObject()
    }

    /**
     * The capacity of 40 matches the length of the fixed label.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ChatMessageNewBody)") }
}

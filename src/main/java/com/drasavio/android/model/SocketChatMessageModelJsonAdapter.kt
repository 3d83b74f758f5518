/*
 * Converts SocketChatMessageModel to and from a JSON object with fourteen known keys through
 * Moshi. fromJson walks the object once and matches each key to its index in options. It reads the
 * value with the delegate adapter for that type and clears that key's bit in a mask, and it skips
 * unknown keys. When every key was seen it calls the primary constructor. Otherwise it uses the
 * Kotlin default-argument constructor, found by reflection and cached in constructorRef, so absent
 * properties take their declared defaults; toJson writes the same fourteen keys in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options

class SocketChatMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketChatMessageModel>() {
    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns the
     * position of a matched key, so inserting or reordering a name shifts every branch and its
     * mask bit.
     */
    private val options: Options =
        Options.of(
            "id",
            "localId",
            "conversation_id",
            "plain_text",
            "text",
            "markdown_text",
            "htmlText",
            "sender",
            "type",
            "reply_to_id",
            "reply_message",
            "images",
            "created_at",
            "seen_by"
        )
    /**
     * One nullable String adapter serves all nine text properties, so a JSON null reads as null
     * rather than failing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val senderAdapter: JsonAdapter<ChatMemberInformModel?> =
        moshi.adapter(ChatMemberInformModel::class.java, emptySet(), "sender")
    private val replyMessageAdapter: JsonAdapter<ReplyMessageModel?> =
        moshi.adapter(ReplyMessageModel::class.java, emptySet(), "replyMessage")
    /**
     * Parameterized as List<Image> so each array element goes through Moshi's Image adapter.
     */
    private val imagesUrlAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter<List<Image>?>(
            Types.newParameterizedType(
                List::class.java,
                Image::class.java
            ), emptySet<Annotation?>(), "imagesUrl"
        )
    /**
     * The boxed Long type lets created_at be null, where a primitive long adapter would reject
     * JSON null.
     */
    private val createdAtAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")
    private val seenByAdapter: JsonAdapter<Map<String, Boolean>?> =
        moshi.adapter<Map<String, Boolean>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType
            ), emptySet<Annotation?>(), "seenBy"
        )

    @Volatile
    private var constructorRef: Constructor<SocketChatMessageModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocketChatMessageModel)"
    }

    /**
     * An absent key leaves its local at null and its mask bit set. A key present with JSON null
     * still clears its bit, so the model gets an explicit null instead of its default. A repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SocketChatMessageModel {
        var id: String? = null
        var localId: String? = null
        var conversationId: String? = null
        var plainText: String? = null
        var text: String? = null
        var markdownText: String? = null
        var htmlText: String? = null
        var sender: ChatMemberInformModel? = null
        var type: String? = null
        var replyToId: String? = null
        var replyMessage: ReplyMessageModel? = null
        var imagesUrl: List<Image>? = null
        var createdAt: Long? = null
        var seenBy: Map<String, Boolean>? = null
        // Each cleared bit marks a property read from the JSON; bits left set use the constructor default
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for names not in options; the name and its whole
                    // value, nested or not, are skipped so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    localId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    plainText = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    markdownText = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    htmlText = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    sender = senderAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    replyToId = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    replyMessage = replyMessageAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    imagesUrl = imagesUrlAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    createdAt = createdAtAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    seenBy = seenByAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is -1 with the low fourteen bits cleared, one per property, so this holds
        // only when all fourteen keys appeared. Example: an object with only id and text leaves
        // mask at 0xffffffee and takes the reflective branch.
        if (mask == 0xffffc000.toInt()) {
            return SocketChatMessageModel(
                id,
                localId,
                conversationId,
                plainText,
                text,
                markdownText,
                htmlText,
                sender,
                type,
                replyToId,
                replyMessage,
                imagesUrl,
                createdAt,
                seenBy
            )
        } else {
            var localConstructor: Constructor<SocketChatMessageModel>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list must match the Kotlin-generated synthetic constructor: the
                // fourteen property types in declaration order, then an int bitmask and the marker
                // type. Any mismatch throws NoSuchMethodException at first use.
                localConstructor = SocketChatMessageModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ChatMemberInformModel::class.java,
                    String::class.java,
                    String::class.java,
                    ReplyMessageModel::class.java,
                    MutableList::class.java,
                    Long::class.javaObjectType,
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Bits still set in mask tell the synthetic constructor which arguments to replace
            // with their defaults; the trailing null fills the marker parameter.
            return localConstructor!!.newInstance(
                id,
                localId,
                conversationId,
                plainText,
                text,
                markdownText,
                htmlText,
                sender,
                type,
                replyToId,
                replyMessage,
                imagesUrl,
                createdAt,
                seenBy,
                mask,
                null
            )
        }
    }

    /**
     * Every key is written on each call, in the order of options; whether null properties appear
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SocketChatMessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("localId")
        stringAdapter.toJson(writer, value.localId)
        writer.name("conversation_id")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("plain_text")
        stringAdapter.toJson(writer, value.plainText)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("markdown_text")
        stringAdapter.toJson(writer, value.markdownText)
        writer.name("htmlText")
        stringAdapter.toJson(writer, value.htmlText)
        writer.name("sender")
        senderAdapter.toJson(writer, value.sender)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("reply_to_id")
        stringAdapter.toJson(writer, value.replyToId)
        writer.name("reply_message")
        replyMessageAdapter.toJson(writer, value.replyMessage)
        writer.name("images")
        imagesUrlAdapter.toJson(writer, value.imagesUrl)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("seen_by")
        seenByAdapter.toJson(writer, value.seenBy)
        writer.endObject()
    }
}

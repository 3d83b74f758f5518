/*
 * Converts LocalChatMessageModel to and from a JSON object with fifteen named properties. Each
 * value is read or written through a Moshi adapter that is built once in the constructor. fromJson
 * matches each key against options, stores the decoded value and clears the bit in mask0 that
 * matches that property's constructor parameter. If all fifteen keys were seen, it calls the
 * primary constructor. Otherwise it calls the defaults constructor by reflection, cached in
 * constructorRef, so unseen properties and parameters the JSON never carries take their Kotlin
 * defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.StringUtils
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LocalChatMessageModel].
 *
 * Properties missing from the JSON are filled from the model's defaults
 * through the reflective defaults constructor.
 */
class LocalChatMessageModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalChatMessageModel>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * that position, so inserting or reordering a name shifts every later branch. JSON names are
     * not always the Kotlin names: conversation_id feeds conversationId and images feeds
     * imagesUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "localId",
            "conversation_id",
            "text",
            "parser",
            "html_text",
            "sender",
            "type",
            "created_at",
            "markdown_text",
            "images",
            "reply_to_id",
            "reply_message",
            "inline_menu",
            "thread_id",
        )

    /**
     * One adapter serves all ten String properties in both directions; the name passed to Moshi is
     * just the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val senderAdapter: JsonAdapter<ChatMemberInformModel> =
        moshi.adapter(ChatMemberInformModel::class.java, emptySet(), "sender")
    /**
     * The boxed Long type lets createdAt hold null.
     */
    private val createdAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")
    private val imagesUrlAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(),
            "imagesUrl",
        )
    private val replyMessageAdapter: JsonAdapter<ReplyMessageModel> =
        moshi.adapter(ReplyMessageModel::class.java, emptySet(), "replyMessage")
    private val inlineMenuAdapter: JsonAdapter<ChatInlineMenuModel> =
        moshi.adapter(ChatInlineMenuModel::class.java, emptySet(), "inlineMenu")

    /**
     * This is filled by the first fromJson that needs the defaults path and reused afterwards.
     * Threads racing on that first lookup each store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<LocalChatMessageModel>? = null

    /**
     * mask0 starts at -1, with all bits set. A present key clears the bit at that property's
     * parameter index in the defaults constructor: created_at clears bit 9 (0x200) and
     * markdown_text clears bit 19 (-524289 is ~0x80000). Bits 8, 10 to 18, 23, 24 and 27 belong to
     * parameters the JSON never supplies, so they stay set.
     */
    override fun fromJson(reader: JsonReader): LocalChatMessageModel {
        reader.beginObject()
        var mask0 = -1
        var id: String? = null
        var localId: String? = null
        var conversationId: String? = null
        var text: String? = null
        var parser: String? = null
        var htmlText: String? = null
        var sender: ChatMemberInformModel? = null
        var type: String? = null
        var createdAt: Long? = null
        var markdownText: String? = null
        var imagesUrl: List<Image>? = null
        var replyToId: String? = null
        var replyMessage: ReplyMessageModel? = null
        var inlineMenu: ChatInlineMenuModel? = null
        var threadId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before skipValue discards its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A repeated key is decoded again and the later value wins, while clearing the
                    // bit twice changes nothing. The bit is cleared whatever value was decoded, so
                    // an explicit null replaces the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    parser = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    htmlText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sender = senderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    createdAt = createdAtAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                9 -> {
                    markdownText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                10 -> {
                    imagesUrl = imagesUrlAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                11 -> {
                    replyToId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                12 -> {
                    replyMessage = replyMessageAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                13 -> {
                    inlineMenu = inlineMenuAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                14 -> {
                    threadId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
            }
        }
        // With all fifteen keys present, the cleared bits are 0xFF + 0x200 + 0x780000 + 0x6000000
        // = 0x67802FF, and -1 with those cleared is -108528384. A missing key leaves its bit set
        // and takes the else branch.
        reader.endObject()
        // Every JSON property was present: call the constructor directly.
        return if (mask0 == -108528384) {
            // Parameters not named here take their Kotlin defaults, just as they do through the
            // reflective path.
            LocalChatMessageModel(
                id = id,
                localId = localId,
                conversationId = conversationId,
                text = text,
                parser = parser,
                htmlText = htmlText,
                sender = sender,
                type = type,
                createdAt = createdAt,
                markdownText = markdownText,
                imagesUrl = imagesUrl,
                replyToId = replyToId,
                replyMessage = replyMessage,
                inlineMenu = inlineMenu,
                threadId = threadId,
            )
        } else {
            // The lookup lists the 28 model parameters in declaration order, then the Int mask and
            // the DEFAULT_CONSTRUCTOR_MARKER class. Any change to the model's parameters must be
            // mirrored here and in newInstance, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: LocalChatMessageModel::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ChatMemberInformModel::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    MessageMetadata::class.java,
                    MessageReply::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    ReplyMessageModel::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    ChatInlineMenuModel::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Arguments are positional, and null and false fill slots the JSON never supplies;
            // their set bits make the constructor use defaults instead. For JSON lacking only
            // thread_id, bit 26 stays set: mask0 is -108528384 + 0x4000000 = -41419520, so only
            // threadId is defaulted. The last null fills the marker slot.
            constructor.newInstance(
                id,
                localId,
                conversationId,
                text,
                parser,
                htmlText,
                sender,
                type,
                null,
                createdAt,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                markdownText,
                imagesUrl,
                replyToId,
                replyMessage,
                false,
                false,
                inlineMenu,
                threadId,
                null,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LocalChatMessageModel?,
    ) {
        // A null model is rejected before anything is written to the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen names are written in options order on every call, so output read back by
        // fromJson always takes the direct-constructor path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("localId")
        stringAdapter.toJson(writer, value.localId)
        writer.name("conversation_id")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("parser")
        stringAdapter.toJson(writer, value.parser)
        writer.name("html_text")
        stringAdapter.toJson(writer, value.htmlText)
        writer.name("sender")
        senderAdapter.toJson(writer, value.sender)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("markdown_text")
        stringAdapter.toJson(writer, value.markdownText)
        writer.name("images")
        imagesUrlAdapter.toJson(writer, value.imagesUrl)
        writer.name("reply_to_id")
        stringAdapter.toJson(writer, value.replyToId)
        writer.name("reply_message")
        replyMessageAdapter.toJson(writer, value.replyMessage)
        writer.name("inline_menu")
        inlineMenuAdapter.toJson(writer, value.inlineMenu)
        writer.name("thread_id")
        stringAdapter.toJson(writer, value.threadId)
        writer.endObject()
    }

    /**
     * Returns what StringUtils.unscramble gives for the shown arguments; it plays no part in
     * reading or writing JSON.
     */
    override fun toString(): String = StringUtils.unscramble(43, "GeneratedJsonAdapter(LocalChatMessageModel)")
}

/*
 * Reads and writes SocketChatUpdateMessageModel as a seven-key JSON object, sending six string
 * values through one String adapter and inline_menu through a ChatInlineMenuModel adapter from the
 * same Moshi. fromJson gathers values into locals and records in a bit mask whether inline_menu
 * appeared. It then calls either the primary constructor or a cached reflective constructor that
 * fills in defaults. toJson writes all seven keys in options order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SocketChatUpdateMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketChatUpdateMessageModel>() {
    /**
     * Positions here are what selectName returns, so the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "conversation_id",
        "text", "markdown_text", "html_text", "parser", "inline_menu")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "messageId")

    private val inlineMenuAdapter: JsonAdapter<ChatInlineMenuModel?> =
        moshi.adapter(ChatInlineMenuModel::class.java, emptySet(), "inlineMenu")

    /**
     * Volatile so a constructor stored by one thread is seen by others; until it is stored, each
     * caller repeats the reflective lookup.
     */
    @Volatile
    private var constructorCache: Constructor<SocketChatUpdateMessageModel>? = null

    override fun fromJson(reader: JsonReader): SocketChatUpdateMessageModel {
        var messageId: String? = null
        var conversationId: String? = null
        var text: String? = null
        var markdownText: String? = null
        var htmlText: String? = null
        var parser: String? = null
        var inlineMenu: ChatInlineMenuModel? = null
        // Every bit starts set; bit 6 (0x40) stands for inlineMenu, the seventh parameter, and
        // stays set while its key is absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> messageId = stringAdapter.fromJson(reader)
                1 -> conversationId = stringAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                3 -> markdownText = stringAdapter.fromJson(reader)
                4 -> htmlText = stringAdapter.fromJson(reader)
                5 -> parser = stringAdapter.fromJson(reader)
                6 -> {
                    inlineMenu = inlineMenuAdapter.fromJson(reader)
                    // -0x41 equals ~0x40, so this clears only bit 6, turning -1 into -65.
                    mask = mask and -0x41
                }
            }
        }
        reader.endObject()
        // A cleared bit 6 means inline_menu was read; otherwise the synthetic constructor applies its default.
        if (mask == -0x41) {
            return SocketChatUpdateMessageModel(
                messageId, conversationId, text, markdownText, htmlText, parser, inlineMenu
            )
        }
        // Example: a payload without inline_menu leaves mask at -1, so the constructor below
        // receives -1 and defaults inlineMenu.
        var localConstructor = constructorCache
        if (localConstructor == null) {
            // Synthetic constructor signature: the seven property types, then the int mask and the
            // marker type, matching the newInstance arguments; the trailing null passed there
            // fills the marker.
            localConstructor = SocketChatUpdateMessageModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ChatInlineMenuModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorCache = localConstructor
        }
        val localInstance = localConstructor.newInstance(messageId, conversationId, text,
            markdownText, htmlText, parser, inlineMenu, mask, null)
        return localInstance
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocketChatUpdateMessageModel)"

    override fun toJson(writer: JsonWriter, value: SocketChatUpdateMessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named even for a null property; whether that value shows up in the output is
        // left to the adapter and the writer settings.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("conversation_id")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("markdown_text")
        stringAdapter.toJson(writer, value.markdownText)
        writer.name("html_text")
        stringAdapter.toJson(writer, value.htmlText)
        writer.name("parser")
        stringAdapter.toJson(writer, value.parser)
        writer.name("inline_menu")
        inlineMenuAdapter.toJson(writer, value.inlineMenu)
        writer.endObject()
    }

}

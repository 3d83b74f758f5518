/*
 * Reads and writes Stats as a JSON object with Moshi, mapping unread_messages, last_read_at and
 * last_read_message_id onto the camelCase properties. fromJson records in a bit mask which of the
 * four keys appeared. If all four did, it calls the primary constructor. Otherwise it calls the
 * synthetic default-argument constructor, which is found by reflection once and cached in
 * constructorRef. toJson writes all four keys in the order of the options list.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatsJsonAdapter(moshi: Moshi) : JsonAdapter<Stats>() {

    /**
     * The position in this list is both the selectName result and the mask bit, from id at bit 0
     * to last_read_message_id at bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "unread_messages", "last_read_at", "last_read_message_id")

    /**
     * This adapter serves both id and last_read_message_id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "unreadMessages")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "lastReadAt")

    @Volatile
    private var constructorRef: Constructor<Stats>? = null

    override fun fromJson(reader: JsonReader): Stats {
        var id: String? = null
        var unreadMessages: Int? = null
        var lastReadAt: Long? = null
        var lastReadMessageId: String? = null
        // Starts with all bits set. Each key that appears clears its bit, even when its value is
        // JSON null.
        var i = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    i = i and 0xfffffffe.toInt()
                }
                1 -> {
                    unreadMessages = integerAdapter.fromJson(reader)
                    i = i and 0xfffffffd.toInt()
                }
                2 -> {
                    lastReadAt = longAdapter.fromJson(reader)
                    i = i and 0xfffffffb.toInt()
                }
                3 -> {
                    lastReadMessageId = stringAdapter.fromJson(reader)
                    i = i and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // Every property was read; otherwise the synthetic constructor fills in the defaults
        if (i == 0xfffffff0.toInt()) {
            return Stats(id, unreadMessages, lastReadAt, lastReadMessageId)
        }
        // For example, an object holding only unread_messages leaves i at 0xfffffffd. The
        // constructor then substitutes the null defaults for id, last_read_at and
        // last_read_message_id.
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // Integer.TYPE is the primitive int mask parameter. The trailing null passed below
            // fills the marker slot.
            val constructor = Stats::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Later calls reuse this cached constructor and skip the reflective lookup.
            constructorRef = constructor
            constructor.newInstance(
                    id,
                    unreadMessages,
                    lastReadAt,
                    lastReadMessageId,
                    i,
                    null)
        } else {
            localConstructorRef.newInstance(
                    id,
                    unreadMessages,
                    lastReadAt,
                    lastReadMessageId,
                    i,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Stats?) {
        // A null model must be handled by a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("unread_messages")
        integerAdapter.toJson(writer, value.unreadMessages)
        writer.name("last_read_at")
        longAdapter.toJson(writer, value.lastReadAt)
        writer.name("last_read_message_id")
        stringAdapter.toJson(writer, value.lastReadMessageId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(27, "GeneratedJsonAdapter(Stats)")
    }
}

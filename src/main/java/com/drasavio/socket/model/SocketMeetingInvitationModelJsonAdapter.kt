/*
 * Converts SocketMeetingInvitationModel to and from a JSON object with seven keys. fromJson
 * matches each incoming key by its index in the options table, stores the value and clears that
 * key's bit in mask0, and skips any unknown key. When all seven keys were present, the primary
 * constructor is called directly. Otherwise a reflectively found defaults constructor gets the
 * mask, so absent fields take the model's declared defaults. toJson writes each field under the
 * same key names.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SocketMeetingInvitationModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMeetingInvitationModel>() {
    /**
     * The order here fixes the indexes used by the when branches in fromJson: selectName gives 0
     * for "type" through 6 for "waiting_seconds", and -1 for any other key.
     */
    private val options: Options = Options.of("type", "id", "avatar", "name", "display_name", "invited_at", "waiting_seconds")
    /**
     * One nullable String adapter is shared by type, avatar, name and display_name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "expireTime")
    /**
     * Volatile so that a constructor found on one thread is visible to the others. If two threads
     * race, each repeats the lookup and stores an equal constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<SocketMeetingInvitationModel>? = null

    override fun fromJson(reader: JsonReader): SocketMeetingInvitationModel? {
        try {
            reader.beginObject()
            var type: String? = null
            // Starts with all bits set, and bit i is cleared when key i is read. For example, a
            // payload with only type and id gives -1 & ~1 & ~2 = -4.
            var mask0: Int = -1
            var id: Long? = null
            var avatar: String? = null
            var name: String? = null
            var displayName: String? = null
            var invitedAt: Long? = null
            var expireTime: Int? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Drops an unrecognised key together with its whole value, nested objects
                        // included, so extra server fields do not break parsing.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        type = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        id = longAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        avatar = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> {
                        name = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 8.inv()
                    }
                    4 -> {
                        displayName = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 16.inv()
                    }
                    5 -> {
                        invitedAt = longAdapter.fromJson(reader)
                        mask0 = mask0 and 32.inv()
                    }
                    6 -> {
                        expireTime = intAdapter.fromJson(reader)
                        mask0 = mask0 and 64.inv()
                    }
                }
            }
            reader.endObject()
            val localCachedConstructor: Constructor<SocketMeetingInvitationModel>?
            // Every field was read; otherwise the defaults constructor fills the missing ones from the mask
            if (mask0 == -128) {
                // mask0 is -128 only when the low seven bits were all cleared. An explicit JSON
                // null still counts as present, so that field becomes null instead of its default.
                return SocketMeetingInvitationModel(
                    type = type,
                    id = id,
                    avatar = avatar,
                    name = name,
                    displayName = displayName,
                    invitedAt = invitedAt,
                    expireTime = expireTime,
                )
            } else {
                localCachedConstructor = this.cachedConstructor
                val localConstructor: Constructor<SocketMeetingInvitationModel>
                if (localCachedConstructor != null) {
                    localConstructor = localCachedConstructor
                } else {
                    // This is the Kotlin synthetic defaults constructor. It takes the seven
                    // fields, then an Int mask in which a set bit selects that parameter's
                    // default, then a marker parameter.
                    localConstructor = SocketMeetingInvitationModel::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = localConstructor;
                }
                // Bits left set for missing keys pick the declared defaults. For example, if
                // waiting_seconds is absent, bit 64 stays set and expireTime becomes 0. The null
                // fills the marker slot.
                return localConstructor.newInstance(type, id, avatar, name, displayName, invitedAt, expireTime, mask0, null);
            }
        } catch (kopy: Throwable) {
            // Any failure from the reader or the reflective call is rethrown unchanged.
            throw kopy
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketMeetingInvitationModel?) {
        // A null model is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same spelling as options, so output from toJson can be read back by
        // fromJson.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("invited_at")
        longAdapter.toJson(writer, value.invitedAt)
        writer.name("waiting_seconds")
        intAdapter.toJson(writer, value.expireTime)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 is exactly the length of "GeneratedJsonAdapter(SocketMeetingInvitationModel)".
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("SocketMeetingInvitationModel").append(')')
        }
    }
}

/*
 * Converts UserPKInvitationModel to and from a JSON object keyed user_id, event_id and
 * invitation_info. Reading records in a bit mask which keys appeared. When all three appeared, it
 * calls the public constructor. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, which fills the absent fields with the model's defaults. Writing emits all three
 * keys in a fixed order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPKInvitationModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserPKInvitationModel>() {
    /**
     * Caches the default-argument constructor. Two threads may both look it up, but both store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserPKInvitationModel>? = null

    private val options = JsonReader.Options.of("user_id", "event_id", "invitation_info")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userId")

    private val nullableInvitationInfoAdapter = moshi.adapter<InvitationInfo?>(InvitationInfo::class.java, emptySet(), "invitationInfo")

    override fun fromJson(reader: JsonReader): UserPKInvitationModel {
        var userId: String? = null
        var eventId: String? = null
        var invitationInfo: InvitationInfo? = null
        // Each bit that stays set marks a field absent from the JSON, to be filled with its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // stays null instead of becoming the default empty string.
                    mask = mask and 1.inv()
                }
                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    invitationInfo = nullableInvitationInfoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were read, so no default
        // is needed.
        if (mask == -8) {
            return UserPKInvitationModel(userId, eventId, invitationInfo)
        }
        // The parameter list is the three fields, then the int mask, then the marker type that
        // sets this synthetic constructor apart.
        val constructor = this.constructorRef
            ?: UserPKInvitationModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                InvitationInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // If only user_id was read, mask is -2, so bits 1 and 2 stay set and event_id and
        // invitation_info take their defaults.
        return constructor.newInstance(userId, eventId, invitationInfo, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserPKInvitationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        val userId: String? = value_.userId
        nullableStringAdapter.toJson(writer, userId)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("invitation_info")
        nullableInvitationInfoAdapter.toJson(writer, value_.invitationInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(UserPKInvitationModel)") }
}

/*
 * Converts InvitationInfo to and from JSON by matching its eight snake_case keys. fromJson reads
 * the object once, storing each recognized value and clearing one mask bit per key. It then calls
 * the plain constructor if every key was seen, or otherwise a cached synthetic constructor that
 * fills in the data class defaults. The options list, when branches, mask bits and constructor
 * parameter types all follow the same property order, so they must change together.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved from the given Moshi at construction and reused for every
 * read and write.
 */
class InvitationInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitationInfo>() {

    // Synthetic defaults constructor, looked up once when a field is missing
    @Volatile
    private var constructorRef: Constructor<InvitationInfo>? = null

    /**
     * selectName returns a key's index in this list, or -1 for an unknown key, so this order
     * decides the when branches below.
     */
    private val options = JsonReader.Options.of(
        "id",
        "game_id",
        "team_id",
        "user_id",
        "avatar",
        "user_name",
        "expired_time",
        "created_at"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Boxed Integer and Long let an absent or null number stay null rather than becoming zero.
     */
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "expiredTime")

    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): InvitationInfo {
        reader.beginObject()
        var id: String? = null
        var gameId: String? = null
        var teamId: String? = null
        var userId: String? = null
        var avatar: String? = null
        var userName: String? = null
        var expiredTime: Int? = null
        var createdAt: Long? = null
        // A set bit marks a property that was absent and keeps its default value
        var mask0 = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key given an explicit JSON null still clears its bit, so the property ends
                    // up null and not its default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    gameId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    teamId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    avatar = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    expiredTime = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    createdAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all eight low bits leaves 0xFFFFFF00, which is -0x100, so every key was
        // present. If only id and created_at arrived, the mask is 0xFFFFFF7E and the defaults path
        // runs.
        if (mask0 == -0x100) {
            return InvitationInfo(
                id = id,
                gameId = gameId,
                teamId = teamId,
                userId = userId,
                avatar = avatar,
                userName = userName,
                expiredTime = expiredTime,
                createdAt = createdAt
            )
        } else {
            // This is the Kotlin defaults constructor, which takes the eight values, the mask and
            // a marker. It is found by reflection and cached, though concurrent first reads may
            // each do the lookup.
            val localConstructor: Constructor<InvitationInfo> = this.constructorRef
                ?: InvitationInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set mask bits make this constructor substitute the declared defaults, such as an
            // empty string or zero, for those properties.
            return localConstructor.newInstance(
                id,
                gameId,
                teamId,
                userId,
                avatar,
                userName,
                expiredTime,
                createdAt,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the same snake_case keys that fromJson reads, in declaration order. A null value is
     * rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InvitationInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("game_id")
            stringAdapter.toJson(writer, value.gameId)
            writer.name("team_id")
            stringAdapter.toJson(writer, value.teamId)
            writer.name("user_id")
            stringAdapter.toJson(writer, value.userId)
            writer.name("avatar")
            stringAdapter.toJson(writer, value.avatar)
            writer.name("user_name")
            stringAdapter.toJson(writer, value.userName)
            writer.name("expired_time")
            integerAdapter.toJson(writer, value.expiredTime)
            writer.name("created_at")
            longAdapter.toJson(writer, value.createdAt)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 36 is the exact length of the label, so the builder never has to grow.
        return buildString(36) { append("GeneratedJsonAdapter(InvitationInfo)") }
    }
}

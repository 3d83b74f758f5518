/*
 * Reads and writes ConversationModel as a JSON object with snake_case keys, handing each value to
 * a Moshi adapter fetched once per value type. fromJson collects properties into locals while a
 * bitmask records which defaulted parameters were present. It then calls the primary constructor
 * directly, or, when some defaulted keys are absent, calls the Kotlin default-arguments
 * constructor found by reflection and cached. toJson writes all sixteen keys in the same order as
 * the read options.
 */
package com.drasavio.android.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ConversationModelJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationModel>() {
    /**
     * Key order fixes the indexes selectName returns, which the when branches in fromJson match;
     * these indexes also equal constructor parameter positions, which the mask bits rely on, so
     * inserting a key shifts all later ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "last_activity_at",
        "latest_message", "name", "avatar", "pinned", "last_read_at", "new_message_count",
        "channel_slug", "verified_tick_badge", "game_badge", "has_vip_pass", "blocked",
        "muted", "active")

    /**
     * One adapter per value type serves every property of that type; the name argument is just the
     * first property using it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastActivityAt")

    private val chatMessageModelAdapter: JsonAdapter<ChatMessageModel?> = moshi.adapter(ChatMessageModel::class.java,
        emptySet(), "latestMessage")

    private val avatarModelAdapter: JsonAdapter<AvatarModel?> = moshi.adapter(AvatarModel::class.java, emptySet(), "avatar")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pinned")

    private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> = moshi.adapter(VerifiedTickBadge::class.java,
        emptySet(), "verifiedTickBadge")

    private val gameBadgeAdapter: JsonAdapter<GameBadge?> = moshi.adapter(GameBadge::class.java, emptySet(), "gameBadge")

    @Volatile
    private var constructorRef: Constructor<ConversationModel>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConversationModel? {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var lastActivityAt: Long? = null
        var latestMessage: ChatMessageModel? = null
        var name: String? = null
        var avatar: AvatarModel? = null
        var pinned: Boolean? = null
        var lastReadAt: Long? = null
        var newMessageCount: Long? = null
        var channelSlug: String? = null
        var verifiedTickBadge: VerifiedTickBadge? = null
        var gameBadge: GameBadge? = null
        var hasVipPass: Boolean? = null
        var blocked: Boolean? = null
        var muted: Boolean? = null
        var active: Boolean? = null
        // Starts with all bits set; bit n stands for constructor parameter n, and reading a
        // defaulted key clears its bit so the read value is used. A key present with null still
        // clears it, so "type": null gives type = null, not "DIRECT".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; absent keys without defaults simply
                // stay null.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    // Clears bit 1, type's parameter position: the constant is ~(1 shl 1).
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> lastActivityAt = longAdapter.fromJson(reader)
                3 -> {
                    latestMessage = chatMessageModelAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> name = stringAdapter.fromJson(reader)
                5 -> avatar = avatarModelAdapter.fromJson(reader)
                6 -> {
                    pinned = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    lastReadAt = longAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    newMessageCount = longAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> channelSlug = stringAdapter.fromJson(reader)
                10 -> verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
                11 -> {
                    gameBadge = gameBadgeAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    hasVipPass = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    blocked = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    muted = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    active = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so no defaults need to be applied
        return if (mask == 0xffff0635.toInt()) {
            // 0xffff0635 keeps only bits 0, 2, 4, 5, 9 and 10, the six parameters without
            // defaults, plus the unused high bits.
            ConversationModel(id, type, lastActivityAt, latestMessage, name, avatar, pinned,
                lastReadAt, newMessageCount, channelSlug, verifiedTickBadge, gameBadge, hasVipPass,
                blocked, muted, active)
        } else {
            // E.g. JSON lacking only "muted" leaves bit 14 set (mask 0xffff4635), so this
            // constructor, taking the 16 values, the Int mask and a marker, applies the default
            // for each set bit, here muted = false.
            val localConstructor: Constructor<ConversationModel> = this.constructorRef ?:
                    ConversationModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Long::class.javaObjectType,
                            ChatMessageModel::class.java, String::class.java,
                            AvatarModel::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
                            Long::class.javaObjectType, String::class.java,
                            VerifiedTickBadge::class.java, GameBadge::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // The marker argument is passed as null; locals whose bit is still set are replaced by
            // defaults, so their null values don't matter.
            localConstructor.newInstance(id, type, lastActivityAt, latestMessage, name,
                avatar, pinned, lastReadAt, newMessageCount, channelSlug, verifiedTickBadge,
                gameBadge, hasVipPass, blocked, muted, active, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConversationModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same key order as options, with null values passed on
        // to the value adapters rather than skipped here.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("last_activity_at")
        longAdapter.toJson(writer, value.lastActivityAt)
        writer.name("latest_message")
        chatMessageModelAdapter.toJson(writer, value.latestMessage)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        avatarModelAdapter.toJson(writer, value.avatar)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value.pinned)
        writer.name("last_read_at")
        longAdapter.toJson(writer, value.lastReadAt)
        writer.name("new_message_count")
        longAdapter.toJson(writer, value.newMessageCount)
        writer.name("channel_slug")
        stringAdapter.toJson(writer, value.channelSlug)
        writer.name("verified_tick_badge")
        verifiedTickBadgeAdapter.toJson(writer, value.verifiedTickBadge)
        writer.name("game_badge")
        gameBadgeAdapter.toJson(writer, value.gameBadge)
        writer.name("has_vip_pass")
        booleanAdapter.toJson(writer, value.hasVipPass)
        writer.name("blocked")
        booleanAdapter.toJson(writer, value.blocked)
        writer.name("muted")
        booleanAdapter.toJson(writer, value.muted)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.endObject()
    }

    /**
     * Capacity 40 fits the 39-character result GeneratedJsonAdapter(ConversationModel).
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ConversationModel").append(')') }
}

/*
 * Converts LocalConversationsModel to and from a JSON object with twenty-five named properties,
 * using one Moshi adapter per value type, several of them shared. fromJson matches each key
 * through options and stores the decoded value. For eighteen properties it also clears the bit in
 * mask0 at that property's constructor parameter index. If all eighteen were seen it calls the
 * primary constructor; otherwise it calls the defaults constructor by reflection, cached in
 * constructorRef, so unseen ones take Kotlin defaults. The other seven properties never touch
 * mask0 and are passed as read, or null when absent. toJson writes all twenty-five names.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LocalConversationsModel].
 *
 * Properties missing from the JSON are filled from the model's defaults
 * through the reflective defaults constructor.
 */
class LocalConversationsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalConversationsModel>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * it. Each position also equals the parameter index whose bit the key clears: menu is position
     * 23 and clears bit 23, since -8388609 is ~0x800000. Reordering the list breaks both mappings.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "ownerId",
            "cursorId",
            "type",
            "last_activity_at",
            "lastOnlineAt",
            "latest_message",
            "name",
            "sendId",
            "avatar",
            "last_read_at",
            "new_message_count",
            "channel_slug",
            "verified_tick_badge",
            "game_badge",
            "has_vip_pass",
            "blocked",
            "blocking",
            "muted",
            "pinned",
            "active",
            "is_subscriber",
            "is_thread_conversation",
            "menu",
            "is_premium",
        )

    /**
     * This adapter is shared by the six String properties: id, cursorId, type, name, sendId and
     * channelSlug.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This boxed Long adapter is shared by ownerId, lastActivityAt, lastOnlineAt and lastReadAt,
     * so each can hold null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "ownerId")
    /**
     * The nested latest_message object is decoded and written by whatever adapter Moshi supplies
     * for LocalChatMessageModel.
     */
    private val latestMessageAdapter: JsonAdapter<LocalChatMessageModel> =
        moshi.adapter(LocalChatMessageModel::class.java, emptySet(), "latestMessage")
    private val avatarAdapter: JsonAdapter<AvatarModel> =
        moshi.adapter(AvatarModel::class.java, emptySet(), "avatar")
    /**
     * The boxed Int type lets newMessageCount stay null when the count is absent or null in the
     * JSON.
     */
    private val newMessageCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "newMessageCount")
    private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge> =
        moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")
    private val gameBadgeAdapter: JsonAdapter<GameBadge> =
        moshi.adapter(GameBadge::class.java, emptySet(), "gameBadge")
    /**
     * One boxed Boolean adapter serves all nine flags, from has_vip_pass through is_premium,
     * including hasPremium, which is read from is_premium.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasVipPass")
    private val menuAdapter: JsonAdapter<ConversationMenuModel> =
        moshi.adapter(ConversationMenuModel::class.java, emptySet(), "menu")

    /**
     * This is set by the first fromJson that takes the defaults path and reused after that.
     * Threads racing on that first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocalConversationsModel>? = null

    /**
     * The keys id, last_activity_at, name, avatar, channel_slug, verified_tick_badge and
     * is_subscriber leave mask0 untouched, so bits 0, 4, 7, 9, 12, 13 and 21 always stay set. Each
     * of the other eighteen keys clears its own bit. A repeated key is decoded again and the later
     * value wins.
     */
    override fun fromJson(reader: JsonReader): LocalConversationsModel {
        reader.beginObject()
        var mask0 = -1
        var id: String? = null
        var ownerId: Long? = null
        var cursorId: String? = null
        var type: String? = null
        var lastActivityAt: Long? = null
        var lastOnlineAt: Long? = null
        var latestMessage: LocalChatMessageModel? = null
        var name: String? = null
        var sendId: String? = null
        var avatar: AvatarModel? = null
        var lastReadAt: Long? = null
        var newMessageCount: Int? = null
        var channelSlug: String? = null
        var verifiedTickBadge: VerifiedTickBadge? = null
        var gameBadge: GameBadge? = null
        var hasVipPass: Boolean? = null
        var blocked: Boolean? = null
        var blocking: Boolean? = null
        var muted: Boolean? = null
        var pinned: Boolean? = null
        var active: Boolean? = null
        var isSubscriber: Boolean? = null
        var isThreadConversation: Boolean? = null
        var menu: ConversationMenuModel? = null
        var hasPremium: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped first,
                    // then skipValue discards its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                // No bit is cleared here, so a missing id does not by itself force the reflective
                // path; id just stays null.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> {
                    ownerId = longAdapter.fromJson(reader)
                    // The bit is cleared whatever value was decoded, so an explicit JSON null
                    // replaces ownerId's default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cursorId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> lastActivityAt = longAdapter.fromJson(reader)
                5 -> {
                    lastOnlineAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    latestMessage = latestMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> name = stringAdapter.fromJson(reader)
                8 -> {
                    sendId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> avatar = avatarAdapter.fromJson(reader)
                10 -> {
                    lastReadAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    newMessageCount = newMessageCountAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> channelSlug = stringAdapter.fromJson(reader)
                13 -> verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
                14 -> {
                    gameBadge = gameBadgeAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    hasVipPass = booleanAdapter.fromJson(reader)
                    // From here on each literal is the complement of one bit: -32769 is ~0x8000,
                    // clearing bit 15 for has_vip_pass, and -16777217 is ~0x1000000, clearing bit
                    // 24 for is_premium.
                    mask0 = mask0 and -32769
                }
                16 -> {
                    blocked = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    blocking = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    muted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    pinned = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    active = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> isSubscriber = booleanAdapter.fromJson(reader)
                22 -> {
                    isThreadConversation = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    menu = menuAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    hasPremium = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
            }
        }
        // Clearing all eighteen bits removes 19822 (bits 1, 2, 3, 5, 6, 8, 10, 11, 14) + 0x1F8000
        // (bits 15 to 20) + 0x1C00000 (bits 22 to 24) = 31444334 from -1, giving -31444335. If any
        // one of those keys is missing, its bit stays set and the else branch runs.
        reader.endObject()
        // Every defaultable property was present: call the constructor directly.
        return if (mask0 == -31444335) {
            // This is reached only when all eighteen keys that clear a bit appeared; the seven
            // properties that leave mask0 alone may still be null here.
            LocalConversationsModel(
                id = id,
                ownerId = ownerId,
                cursorId = cursorId,
                type = type,
                lastActivityAt = lastActivityAt,
                lastOnlineAt = lastOnlineAt,
                latestMessage = latestMessage,
                name = name,
                sendId = sendId,
                avatar = avatar,
                lastReadAt = lastReadAt,
                newMessageCount = newMessageCount,
                channelSlug = channelSlug,
                verifiedTickBadge = verifiedTickBadge,
                gameBadge = gameBadge,
                hasVipPass = hasVipPass,
                blocked = blocked,
                blocking = blocking,
                muted = muted,
                pinned = pinned,
                active = active,
                isSubscriber = isSubscriber,
                isThreadConversation = isThreadConversation,
                menu = menu,
                hasPremium = hasPremium,
            )
        } else {
            // The parameter list is the 25 model parameters in order, then the Int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER class. A change to the model's parameters must be
            // mirrored here and in newInstance below, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: LocalConversationsModel::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    /* ownerId = */ Long::class.javaObjectType,
                    /* cursorId = */ String::class.java,
                    /* type = */ String::class.java,
                    /* lastActivityAt = */ Long::class.javaObjectType,
                    /* lastOnlineAt = */ Long::class.javaObjectType,
                    /* latestMessage = */ LocalChatMessageModel::class.java,
                    /* name = */ String::class.java,
                    /* sendId = */ String::class.java,
                    /* avatar = */ AvatarModel::class.java,
                    /* lastReadAt = */ Long::class.javaObjectType,
                    /* newMessageCount = */ Int::class.javaObjectType,
                    /* channelSlug = */ String::class.java,
                    /* verifiedTickBadge = */ VerifiedTickBadge::class.java,
                    /* gameBadge = */ GameBadge::class.java,
                    /* hasVipPass = */ Boolean::class.javaObjectType,
                    /* blocked = */ Boolean::class.javaObjectType,
                    /* blocking = */ Boolean::class.javaObjectType,
                    /* muted = */ Boolean::class.javaObjectType,
                    /* pinned = */ Boolean::class.javaObjectType,
                    /* active = */ Boolean::class.javaObjectType,
                    /* isSubscriber = */ Boolean::class.javaObjectType,
                    /* isThreadConversation = */ Boolean::class.javaObjectType,
                    /* menu = */ ConversationMenuModel::class.java,
                    /* hasPremium = */ Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Every parameter receives the value read, and a set bit tells the constructor to use
            // that parameter's default instead. For JSON holding only id and ownerId, mask0 is -1
            // & ~2 = -3, so every parameter with a bit except ownerId takes its default. The seven
            // parameters without a bit get the value read or null. The final null fills the marker
            // slot.
            constructor.newInstance(
                id,
                ownerId,
                cursorId,
                type,
                lastActivityAt,
                lastOnlineAt,
                latestMessage,
                name,
                sendId,
                avatar,
                lastReadAt,
                newMessageCount,
                channelSlug,
                verifiedTickBadge,
                gameBadge,
                hasVipPass,
                blocked,
                blocking,
                muted,
                pinned,
                active,
                isSubscriber,
                isThreadConversation,
                menu,
                hasPremium,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LocalConversationsModel?,
    ) {
        // A null model is rejected before anything is written to the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twenty-five names are written on every call, in options order, with the same shared
        // adapters that fromJson uses for each value.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("ownerId")
        longAdapter.toJson(writer, value.ownerId)
        writer.name("cursorId")
        stringAdapter.toJson(writer, value.cursorId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("last_activity_at")
        longAdapter.toJson(writer, value.lastActivityAt)
        writer.name("lastOnlineAt")
        longAdapter.toJson(writer, value.lastOnlineAt)
        writer.name("latest_message")
        latestMessageAdapter.toJson(writer, value.latestMessage)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sendId")
        stringAdapter.toJson(writer, value.sendId)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.name("last_read_at")
        longAdapter.toJson(writer, value.lastReadAt)
        writer.name("new_message_count")
        newMessageCountAdapter.toJson(writer, value.newMessageCount)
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
        writer.name("blocking")
        booleanAdapter.toJson(writer, value.blocking)
        writer.name("muted")
        booleanAdapter.toJson(writer, value.muted)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value.pinned)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("is_subscriber")
        booleanAdapter.toJson(writer, value.isSubscriber)
        writer.name("is_thread_conversation")
        booleanAdapter.toJson(writer, value.isThreadConversation)
        writer.name("menu")
        menuAdapter.toJson(writer, value.menu)
        writer.name("is_premium")
        booleanAdapter.toJson(writer, value.hasPremium)
        writer.endObject()
    }

    /**
     * Returns what StringUtils.unscramble gives for the shown arguments; it plays no part in
     * reading or writing JSON.
     */
    override fun toString(): String = StringUtils.unscramble(45, "GeneratedJsonAdapter(LocalConversationsModel)")
}

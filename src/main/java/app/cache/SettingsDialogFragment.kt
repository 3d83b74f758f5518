/*
 * Converts chat data between the server models, the local models the screens use and the cache
 * entities, and bundles the schema migrations and two cache-write helpers. Messages and
 * conversations from the server become local models in ChatCacheMapper, and local models become
 * entities in the top-level extensions. The inline menu is stored as JSON text and read back in
 * the reverse mapping. ChatCacheMapper adds static entry points that forward to the top-level
 * functions and values.
 */
@file:JvmName("ChatCacheHelpers")

package app.cache

import com.drasavio.android.model.ChatInlineMenuModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ChatMemberInformModel
import com.drasavio.android.model.ChatUserModel
import com.drasavio.android.model.MessageReaction
import com.drasavio.android.model.ServerConversationsModel
import com.drasavio.android.model.ServerMessageModel
import com.drasavio.android.model.TtlCachingModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import database.DatabaseMigration
import app.logging.LogUtils
import java.util.UUID

/**
 * Each migration steps the schema up by one version, and the six together cover 6 through 12 with
 * no gap. The third argument is passed through exactly as given.
 */
@JvmField
val migrationV6ToV7 = DatabaseMigration(6, 7, 9)

@JvmField
val migrationV7ToV8 = DatabaseMigration(7, 8, 10)

@JvmField
val migrationV8ToV9 = DatabaseMigration(8, 9, 11)

@JvmField
val migrationV9ToV10 = DatabaseMigration(9, 10, 12)

@JvmField
val migrationV10ToV11 = DatabaseMigration(10, 11, 7)

@JvmField
val migrationV11ToV12 = DatabaseMigration(11, 12, 8)

/**
 * A null id throws IllegalArgumentException, so a server conversation without an id also fails
 * here when it goes through ChatCacheMapper. Every other listed field is copied as is.
 * isThreadConversation and menu are not passed.
 */
fun LocalConversationsModel.toConversationEntity(): ConversationEntity {
    return ConversationEntity(
        id = id ?: throw IllegalArgumentException("Conversation must have an ID"),
        cursorId = cursorId,
        ownerId = ownerId,
        type = type,
        lastActivityAt = lastActivityAt,
        lastOnlineAt = lastOnlineAt,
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
        latestMessage = latestMessage,
        hasPremium = hasPremium
    )
}

fun LocalChatMessageModel.toMessageEntity(): MessageEntity {
    // Ensure we have a stable localId: fall back to the server id, then to a random one
    val stableLocalId = localId ?: id ?: UUID.randomUUID().toString()

    // uniqueId always gets a value, while localId is stored exactly as given, null included. For
    // example, localId null and id "m1" give uniqueId "m1". If both are null, a fresh UUID is made
    // on every call, so mapping the same model twice gives two different uniqueIds.
    return MessageEntity(
        id = id,
        uniqueId = stableLocalId,
        localId = localId,
        conversationId = conversationId,
        text = text,
        parser = parser,
        htmlText = htmlText,
        markdownText = markdownText,
        sender = sender,
        type = type,
        status = status,
        createdAt = createdAt,
        metadata = metadata,
        reply = reply,
        reactions = reactions,
        replyMessage = replyMessage,
        isEdited = isEdited,
        imagesUrl = imagesUrl,
        replyToId = replyToId,
        inlineMenu = try {
            // If serialising fails, the error is logged and an empty string is stored.
            // toLocalChatMessageModel reads an empty string back as no menu.
            MoshiHelper.getMoshiHelper().adapter(ChatInlineMenuModel::class.java).toJson(inlineMenu)
        } catch (e: Exception) {
            LogUtils.log("toJson: ", e.localizedMessage, "MoshiHelper")
            ""
        },
        threadId = threadId
    )
}

/**
 * Runs four DAO writes in a fixed order: inserts, updates, one updateCount per pair, then
 * applyItems with the timestamp. If countsById holds an id twice, both writes run and the later
 * pair is written last.
 */
suspend fun saveUnreadCounts(
    spaceDao: SpaceDao,
    insertedItems: ArrayList<*>,
    updatedItems: ArrayList<*>,
    countsById: ArrayList<Pair<String, Long>>,
    timestamp: Long,
    remainingItems: ArrayList<*>
) {
    spaceDao.insertItems(insertedItems)
    spaceDao.updateItems(updatedItems)
    // One DAO call is made per pair, so an empty list writes no counts.
    for ((id, count) in countsById) {
        spaceDao.updateCount(id, count)
    }
    spaceDao.applyItems(remainingItems, timestamp)
}

/** [toLocalChatMessageModel] under the name the message history loader calls. */
fun MessageEntity.toChatMessageModel(): LocalChatMessageModel = toLocalChatMessageModel()

/**
 * Reverses toMessageEntity. uniqueId is not carried back, and inlineMenu is decoded from its JSON
 * text.
 */
fun MessageEntity.toLocalChatMessageModel(): LocalChatMessageModel {
    val inlineMenuJson = this.inlineMenu
    var inlineMenu: ChatInlineMenuModel? = null
    // A null or empty column leaves the menu null without calling the parser.
    if (!inlineMenuJson.isNullOrEmpty()) {
        try {
            inlineMenu = MoshiHelper.getMoshiHelper().adapter(ChatInlineMenuModel::class.java).fromJson(inlineMenuJson)
        } catch (e: Exception) {
            LogUtils.log("toObject: ", e.localizedMessage, "MoshiHelper")
        }
    }

    return LocalChatMessageModel(
        id = id,
        localId = localId,
        conversationId = conversationId,
        text = text,
        parser = parser,
        htmlText = htmlText,
        sender = sender,
        type = type,
        status = status,
        createdAt = createdAt,
        metadata = metadata,
        reply = reply,
        reactions = reactions,
        isEdited = isEdited,
        markdownText = markdownText,
        imagesUrl = imagesUrl,
        replyToId = replyToId,
        replyMessage = replyMessage,
        inlineMenu = inlineMenu,
        threadId = threadId
    )
}

/**
 * The expression body returns whatever the DAO call returns.
 */
suspend fun saveWithTtl(
    spaceDao: SpaceDao,
    ttlMillis: Long,
    keyName: String,
    useId: Boolean,
    valueJson: String?
) = run {
    // The row's expiry: now plus the relationship cache lifetime.
    val currentTimestamp = TtlCachingModel.expiryTime()
    // The DAO takes the arguments in a different order from this function: useId, valueJson, the
    // computed time, ttlMillis and then keyName.
    spaceDao.saveWithTtl(useId, valueJson, currentTimestamp, ttlMillis, keyName)
}

/**
 * The name callers give the chat cache helpers (`ChatCacheMapper.toMessageEntity(model)` and friends): the
 * cache conversions and migrations above, plus the conversions of the server's conversations and messages
 * into the local models the chat screens and caches keep.
 */
object ChatCacheMapper {
    /**
     * These fields point to the same top-level instances so that Java callers can reach them as
     * ChatCacheMapper fields.
     */
    @JvmField val migrationV6ToV7 = app.cache.migrationV6ToV7
    @JvmField val migrationV7ToV8 = app.cache.migrationV7ToV8
    @JvmField val migrationV8ToV9 = app.cache.migrationV8ToV9
    @JvmField val migrationV9ToV10 = app.cache.migrationV9ToV10
    @JvmField val migrationV10ToV11 = app.cache.migrationV10ToV11
    @JvmField val migrationV11ToV12 = app.cache.migrationV11ToV12

    @JvmStatic fun toMessageEntity(model: LocalChatMessageModel): MessageEntity = model.toMessageEntity()
    @JvmStatic fun toConversationEntity(model: LocalConversationsModel): ConversationEntity = model.toConversationEntity()
    /**
     * Goes through the local model first, so a server conversation with a null id throws here.
     */
    @JvmStatic fun toConversationEntity(server: ServerConversationsModel): ConversationEntity =
        toLocalConversationsModel(server).toConversationEntity()
    @JvmStatic fun toLocalChatMessageModel(entity: MessageEntity): LocalChatMessageModel = entity.toLocalChatMessageModel()
    /**
     * Gives the same result as toLocalChatMessageModel under the other name.
     */
    @JvmStatic fun toChatMessageModel(entity: MessageEntity): LocalChatMessageModel = entity.toLocalChatMessageModel()

    @JvmStatic suspend fun saveUnreadCounts(
        spaceDao: SpaceDao, insertedItems: ArrayList<*>, updatedItems: ArrayList<*>,
        countsById: ArrayList<Pair<String, Long>>, timestamp: Long, remainingItems: ArrayList<*>
    ) = app.cache.saveUnreadCounts(spaceDao, insertedItems, updatedItems, countsById, timestamp, remainingItems)

    @JvmStatic suspend fun saveWithTtl(spaceDao: SpaceDao, ttlMillis: Long, keyName: String, useId: Boolean, valueJson: String?) =
        app.cache.saveWithTtl(spaceDao, ttlMillis, keyName, useId, valueJson)

    /** The recipient is the other side of the conversation: its name, avatar and badges name the row. */
    @JvmStatic fun toLocalConversationsModel(server: ServerConversationsModel): LocalConversationsModel {
        val recipient = server.recipient
        // partner is built from the recipient and is passed to the latest-message conversion. That
        // way the latest message's SEEN status and reaction avatar follow the recipient.
        val partner = ChatUserModel(id = recipient?.id, name = recipient?.name, avatar = recipient?.avatar, slug = recipient?.channelSlug)
        return LocalConversationsModel(
            id = server.id,
            ownerId = server.me?.teviUserAlias,
            type = server.type,
            lastActivityAt = server.lastActivityAt,
            lastOnlineAt = recipient?.lastOnlineAt,
            latestMessage = server.latestMessage?.let { toLocalChatMessageModel(it, partner) },
            name = recipient?.name,
            sendId = recipient?.id,
            avatar = recipient?.avatar,
            lastReadAt = server.stats?.lastReadAt,
            newMessageCount = server.stats?.unreadMessages,
            channelSlug = recipient?.channelSlug,
            verifiedTickBadge = recipient?.verifiedTickBadge,
            gameBadge = recipient?.gameBadge,
            hasVipPass = recipient?.hasVipPass,
            // blocked: the recipient blocks me; blocking: I block the recipient.
            blocked = recipient?.blocking,
            blocking = server.me?.blocking,
            muted = server.mySettings?.muted,
            pinned = server.mySettings?.pinned,
            active = recipient?.active,
            isSubscriber = recipient?.isMySubscriber,
            isThreadConversation = server.isThreadConversation,
            menu = server.menu,
            hasPremium = recipient?.hasPremium,
        )
    }

    /**
     * Every message is converted with the same user.
     */
    @JvmStatic fun toLocalChatMessageModels(messages: List<ServerMessageModel>, user: ChatUserModel?): List<LocalChatMessageModel> =
        messages.map { toLocalChatMessageModel(it, user) }

    /**
     * [user] is the other side of the conversation: a message it has seen shows as SEEN, else SENT, and its
     * reactions carry its avatar.
     */
    @JvmStatic fun toLocalChatMessageModel(message: ServerMessageModel, user: ChatUserModel?): LocalChatMessageModel {
        val sender = message.sender
        // The status is SEEN only when the user has a non-null id and seenBy maps that id to true.
        // For example, user.id "u2" with seenBy {"u2": true} gives SEEN. A missing entry, false, a
        // null map or a null user gives SENT.
        val seen = user?.id != null && message.seenBy?.get(user.id) == true
        return LocalChatMessageModel(
            id = message.id,
            conversationId = message.conversationId,
            text = message.text ?: message.plainText,
            parser = message.parser ?: LocalChatMessageModel.PARSER_PLAIN,
            htmlText = message.htmlText,
            sender = sender?.let { ChatMemberInformModel(id = it.id, name = it.name, avatar = it.avatar, slug = it.slug) },
            type = message.type,
            status = if (seen) LocalChatMessageModel.STATUS_SEEN else LocalChatMessageModel.STATUS_SENT,
            createdAt = message.createdAt,
            reactions = message.reactions?.flatMap { (reactionType, userIds) ->
                userIds.map { userId ->
                    MessageReaction(userId, if (userId == user?.id) user?.avatar?.thumb.orEmpty() else "", reactionType)
                }
            },
            isEdited = message.editedAt != null,
            markdownText = message.markdownText,
            imagesUrl = message.images,
            replyToId = message.replyToId,
            replyMessage = message.replyMessage,
            inlineMenu = message.inlineMenu,
            threadId = message.threadId
        )
    }
}

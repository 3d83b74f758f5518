@file:JvmName("ChatCacheHelpers")

package app.cache

import clock.TimeProvider
import com.drasavio.android.model.ChatInlineMenuModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import database.DatabaseMigration
import logging.LogUtils
import java.util.UUID

@JvmField
val migrationV6ToV7 = DatabaseMigration(6, 7, 9)

@JvmField
val migrationV7ToV8 = DatabaseMigration(7, 8, 10)

@JvmField
val migrationV8ToV9 = DatabaseMigration(8, 9, 11)

@JvmField
val migrationV9ToV10 = DatabaseMigration(9, 10, 12)

/**
 * The third argument is not ordered with the version numbers (9, 10, 11, 12, then 7, 8), so it
 * cannot be derived from the from/to pair.
 */
@JvmField
val migrationV10ToV11 = DatabaseMigration(10, 11, 7)

@JvmField
val migrationV11ToV12 = DatabaseMigration(11, 12, 8)

suspend fun refreshConversation(
    conversationDao: ConversationDao,
    conversationId: String,
    appId: String,
    localAppId: String
) {
    // The conversation is refreshed before batchDeleteMayBe runs for localAppId; the two calls
    // take different app ids and run in this order.
    conversationDao.addRemoveAll(conversationId, appId)
    conversationDao.batchDeleteMayBe(localAppId)
}

fun LocalConversationsModel.toConversationEntity(): ConversationEntity {
    return ConversationEntity(
        id = id ?: throw IllegalArgumentException("Conversation must have an ID"),
        appId = cursorId,
        ownerId = ownerId,
        type = type,
        lastActivityAt = lastActivityAt,
        lastOnlineAt = lastOnlineAt,
        name = name,
        channelId = sendId,
        avatar = avatar,
        lastReadAt = lastReadAt,
        newMessageCount = newMessageCount,
        slug = channelSlug,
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

    return MessageEntity(
        id = id,
        localId = stableLocalId,
        rawLocalId = localId,
        conversationId = conversationId,
        text = text,
        textParser = parser,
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
            MoshiHelper.getMoshiHelper().adapter(ChatInlineMenuModel::class.java).toJson(inlineMenu)
        } catch (e: Exception) {
            // A serialisation failure is logged and stored as an empty string, which
            // toLocalChatMessageModel reads back as a null inlineMenu rather than failing the
            // whole message.
            LogUtils.log("toJson: ", e.localizedMessage, "MoshiHelper")
            ""
        },
        threadId = threadId
    )
}

suspend fun saveUnreadCounts(
    spaceDao: SpaceDao,
    insertedItems: ArrayList<*>,
    updatedItems: ArrayList<*>,
    countsById: ArrayList<Pair<String, Long>>,
    timestamp: Long,
    remainingItems: ArrayList<*>
) {
    // Inserts and updates are applied before the per-id counts, and applyItems with the timestamp
    // runs last.
    spaceDao.insertItems(insertedItems)
    spaceDao.updateItems(updatedItems)
    for ((id, count) in countsById) {
        spaceDao.updateCount(id, count)
    }
    spaceDao.applyItems(remainingItems, timestamp)
}

fun MessageEntity.toLocalChatMessageModel(): LocalChatMessageModel {
    val inlineMenuJson = this.inlineMenu
    var inlineMenu: ChatInlineMenuModel? = null
    // Both null and empty JSON skip parsing and yield a null inlineMenu; malformed JSON is logged
    // and also yields null.
    if (!inlineMenuJson.isNullOrEmpty()) {
        try {
            inlineMenu = MoshiHelper.getMoshiHelper().adapter(ChatInlineMenuModel::class.java).fromJson(inlineMenuJson)
        } catch (e: Exception) {
            LogUtils.log("toObject: ", e.localizedMessage, "MoshiHelper")
        }
    }

    return LocalChatMessageModel(
        id = id,
        localId = rawLocalId,
        conversationId = conversationId,
        text = text,
        parser = textParser,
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

suspend fun saveWithTtl(
    spaceDao: SpaceDao,
    ttlMillis: Long,
    keyName: String,
    useId: Boolean,
    valueJson: String
) = run {
    // The time is read once here and passed together with ttlMillis, so the stored time and the
    // TTL refer to the same moment.
    val currentTimestamp = TimeProvider.now()
    spaceDao.saveWithTtl(useId, valueJson, currentTimestamp, ttlMillis, keyName)
}

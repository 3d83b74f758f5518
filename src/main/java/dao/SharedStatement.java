package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared write statements of the conversation DAO (kinds 11 to 16), the feed cache DAO
 * (kinds 17 to 27) and the message DAO (28, 29), chosen by kind. Each SQL takes its placeholders
 * in the order that the callable using the kind binds them.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Only the kinds that a caller acquires have SQL; the DAOs build the others without using
     * them, and the SQL is compiled only on acquire().
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 11:
                // UpdateFlagsCallable: the flag, then the owner (user uid), then the conversation id.
                return "UPDATE conversations SET muted = ? WHERE ownerId = ? AND id = ?";
            case 12:
                // InsertMessageCallable: time, unread count and latest message JSON, then the
                // conversation id and its owner.
                return "UPDATE conversations SET lastActivityAt = ?, newMessageCount = ?, latestMessage = ? WHERE id = ? AND ownerId = ?";
            case 14:
                // ConversationDao.clearConversations: no placeholder.
                return "DELETE FROM conversations";
            case 21:
                // UpdateStatusCallable: the post JSON and update time, then the post id and user, in
                // every feed of that user.
                return "UPDATE feed_posts SET data = ?, updatedAt = ? WHERE id = ? AND userId = ?";
            case 22:
                // UpdateFieldsCallable: the post JSON and update time, then post id, feed and user.
                return "UPDATE feed_posts SET data = ?, updatedAt = ? WHERE id = ? AND feedType = ? AND userId = ?";
            case 23:
                // MarkFollowedCallable kind 0: the sync time, then the cache key.
                return "UPDATE feed_cache_metadata SET lastSyncAt = ? WHERE cacheKey = ?";
            case 28:
                // DeleteCallable kind 1 (MessageDao.deleteMessage): the same id for both
                // placeholders, so a row matches by its server id or its local id.
                return "DELETE FROM messages WHERE id = ? OR localId = ?";
            default:
                throw new IllegalStateException("No statement is acquired for kind " + kind);
        }
    }
}

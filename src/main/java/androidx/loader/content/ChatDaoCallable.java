/*
 * Runs one of three Room operations when called. The owner is cast to ConversationDao for type 1
 * and to MessageDao otherwise. The arg is cast to the query, the entity or the list. A type, owner
 * and arg that do not match fail with a ClassCastException only when call() runs, not at
 * construction. The two insert branches wrap the DAO's insert adapter in a transaction on the
 * DAO's own database.
 */
package androidx.loader.content;

import android.database.Cursor;

import app.cache.ConversationDao;
import app.cache.ConversationEntity;
import app.cache.MessageDao;
import app.cache.MessageEntity;
import app.drasavio.taskrunner.TextUtils2;
import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.GameBadge;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

/**
 * The Room callables of the chat DAOs, chosen by type: 1 reads the conversations of
 * ConversationDao.observeConversations (owner = the DAO, arg = its query), 7 inserts one message
 * and 8 a list of messages for MessageDao.saveMessage / saveMessages (owner = the DAO, arg = the
 * entity or the list), each insert in one transaction.
 */
public final class ChatDaoCallable implements Callable {
    /**
     * Only 1 and 7 are matched by value in call(). Every other value, including 0 or a negative
     * number, takes the list insert.
     */
    public final int type;
    public final Object owner;
    public final Object arg;

    public ChatDaoCallable(int type, Object owner, Object arg) {
        this.type = type;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 1:
                return queryConversations();
            case 7: {
                MessageDao dao = (MessageDao) this.owner;
                dao.database.beginTransaction();
                try {
                    dao.insertAdapter.insert((MessageEntity) this.arg);
                    // Marking success before endTransaction is what lets the insert commit. If
                    // insert throws, this line is skipped and endTransaction in finally ends the
                    // transaction without it.
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
            // Reached for any type other than 1 or 7, so arg must be a List. An entity passed with
            // such a type fails on the cast.
            default: {
                MessageDao dao = (MessageDao) this.owner;
                dao.database.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) this.arg);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }
    }

    /**
     * Maps every row to a ConversationEntity. The query stays unreleased: the flow runs this again
     * each time the conversations table changes.
     */
    private List<ConversationEntity> queryConversations() {
        ConversationDao dao = (ConversationDao) this.owner;
        // The null second argument passes no cancellation signal, so the query cannot be cancelled
        // once it starts.
        Cursor cursor = dao.database.query((RoomSQLiteQuery) this.arg, null);
        try {
            // Each index is looked up once before the loop, not per row. The helpers below treat
            // an index of -1 as an absent column and yield null for it.
            int id = TextUtils2.columnIndex(cursor, "id");
            int cursorId = TextUtils2.columnIndex(cursor, "cursorId");
            int ownerId = TextUtils2.columnIndex(cursor, "ownerId");
            int type = TextUtils2.columnIndex(cursor, "type");
            int lastActivityAt = TextUtils2.columnIndex(cursor, "lastActivityAt");
            int lastOnlineAt = TextUtils2.columnIndex(cursor, "lastOnlineAt");
            int name = TextUtils2.columnIndex(cursor, "name");
            int sendId = TextUtils2.columnIndex(cursor, "sendId");
            int avatar = TextUtils2.columnIndex(cursor, "avatar");
            int lastReadAt = TextUtils2.columnIndex(cursor, "lastReadAt");
            int newMessageCount = TextUtils2.columnIndex(cursor, "newMessageCount");
            int channelSlug = TextUtils2.columnIndex(cursor, "channelSlug");
            int verifiedTickBadge = TextUtils2.columnIndex(cursor, "verifiedTickBadge");
            int gameBadge = TextUtils2.columnIndex(cursor, "gameBadge");
            int hasVipPass = TextUtils2.columnIndex(cursor, "hasVipPass");
            int blocked = TextUtils2.columnIndex(cursor, "blocked");
            int blocking = TextUtils2.columnIndex(cursor, "blocking");
            int muted = TextUtils2.columnIndex(cursor, "muted");
            int pinned = TextUtils2.columnIndex(cursor, "pinned");
            int active = TextUtils2.columnIndex(cursor, "active");
            int isSubscriber = TextUtils2.columnIndex(cursor, "isSubscriber");
            int latestMessage = TextUtils2.columnIndex(cursor, "latestMessage");
            int hasPremium = TextUtils2.columnIndex(cursor, "hasPremium");
            // Sized to the row count up front, so the list does not grow while it is being filled.
            ArrayList<ConversationEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long owner = longOrNull(cursor, ownerId);
                Long newMessages = longOrNull(cursor, newMessageCount);
                // Only id is read directly, without the -1 or NULL check the other columns get.
                // newMessageCount is read as a long and narrowed with intValue, so 4294967297
                // would become 1. The avatar, badge and latest-message columns hold JSON text that
                // Moshi turns into model objects.
                list.add(new ConversationEntity(cursor.getString(id), stringOrNull(cursor, cursorId), owner,
                        stringOrNull(cursor, type), longOrNull(cursor, lastActivityAt), longOrNull(cursor, lastOnlineAt),
                        stringOrNull(cursor, name), stringOrNull(cursor, sendId),
                        MoshiHelper.INSTANCE.toObject(stringOrNull(cursor, avatar), AvatarModel.class),
                        longOrNull(cursor, lastReadAt), newMessages == null ? null : Integer.valueOf(newMessages.intValue()),
                        stringOrNull(cursor, channelSlug),
                        MoshiHelper.INSTANCE.toObject(stringOrNull(cursor, verifiedTickBadge), VerifiedTickBadge.class),
                        MoshiHelper.INSTANCE.toObject(stringOrNull(cursor, gameBadge), GameBadge.class),
                        flagOrNull(cursor, hasVipPass), flagOrNull(cursor, blocked), flagOrNull(cursor, blocking),
                        flagOrNull(cursor, muted), flagOrNull(cursor, pinned), flagOrNull(cursor, active),
                        flagOrNull(cursor, isSubscriber),
                        MoshiHelper.INSTANCE.toObject(stringOrNull(cursor, latestMessage), LocalChatMessageModel.class),
                        flagOrNull(cursor, hasPremium)));
            }
            return list;
        } finally {
            // Closing in finally releases the cursor even when a parse or a cast throws partway
            // through the loop.
            cursor.close();
        }
    }

    /**
     * An absent column and a SQL NULL both give null, so the entity cannot tell them apart.
     */
    private static String stringOrNull(Cursor cursor, int index) {
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long longOrNull(Cursor cursor, int index) {
        return index == -1 || cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }

    private static Boolean flagOrNull(Cursor cursor, int index) {
        // Any nonzero integer counts as true: for example, 2 gives true and 0 gives false. This
        // fits SQLite, which stores booleans as integers.
        return index == -1 || cursor.isNull(index) ? null : Boolean.valueOf(cursor.getInt(index) != 0);
    }
}

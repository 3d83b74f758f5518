/*
 * Reads and writes the messages table through Room. Every public method returns the result of
 * CoroutinesRoom.execute, so callers suspend on it. Writes pass true to run inside a transaction,
 * and the two reads pass false plus a cancellation signal. The reads bind their arguments here,
 * then hand the RoomSQLiteQuery to MessageQueryCallable, which maps the rows and releases the
 * query. The text update and the full clear each acquire a shared statement built in the
 * constructor, run it in an explicit transaction and release it.
 */
package app.cache;

import com.drasavio.android.data.local.database.TeviDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import dao.SharedStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

public final class MessageDao {
    /**
     * Shared with MessageQueryCallable, which reaches it through its owner to decode stored text
     * columns into model objects.
     */
    public final Converters converter = new Converters(0);
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final SharedStatement deleteAdapter;
    public final SharedStatement updateAdapter;
    /**
     * Built once here and reused by clearMessages through acquire and release.
     */
    public final MessageSqlStatement deleteAllMessages;
    /**
     * Built once here; its first placeholder takes the new text and its second takes the server
     * id.
     */
    public final MessageSqlStatement updateTextQuery;

    public MessageDao(TeviDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertAdapter(this, database, 1);
        deleteAdapter = new SharedStatement(database, 28);
        updateAdapter = new SharedStatement(database, 29);
        deleteAllMessages = new MessageSqlStatement(database, 0);
        updateTextQuery = new MessageSqlStatement(database, 1);
        new MessageSqlStatement(database, 2);
    }

    /**
     * Passing true makes Room run the callable inside a transaction; the work is a ChatDaoCallable
     * built with 7, this DAO and the entity.
     */
    public final Object saveMessage(MessageEntity entity, Continuation continuation) {
        androidx.loader.content.ChatDaoCallable action = new androidx.loader.content.ChatDaoCallable(7, this, entity);
        return CoroutinesRoom.execute(database, true, action, continuation);
    }

    public final Object saveMessages(List messages, Continuation continuation) {
        // Same path as saveMessage, but the ChatDaoCallable is built with 8 and the whole list, so
        // one transaction covers the batch.
        androidx.loader.content.ChatDaoCallable action = new androidx.loader.content.ChatDaoCallable(8, this, messages);
        return CoroutinesRoom.execute(database, true, action, continuation);
    }

    /**
     * Deletes the message whose server id or local id is the given id, in one transaction.
     */
    public final Object deleteMessage(String id, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteCallable(this, id, 1), continuation);
    }

    /**
     * The messages of a conversation that the server has not confirmed (still sending, or failed),
     * oldest first, for resending.
     */
    public final Object queryMessages(String conversationId, Continuation<? super List<MessageEntity>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE conversationId = ? AND status IN (?, ?) ORDER BY createdAt ASC", 3);
        // A null id is bound as SQL NULL, and since conversationId = NULL is never true in SQL,
        // the result is then an empty list.
        if (conversationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, conversationId);
        }
        statement.bindString(2, "SENDING");
        statement.bindString(3, "ERROR");
        // The false flag runs this read without a transaction; case 2 of the callable maps the
        // rows and releases the statement afterwards.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new MessageQueryCallable(this, statement, 2), continuation);
    }

    /**
     * The newest messages of a conversation, newest first: limit rows after skipping offset.
     */
    public final Object getMessagesPage(String conversationId, int limit, int offset, Continuation<? super List<MessageEntity>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE conversationId = ? ORDER BY createdAt DESC LIMIT ? OFFSET ?", 3);
        if (conversationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, conversationId);
        }
        // For example, limit 20 and offset 40 skip the 40 newest rows and return the next 20,
        // still newest first.
        statement.bindLong(2, limit);
        statement.bindLong(3, offset);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new MessageQueryCallable(this, statement, 0), continuation);
    }

    /**
     * Sets the text of the message with the given server id, in one transaction.
     */
    public final Object updateMessageText(String id, String text, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = updateTextQuery.acquire();
            // The SQL takes the text first, then the id.
            statement.bindString(1, text);
            statement.bindString(2, id);
            try {
                // setTransactionSuccessful must come before endTransaction, otherwise Room rolls
                // the update back.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                // Runs even if the update throws, so the shared statement is handed back and can
                // be acquired again.
                updateTextQuery.release(statement);
            }
        }, continuation);
    }

    /**
     * Deletes every message row, in one transaction.
     */
    public final Object clearMessages(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = deleteAllMessages.acquire();
            try {
                database.beginTransaction();
                try {
                    // The statement has no WHERE clause, so all rows go; the row count it returns
                    // is dropped and callers only get Unit.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteAllMessages.release(statement);
            }
        }, continuation);
    }
}

/*
 * Keeps chat conversations in a Room database and serves them back as a live list.
 * observeConversations returns a Flow whose query Room reruns whenever the conversations table
 * changes. The write methods wrap the insert adapter or a shared delete statement in an explicit
 * transaction and run it through CoroutinesRoom.execute, so coroutine callers suspend until it is
 * done. saveMessage hands its work to InsertMessageCallable together with this DAO.
 */
package app.cache;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import androidx.loader.content.ChatDaoCallable;
import kotlin.coroutines.Continuation;
import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.model.LocalChatMessageModel;
import dao.SharedStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationDao {
    public final RoomDatabase database;
    public final SharedStatement messageDeleteAdapter;
    public final EntityInsertAdapter messageInsertAdapter;
    public final SharedStatement conversationUpdateAdapter;
    public final Converters lock;
    public final SharedStatement messageUpdateAdapter;
    public final SharedStatement conversationInsertAdapter;

    public ConversationDao(TeviDatabase database) {
        this.lock = new Converters(0);
        this.database = database;
        this.messageInsertAdapter = new EntityInsertAdapter(this, database, 0);
        this.conversationInsertAdapter = new SharedStatement(database, 11);
        this.conversationUpdateAdapter = new SharedStatement(database, 12);
        new SharedStatement(database, 13);
        this.messageDeleteAdapter = new SharedStatement(database, 14);
        new SharedStatement(database, 15);
        this.messageUpdateAdapter = new SharedStatement(database, 16);
    }

    /**
     * Newest activity first, capped at 100 rows. A null ownerId is bound as NULL, which matches no
     * row, so the flow then emits empty lists.
     */
    public final Flow<List<ConversationEntity>> observeConversations(String ownerId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM conversations WHERE ownerId = ? ORDER BY lastActivityAt DESC LIMIT ?", 2);
        if (ownerId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerId);
        }
        statement.bindLong(2, 100);
        // false: each emission is a plain read; the table list tells Room which writes should
        // trigger a rerun.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"conversations"}, new ChatDaoCallable(1, this, statement));
    }

    public final Object saveMessage(String conversationId, String ownerId, long timestamp, int status, LocalChatMessageModel model, Continuation continuation) {
        // true: Room opens a transaction around InsertMessageCallable.
        return CoroutinesRoom.execute(this.database, true, new InsertMessageCallable(this, timestamp, status, model, conversationId, ownerId), continuation);
    }

    /**
     * Inserts the conversation, or replaces the row with the same id, in one transaction.
     */
    public final Object saveConversation(ConversationEntity entity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // This begin, mark and end sequence nests inside the transaction Room already opened;
            // if insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the work back.
            database.beginTransaction();
            try {
                messageInsertAdapter.insert(entity);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Batch form of saveConversation: every row is inserted or replaced in one transaction.
     */
    public final Object insertAll(List entities, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                // The whole list goes to the adapter in one call, so a failure on any row rolls
                // back all of them.
                messageInsertAdapter.insert(entities);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Deletes every conversation row, in one transaction.
     */
    public final Object clearConversations(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // Acquired before the transaction and released in the outer finally, so the statement
            // goes back to its helper even when the delete throws.
            SupportSQLiteStatement statement = messageDeleteAdapter.acquire();
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                messageDeleteAdapter.release(statement);
            }
        }, continuation);
    }
}

package app.cache;

import com.drasavio.android.data.local.database.TeviDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

import R2.EntityAdapter;

import androidx.room.RoomDatabase;

/**
 * Message table access. The row adapters and the fixed statements are all built once, in the
 * constructor, against a single database.
 */
public final class MessageDao {
    /**
     * Shared by the row mapping in MessageQueryCallable through owner.converter.
     */
    public final Converters converter = new Converters(0);
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityAdapter deleteAdapter;
    public final EntityAdapter updateAdapter;
    public final MessageSqlStatement deleteAllMessages;
    public final MessageSqlStatement updateTextQuery;

    public MessageDao(TeviDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertAdapter(this, database, 1);
        deleteAdapter = new EntityAdapter(database, 28);
        updateAdapter = new EntityAdapter(database, 29);
        deleteAllMessages = new MessageSqlStatement(database, 0);
        updateTextQuery = new MessageSqlStatement(database, 1);
        // A status-update statement is built here but is not stored in any field.
        new MessageSqlStatement(database, 2);
    }

    /**
     * Saves one entity through the database execute helper. The result is whatever that helper
     * returns for the continuation, whether a value or a suspend marker.
     */
    public final Object saveMessage(MessageEntity entity, Continuation continuation) {
        androidx.loader.content.i_2 action = new androidx.loader.content.i_2(7, this, entity);
        return CoroutinesRoom.execute(database, true, action, continuation);
    }

    /**
     * Batch form of saveMessage; action code 8 rather than 7 selects the list insert.
     */
    public final Object saveMessages(List messages, Continuation continuation) {
        androidx.loader.content.i_2 action = new androidx.loader.content.i_2(8, this, messages);
        return CoroutinesRoom.execute(database, true, action, continuation);
    }
}

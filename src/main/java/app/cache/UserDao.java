package app.cache;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.drasavio.android.data.local.database.TeviDatabase;

/**
 * Which conversations have had their message history synced (SyncMessageEntity rows), used by
 * DmManagerImpl. One row per conversation; a new row replaces the old one.
 */
public final class UserDao {
    public final RoomDatabase database;

    public UserDao(TeviDatabase database) {
        this.database = database;
    }

    /** The sync row of one conversation, or null when it has none. */
    public final SyncMessageEntity get(String conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sync_messages WHERE conversationId = ? LIMIT 1", 1);
        query.bindString(1, conversationId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int syncedIndex = cursor.getColumnIndexOrThrow("synced");
            Boolean synced = cursor.isNull(syncedIndex) ? null : cursor.getInt(syncedIndex) != 0;
            return new SyncMessageEntity(cursor.getString(cursor.getColumnIndexOrThrow("conversationId")), synced);
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insert(SyncMessageEntity entity) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO sync_messages (conversationId, synced) VALUES (?, ?)");
        statement.bindString(1, entity.getConversationId());
        if (entity.getSynced() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getSynced() ? 1 : 0);
        }
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

/*
 * Reads and writes two tables through the Room database: sync_message rows keyed by conversation
 * id and user_premium_table rows keyed by user id. Each read acquires a pooled query, binds its
 * key, maps only the first cursor row, then closes the cursor and releases the query in a finally
 * block. Each write compiles an INSERT OR REPLACE, binds every column, and runs it inside its own
 * transaction.
 */
package app.cache;

import android.database.Cursor;
import java.io.IOException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.data.local.database.UserPremiumEntity;

/**
 * Which conversations have had their message history synced (SyncMessageEntity rows), used by
 * DmManagerImpl. One row per conversation; a new row replaces the old one.
 */
public final class UserDao {
    /**
     * The one database that all four methods query and write; the constructor takes the app's
     * TeviDatabase and keeps it as a RoomDatabase.
     */
    public final RoomDatabase database;

    public UserDao(TeviDatabase database) {
        this.database = database;
    }

    /** The sync row of one conversation, or null when it has none. */
    public final SyncMessageEntity get(String conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sync_message WHERE conversationId = ? LIMIT 1", 1);
        query.bindString(1, conversationId);
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // An empty cursor means no row for this key, so the caller gets null rather than an
            // exception.
            if (!cursor.moveToFirst()) {
                return null;
            }
            int syncedIndex = cursor.getColumnIndexOrThrow("synced");
            // The column is nullable: SQL NULL stays null, and any nonzero int means true, so 0
            // gives false and 2 gives true.
            Boolean synced = cursor.isNull(syncedIndex) ? null : cursor.getInt(syncedIndex) != 0;
            return new SyncMessageEntity(cursor.getString(cursor.getColumnIndexOrThrow("conversationId")), synced);
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insert(SyncMessageEntity entity) {
        database.assertNotSuspendingTransaction();
        // OR REPLACE turns a conflict on a unique key into a replacement of the old row.
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO sync_message (conversationId, synced) VALUES (?, ?)");
        statement.bindString(1, entity.getConversationId());
        // A null flag is stored as SQL NULL, so get returns it as null again.
        if (entity.getSynced() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getSynced() ? 1 : 0);
        }
        // The insert commits only if setTransactionSuccessful runs; if executeInsert throws,
        // endTransaction rolls it back.
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The cached premium row of one user, or null when it has none. */
    public final UserPremiumEntity queryPremium(long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_premium_table WHERE userId = ? LIMIT 1", 1);
        query.bindLong(1, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // premiumStatus is stored as 1 or 0 by upsertPremium, and any nonzero value reads back
            // as true.
            return new UserPremiumEntity(cursor.getLong(cursor.getColumnIndexOrThrow("userId")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("premiumStatus")) != 0,
                    cursor.getLong(cursor.getColumnIndexOrThrow("premiumExpirationDate")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("ttl")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void upsertPremium(UserPremiumEntity entity) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO user_premium_table (userId, premiumStatus, premiumExpirationDate, ttl) VALUES (?, ?, ?, ?)");
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getPremiumStatus() ? 1 : 0);
        statement.bindLong(3, entity.getPremiumExpirationDate());
        statement.bindLong(4, entity.getTtl());
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

/*
 * Runs one of two single-key write statements held by a MessageDao, chosen by kind, and returns
 * Unit. Kind 0 uses the DAO's updateAdapter and binds the key once. Any other kind uses
 * deleteAdapter and binds the same key to two placeholders. Both paths acquire the shared
 * statement, run it in a transaction and release it afterwards, which frees it for the next call.
 */
package app.cache;

import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteCallable implements Callable {
    public final int kind;
    public final MessageDao owner;
    public final String key;

    public DeleteCallable(MessageDao messageDao, String key, int kind) {
        this.kind = kind;
        this.owner = messageDao;
        this.key = key;
    }

    @Override
    public final Object call() {
        // Any non-zero kind takes this branch, not only 1.
        if (this.kind != 0) {
            MessageDao messageDao = this.owner;
            SharedSQLiteStatement sharedStatement = messageDao.deleteAdapter;
            RoomDatabase database = messageDao.database;
            SupportSQLiteStatement acquire = sharedStatement.acquire();
            String key = this.key;
            if (key == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, key);
            }

            // The key fills placeholders 1 and 2, so the statement sees the same value twice; a
            // null key binds NULL to both.
            if (key == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, key);
            }

            // setTransactionSuccessful runs only after the statement succeeds; if it throws,
            // endTransaction rolls back and release still runs.
            try {
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;

                    return result;
                } finally {
                    database.endTransaction();
                }
            } finally {
                sharedStatement.release(acquire);
            }
        } else {
            MessageDao messageDao = this.owner;
            SharedSQLiteStatement sharedStatement = messageDao.updateAdapter;
            RoomDatabase database = messageDao.database;
            SupportSQLiteStatement acquire = sharedStatement.acquire();
            String key = this.key;
            if (key == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, key);
            }

            try {
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;

                    return result;
                } finally {
                    database.endTransaction();
                }
            } finally {
                sharedStatement.release(acquire);
            }
        }
    }
}

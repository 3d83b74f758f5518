/*
 * Saves one UserEntity through UserDao2 inside a single transaction and returns a Long row id. In
 * mode 0 it tries the upsert holder's insertion adapter, and on SQLiteConstraintException it runs
 * the holder's update adapter on the same entity and returns -1. Any other mode uses the plain
 * insert adapter and returns whatever id that insert yields.
 */
package app.cache;

import android.database.sqlite.SQLiteConstraintException;

import com.drasavio.android.data.local.database.UserEntity;
import app.core2.TaggedHolder;

import java.util.concurrent.Callable;

public final class UserInsertCallable implements Callable {
    // 0 = upsert through the upsert adapter, anything else = plain insert
    public final int mode;
    public final UserDao2 __db;
    public final UserEntity __entity;

    public UserInsertCallable(UserDao2 userDao2, UserEntity userEntity, int mode) {
        this.mode = mode;
        this.__db = userDao2;
        this.__entity = userEntity;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                UserDao2 dao = this.__db;
                androidx.room.RoomDatabase database = dao.database;
                // The transaction covers both the failed insert and the follow-up update, so they
                // commit together or not at all.
                database.beginTransaction();
                Long itemId;
                try {
                    TaggedHolder upsertAdapter = dao.__upsertAdapterOfUserEntity;
                    UserEntity entity = __entity;
                    long rowId;
                    try {
                        // insertAndReturnId returns the SQLite rowid of the inserted row.
                        rowId = ((androidx.room.EntityInsertionAdapter) upsertAdapter.primary).insertAndReturnId(entity);
                    } catch (SQLiteConstraintException e8) {
                        // Row already exists: update it instead and report -1
                        TaggedHolder.rethrowUnlessConstraintViolation(e8);
                        EntityUpdateAdapter updateAdapter = (EntityUpdateAdapter) upsertAdapter.secondary;
                        // The update adapter's shared statement is acquired, bound from the same
                        // entity and released in finally, the same cycle insertAndReturnId runs
                        // for the insert.
                        androidx.sqlite.db.SupportSQLiteStatement _stmt = updateAdapter.acquire();
                        try {
                            updateAdapter.bind(_stmt, entity);
                            _stmt.executeUpdateDelete();
                        } finally {
                            updateAdapter.release(_stmt);
                        }
                        rowId = -1L;
                    }
                    itemId = rowId;
                    // Marked successful only after the id is known; an exception from either path
                    // skips this call, and endTransaction then rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return itemId;
            }
            default: {
                UserDao2 dao = this.__db;
                androidx.room.RoomDatabase database = dao.database;
                database.beginTransaction();
                Long itemId;
                try {
                    // This path has no conflict handling: a constraint failure from the insert
                    // propagates out of call after the transaction is rolled back.
                    itemId = dao.__insertAdapterOfUserEntity.insertAndReturnId(__entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return itemId;
            }
        }
    }
}

/*
 * Runs one of three write statements and returns Unit; kind decides which, and the owner is cast
 * to match. Kinds 0 and 1 bind a long and a string to a shared statement of a CacheRepository or a
 * SpaceDao and run it in a transaction. Kind 2, set only by the list constructor, builds an UPDATE
 * that sets isFollowed = 1 for one user and a list of space ids, compiling it fresh for the size
 * of that list. An owner of the wrong type for its kind makes the cast in call fail.
 */
package app.cache;

import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;
import dao.SharedStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MarkFollowedCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final long timestamp;

    /**
     * timestamp is bound to placeholder 1 and argument to placeholder 2 in kinds 0 and 1.
     */
    public MarkFollowedCallable(Object owner, String argument, int kind, long timestamp) {
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
        this.argument = argument;
    }

    /**
     * The userId parameter is stored in the timestamp field, and kind 2 binds it to the userId
     * placeholder.
     */
    public MarkFollowedCallable(SpaceDao spaceRelationshipDao, List spaceIds, long userId) {
        this.kind = 2;
        this.owner = spaceRelationshipDao;
        this.argument = spaceIds;
        this.timestamp = userId;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        if (i == 0) {
            // Uses the repository's viewAdapter; the outer finally releases it whether or not the
            // update succeeds.
            SharedSQLiteStatement sharedStatement = (SharedStatement) ((CacheRepository) this.owner).viewAdapter;
            RoomDatabase database = (RoomDatabase) ((CacheRepository) this.owner).database;
            SupportSQLiteStatement acquire = sharedStatement.acquire();
            acquire.bindLong(1, this.timestamp);
            String argument = (String) this.argument;
            if (argument == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, argument);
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
        } else if (i == 1) {
            SharedSQLiteStatement sharedStatement = ((SpaceDao) this.owner).statement;
            RoomDatabase database = ((SpaceDao) this.owner).database;
            SupportSQLiteStatement acquire = sharedStatement.acquire();
            acquire.bindLong(1, this.timestamp);
            String argument = (String) this.argument;
            if (argument == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, argument);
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
        } else {
            StringBuilder sql = new StringBuilder("UPDATE space_relationship_table SET isFollowed = 1 WHERE userId = ? AND spaceId IN (");
            List list = (List) this.argument;
            // one placeholder per space id, comma separated
            int size = list.size();
            // For three ids the loop appends ?,?,? so the SQL ends in IN (?,?,?); an empty list
            // gives IN (), which in SQLite matches no row.
            for (int index = 0; index < size; ++index) {
                sql.append("?");
                if (index < size - 1) {
                    sql.append(",");
                }
            }
            sql.append(")");
            RoomDatabase database = ((SpaceDao) this.owner).database;
            // This path compiles against the writable database directly, so Room's checks require
            // it to run off the main thread and outside a suspending transaction.
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            SupportSQLiteStatement supportSQLiteStatement = database.getOpenHelper().getWritableDatabase().compileStatement(sql.toString());
            supportSQLiteStatement.bindLong(1, this.timestamp);
            // Space ids start at placeholder 2 because placeholder 1 holds the user id, and they
            // are bound in list order.
            int index = 2;
            for (String spaceId : (Iterable<String>) list) {
                if (spaceId == null) {
                    supportSQLiteStatement.bindNull(index);
                } else {
                    supportSQLiteStatement.bindString(index, spaceId);
                }

                ++index;
            }

            RoomDatabase database2 = ((SpaceDao) this.owner).database;
            // An exception from the update skips setTransactionSuccessful, so endTransaction rolls
            // the update back.
            database2.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                database2.setTransactionSuccessful();
                Unit result = Unit.INSTANCE;
                return result;
            } finally {
                database2.endTransaction();
            }
        }
    }
}

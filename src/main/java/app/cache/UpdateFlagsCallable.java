/*
 * Binds a boolean and two nullable strings to the DAO's shared statement held in
 * conversationInsertAdapter and executes it once in a transaction, returning Kotlin's Unit.
 * Releasing the statement and ending the transaction happen in nested finally blocks, so a failing
 * update rolls back and still frees the statement.
 */
package app.cache;

import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateFlagsCallable implements Callable {
    public final ConversationDao __db;
    public final boolean flag;
    public final String param2;
    public final String param3;

    public UpdateFlagsCallable(ConversationDao dao, boolean flag, String param2, String param3) {
        this.__db = dao;
        this.flag = flag;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final Object call() {
        ConversationDao dao = this.__db;
        SharedSQLiteStatement statement = dao.conversationInsertAdapter;

        androidx.room.RoomDatabase roomDatabase = dao.database;
        androidx.sqlite.db.SupportSQLiteStatement sqlHandle = statement.acquire();

        // SQLite has no boolean type, so true binds 1 and false binds 0.
        sqlHandle.bindLong(1, (long) (this.flag ? 1 : 0));

        String value2 = this.param2;
        // Null strings bind SQL NULL. The positions 1, 2 and 3 must match the order of the
        // statement's placeholders.
        if (value2 == null) {
            sqlHandle.bindNull(2);
        } else {
            sqlHandle.bindString(2, value2);
        }

        String value3 = this.param3;
        if (value3 == null) {
            sqlHandle.bindNull(3);
        } else {
            sqlHandle.bindString(3, value3);
        }

        try {
            roomDatabase.beginTransaction();
            try {
                sqlHandle.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(sqlHandle);
        }
    }
}

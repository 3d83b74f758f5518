/*
 * Holds the Room database and the prepared insert, update and upsert adapters for user rows, all
 * built once in the constructor from numeric kinds passed to InsertAdapter, MessageSqlStatement
 * and EntityUpdateAdapter. The two public methods each acquire one shared statement, bind their
 * arguments, run it in a transaction and then release it. UserInsertCallable reads the entity
 * upsert holder and the insert adapter from here.
 */
package app.cache;

import dao.InsertAdapter;
import androidx.room.SharedSQLiteStatement;
import com.drasavio.android.data.local.database.TeviDatabase;
import app.core2.TaggedHolder;

public final class UserDao2 {
    public final androidx.room.RoomDatabase database;
    public final InsertAdapter __insertAdapterOfUserEntity;
    public final MessageSqlStatement __updateAdapterOfUserEntityAsConversationEntity;
    public final MessageSqlStatement __updateAdapterOfUserEntityAsChatMessageEntity;
    public final TaggedHolder __upsertAdapterOfUserEntity;
    public final TaggedHolder __upsertAdapterOfUserPremiumEntity;

    public UserDao2(TeviDatabase database) {
        this.database = database;

        this.__insertAdapterOfUserEntity = new InsertAdapter(database, 18);

        this.__updateAdapterOfUserEntityAsConversationEntity = new MessageSqlStatement(database, 17);

        new MessageSqlStatement(database, 18);

        this.__updateAdapterOfUserEntityAsChatMessageEntity = new MessageSqlStatement(database, 19);

        // Each TaggedHolder pairs an InsertAdapter with an EntityUpdateAdapter. UserInsertCallable
        // reads primary as an insertion adapter and secondary as the update adapter, falling back
        // to the update when the insert hits a constraint.
        this.__upsertAdapterOfUserEntity = new TaggedHolder(21, new InsertAdapter(database, 19), new EntityUpdateAdapter(database, 4));

        this.__upsertAdapterOfUserPremiumEntity = new TaggedHolder(21, new InsertAdapter(database, 20), new EntityUpdateAdapter(database, 5));
    }

    /**
     * Asserts it is not inside a suspending transaction. Binding order is firstText or NULL, then
     * secondText, thirdText, and the id last, which must match the statement's placeholders.
     * secondText and thirdText go straight to bindString, so callers must pass non-null values.
     */
    public final void updateUserCredentials(long id, String firstText, String secondText, String thirdText) {
        androidx.room.RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();

        SharedSQLiteStatement statementHolder = this.__updateAdapterOfUserEntityAsChatMessageEntity;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.acquire();

        if (firstText == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, firstText);
        }

        statement.bindString(2, secondText);
        statement.bindString(3, thirdText);
        statement.bindLong(4, id);

        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /** Deletes the user's own row (kind 17: DELETE FROM user_table WHERE id = ?). */
    public final void clearUserRows(long userId) {
        // Uses the same acquire, bind, transaction and release order as updateUserCredentials,
        // with the user id as the only parameter.
        androidx.room.RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = this.__updateAdapterOfUserEntityAsConversationEntity;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.acquire();
        statement.bindLong(1, userId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }
}

/*
 * Removes cached premium purchase rows by token, running a blocking delete on the calling thread
 * inside its own transaction.
 */
package app.cache;

import com.drasavio.android.data.local.database.TeviDatabase;

import dao.InsertAdapter;

import androidx.room.RoomDatabase;

public final class PremiumTransactionDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final MessageSqlStatement deletePremiumTransactionQuery;

    public PremiumTransactionDao(TeviDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(database, 9);
        deletePremiumTransactionQuery = new MessageSqlStatement(database, 3);
    }

    /** Deletes the premium transaction row with the given purchase token. */
    public final void clearCache(String purchaseToken) {
        // Prevents this blocking delete from being called while inside a suspending Room
        // transaction.
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deletePremiumTransactionQuery.acquire();
        // The token fills the single placeholder of the kind 3 delete.
        statement.bindString(1, purchaseToken);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Hands the statement back even if the delete fails, so the next call can acquire it
            // again.
            deletePremiumTransactionQuery.release(statement);
        }
    }
}

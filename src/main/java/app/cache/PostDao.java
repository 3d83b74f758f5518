package app.cache;

import androidx.room.RoomDatabase;
import com.drasavio.android.data.local.database.TeviDatabase;

/**
 * Star purchase records (star_transaction_table, TeviDatabase.purchaseDao()); PurchaseManager
 * runs its reads on this database.
 */
public final class PostDao {
    public final RoomDatabase database;
    /** Deletes one star transaction by purchaseToken (kind 16). */
    public final MessageSqlStatement deleteStarTransactionQuery;

    public PostDao(TeviDatabase database) {
        this.database = database;
        this.deleteStarTransactionQuery = new MessageSqlStatement(database, 16);
    }

    /** Deletes the star transaction row with the given purchase token. */
    public final void distributeBalanceById(String purchaseToken) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStarTransactionQuery.acquire();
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
            deleteStarTransactionQuery.release(statement);
        }
    }
}

package app.cache;

import com.drasavio.android.data.local.database.TeviDatabase;

import R2.InsertAdapter;

import androidx.room.RoomDatabase;

/**
 * Premium purchase records. deletePremiumTransactionQuery binds a single purchaseToken (kind 3).
 */
public final class PremiumTransactionDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final MessageSqlStatement deletePremiumTransactionQuery;

    public PremiumTransactionDao(TeviDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(database, 9);
        deletePremiumTransactionQuery = new MessageSqlStatement(database, 3);
    }
}

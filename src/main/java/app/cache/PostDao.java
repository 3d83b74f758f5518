package app.cache;

import androidx.room.RoomDatabase;
import com.drasavio.android.data.local.database.TeviDatabase;

/**
 * Star purchase records (star_transaction_table, TeviDatabase.purchaseDao()); PurchaseManager
 * runs its reads on this database.
 */
public final class PostDao {
    public final RoomDatabase database;

    public PostDao(TeviDatabase database) {
        this.database = database;
    }
}

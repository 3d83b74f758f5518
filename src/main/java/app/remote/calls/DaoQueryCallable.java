/*
 * Maps the rows of a Room query to entity objects. The DAO's database runs the query, and each
 * row's token, package and product columns are read. Kind 11 also reads the receiver id and the
 * subscription flag to build PremiumTransactionEntity rows. Any other kind builds
 * StarTransactionEntity rows. The query is released once the rows are read.
 */
package app.remote.calls;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.cache.PostDao;
import app.cache.PremiumTransactionDao;
import com.drasavio.android.data.local.database.PremiumTransactionEntity;
import com.drasavio.android.data.local.database.StarTransactionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the rows of PurchaseManager's transaction tables: kind 11 the premium transactions of a
 * PremiumTransactionDao, kind 18 the star transactions of a PostDao. The query is released after.
 */
public final class DaoQueryCallable implements Callable<List<Object>> {
    /**
     * Any value other than 11 takes the PostDao and star-transaction branch.
     */
    public final int kind;
    public final Object dao;
    public final RoomSQLiteQuery query;

    public DaoQueryCallable(int kind, Object dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<Object> call() {
        // The kind decides which DAO type dao is cast to, so a mismatched pair throws
        // ClassCastException.
        RoomDatabase database = kind == 11 ? ((PremiumTransactionDao) dao).database : ((PostDao) dao).database;
        Cursor cursor = database.query(query, null);
        try {
            // A missing column throws IllegalArgumentException before any row is read.
            int token = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseToken");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int productId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            List<Object> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String purchaseToken = cursor.getString(token);
                String pkg = cursor.isNull(packageName) ? null : cursor.getString(packageName);
                String product = cursor.isNull(productId) ? null : cursor.getString(productId);
                if (kind == 11) {
                    int receiver = CursorUtil.getColumnIndexOrThrow(cursor, "receiverId");
                    int subscription = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscription");
                    String receiverId = cursor.isNull(receiver) ? null : cursor.getString(receiver);
                    // SQLite holds the flag as an integer: 0 maps to false, any other value to
                    // true, and NULL to null.
                    Boolean isSubscription = cursor.isNull(subscription) ? null : cursor.getInt(subscription) != 0;
                    rows.add(new PremiumTransactionEntity(purchaseToken, pkg, product, receiverId, isSubscription));
                } else {
                    rows.add(new StarTransactionEntity(purchaseToken, pkg, product));
                }
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

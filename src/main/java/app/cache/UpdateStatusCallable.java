/*
 * Runs the shared statement held in a CacheRepository's metadataDao field, with conversationId,
 * updatedAt, status and detail in placeholders 1 to 4, and returns Unit.
 */
package app.cache;

import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;
import dao.SharedStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateStatusCallable implements Callable {
    public final String conversationId;
    public final String detail;
    public final String status;
    public final long updatedAt;
    public final CacheRepository cacheRepository;

    public UpdateStatusCallable(CacheRepository cacheRepository, String conversationId, long updatedAt, String status, String detail) {
        this.cacheRepository = cacheRepository;
        this.conversationId = conversationId;
        this.updatedAt = updatedAt;
        this.status = status;
        this.detail = detail;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStatement = (SharedStatement) this.cacheRepository.metadataDao;
        RoomDatabase database = (RoomDatabase) this.cacheRepository.database;
        // Released in the outer finally after the transaction closes, whether or not the update
        // succeeded.
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        String conversationId = this.conversationId;
        if (conversationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, conversationId);
        }
        // updatedAt is always bound as a number; the string fields bind NULL when they are null.
        acquire.bindLong(2, this.updatedAt);
        String status = this.status;
        if (status == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, status);
        }
        String detail = this.detail;
        if (detail == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, detail);
        }
        try {
            database.beginTransaction();
            try {
                // The transaction is marked successful only when this succeeds; an exception
                // leaves it unmarked, so endTransaction rolls it back.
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

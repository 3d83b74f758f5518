/*
 * Runs the shared statement held in a CacheRepository's feedDao field with five bound values and
 * returns Unit. conversationId, updatedAt, title, lastMessage and preview fill placeholders 1 to
 * 5, and each null string binds NULL. The statement is acquired once per call, executed inside a
 * transaction and released in finally.
 */
package app.cache;

import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;
import dao.SharedStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateFieldsCallable implements Callable {
    public final String conversationId;
    public final String lastMessage;
    public final String preview;
    public final long updatedAt;
    public final CacheRepository cacheRepository;
    public final String title;

    /**
     * The parameters after the repository map one to one, in order, onto placeholders 1 to 5.
     */
    public UpdateFieldsCallable(CacheRepository cacheRepository, String conversationId, long updatedAt, String title, String lastMessage, String preview) {
        this.cacheRepository = cacheRepository;
        this.conversationId = conversationId;
        this.updatedAt = updatedAt;
        this.title = title;
        this.lastMessage = lastMessage;
        this.preview = preview;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStatement = (SharedStatement) this.cacheRepository.feedDao;
        RoomDatabase database = (RoomDatabase) this.cacheRepository.database;
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        String conversationId = this.conversationId;
        if (conversationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, conversationId);
        }
        // updatedAt is a primitive long, so unlike the string fields it has no null case.
        acquire.bindLong(2, this.updatedAt);
        String title = this.title;
        if (title == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, title);
        }
        String lastMessage = this.lastMessage;
        if (lastMessage == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, lastMessage);
        }
        String preview = this.preview;
        if (preview == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, preview);
        }
        // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls back;
        // the outer finally still returns the statement to its helper.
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
    }
}

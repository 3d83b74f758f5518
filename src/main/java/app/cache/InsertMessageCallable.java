/*
 * Runs one prebuilt shared statement from the conversation DAO with five bound values inside a
 * transaction, returning Kotlin's Unit when the update completes.
 */
package app.cache;

import androidx.room.SharedSQLiteStatement;
import com.drasavio.android.model.LocalChatMessageModel;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertMessageCallable implements Callable {

    public final ConversationDao conversationDao;
    public final long id;
    public final int intValue;
    public final LocalChatMessageModel localChatMessageModel;
    public final String param4;
    public final String param5;

    public InsertMessageCallable(ConversationDao dao, long id, int intValue, LocalChatMessageModel localChatMessageModel, String param4, String param5) {
        this.conversationDao = dao;
        this.id = id;
        this.intValue = intValue;
        this.localChatMessageModel = localChatMessageModel;
        this.param4 = param4;
        this.param5 = param5;
    }

    @Override
    public final Object call() {
        ConversationDao dao = this.conversationDao;
        SharedSQLiteStatement baseSocketClient = dao.conversationUpdateAdapter;
        androidx.room.RoomDatabase database = dao.database;
        // acquire hands out the DAO's shared compiled statement. Its five placeholders are filled
        // in the fixed order id, intValue, message JSON, param4, param5, which must match the
        // statement's SQL.
        androidx.sqlite.db.SupportSQLiteStatement statement = baseSocketClient.acquire();

        statement.bindLong(1, this.id);
        // The int is widened to long for binding; for example 3 binds as 3L.
        statement.bindLong(2, (long) this.intValue);

        // A null from the converter binds NULL rather than an empty string.
        String json = Converters.localMessageToJson(this.localChatMessageModel);
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }

        String param4 = this.param4;
        if (param4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, param4);
        }

        String param5 = this.param5;
        if (param5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, param5);
        }

        // The outer finally releases the statement even if beginTransaction throws, so the next
        // acquire can reuse it. The inner finally ends the transaction, which commits only if
        // setTransactionSuccessful was reached.
        try {
            database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            baseSocketClient.release(statement);
        }
    }
}

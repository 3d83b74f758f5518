package app.cache;

import client.BaseSocketClient;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Writes a boolean flag and two optional strings in one transaction and returns Unit.
 */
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
        BaseSocketClient statement = dao.conversationInsertAdapter;

        s2.t_2 roomDatabase = dao.database;
        y2.j sqlHandle = statement.acquire();

        // SQLite has no boolean type, so the flag is bound as 1 or 0.
        sqlHandle.P(1, (long) (this.flag ? 1 : 0));

        String value2 = this.param2;
        // A null string is bound as SQL NULL instead of being passed to the text binder.
        if (value2 == null) {
            sqlHandle.Z(2);
        } else {
            sqlHandle.L(2, value2);
        }

        String value3 = this.param3;
        if (value3 == null) {
            sqlHandle.Z(3);
        } else {
            sqlHandle.L(3, value3);
        }

        try {
            roomDatabase.c();
            try {
                sqlHandle.c();
                roomDatabase.n();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.j();
            }
        } finally {
            // The statement goes back to its holder on both success and failure.
            statement.release(sqlHandle);
        }
    }
}

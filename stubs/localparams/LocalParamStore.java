// Stand-in for the app's GL effects renderer, which is not rebuilt: the local effect-parameter database, opened in the app's files once a context is set.
package localparams;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LocalParamStore {
    /** Context the store opens its database with; set before the first getInstance. */
    public static Context pendingContext;
    private static LocalParamStore instance;

    public final ParamTable table = new ParamTable();
    public final SQLiteDatabase database;

    private LocalParamStore(SQLiteDatabase database) {
        this.database = database;
    }

    public static synchronized LocalParamStore getInstance() {
        if (instance == null) {
            instance = new LocalParamStore(pendingContext != null
                    ? pendingContext.openOrCreateDatabase("local_params.db", Context.MODE_PRIVATE, null)
                    : SQLiteDatabase.create(null));
        }
        return instance;
    }
}

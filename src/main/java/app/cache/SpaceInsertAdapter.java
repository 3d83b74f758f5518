package app.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts rows into the table of one EntityUpdateAdapter and binds them with that adapter. The
 * update's SET list gives the columns; its key values, bound after them, only gate the row:
 * INSERT INTO `t` (`a`,`b`) SELECT ?,? WHERE ? IS NOT NULL. A key already taken fails with a
 * constraint error, which EntityUpsertionAdapter answers with the update.
 */
public final class SpaceInsertAdapter extends EntityInsertionAdapter {
    public final EntityUpdateAdapter updateAdapter;

    public SpaceInsertAdapter(RoomDatabase database, EntityUpdateAdapter updateAdapter) {
        super(database);
        this.updateAdapter = updateAdapter;
    }

    @Override
    public final String createQuery() {
        String update = updateAdapter.createQuery();
        int set = update.indexOf(" SET ");
        int where = update.indexOf(" WHERE ");
        String columns = update.substring(set + 5, where).replace(" = ?", "");
        return "INSERT INTO " + update.substring(7, set) + " (" + columns + ") SELECT "
                + columns.replaceAll("`[^`]*`", "?") + " WHERE "
                + update.substring(where + 7).replaceAll("`[^`]*` = \\?", "? IS NOT NULL");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        updateAdapter.bind(statement, entity);
    }
}

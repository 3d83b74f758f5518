package database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema migrations 6 to 12 that the Koin definition registers on the TeviDatabase builder
 * (app.cache ChatCacheHelpers), one class chosen by kind. Their SQL is not in the sources, and
 * TeviDatabase is at version 1, so Room never runs them; one that would run fails rather than
 * leave the tables unmigrated.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        throw new IllegalStateException("The SQL of migration " + startVersion + " to " + endVersion + " (kind " + kind + ") is not in the sources");
    }
}

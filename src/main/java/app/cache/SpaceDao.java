package app.cache;

import androidx.room.RoomDatabase;
import com.drasavio.android.data.local.database.TeviDatabase;

/**
 * Space table access (TeviDatabase.accountDao()). The writes run through the callables beside it
 * (MarkFollowedCallable, UpdateCallable, SpaceViewCallable), which read these fields.
 */
public final class SpaceDao {
    public final RoomDatabase database;
    /** Sets a space's lastActivityAt: time first, then the space id. */
    public final MessageSqlStatement statement;
    /** Batch update of space rows. */
    public final EntityUpdateAdapter updateAdapter;
    /** Batch update of user-space relationship rows. */
    public final EntityUpdateAdapter otherUpdateAdapter;

    public SpaceDao(TeviDatabase database) {
        this.database = database;
        this.statement = new MessageSqlStatement(database, 7);
        this.updateAdapter = new EntityUpdateAdapter(database, 0);
        this.otherUpdateAdapter = new EntityUpdateAdapter(database, 3);
    }
}

package app.cache;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.drasavio.android.data.local.database.SpaceEntity;
import com.drasavio.android.data.local.database.SpaceExtensionEntity;
import com.drasavio.android.data.local.database.SpaceRelationshipEntity;
import com.drasavio.android.data.local.database.SpaceStatsEntity;
import com.drasavio.android.data.local.database.SpaceView;
import com.drasavio.android.data.local.database.TeviDatabase;
import java.util.List;
import kotlin.Pair;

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
    /** Insert-or-update of space, extension, stats and relationship rows. */
    public final EntityUpsertionAdapter spaceUpsert;
    public final EntityUpsertionAdapter extensionUpsert;
    public final EntityUpsertionAdapter statsUpsert;
    public final EntityUpsertionAdapter relationshipUpsert;
    /** Deletes the cached space by slug (1) and id (2). */
    public final SharedSQLiteStatement deleteStatement;
    /** Kind 6: clears isFollowed on every relationship row of one user. */
    public final MessageSqlStatement unfollowAllStatement;
    /** Kind 11: sets isFollowed of one user and space. */
    public final MessageSqlStatement followStatement;
    /** Kind 14: sets isMember, subPackage and ttl of one user and space. */
    public final MessageSqlStatement memberStatement;
    /** Kind 15: sets isSubscriptionSpace and ttl of one user and space. */
    public final MessageSqlStatement subscriptionStatement;
    /** Kind 5: sets a space's socialLink: the links' JSON first, then the space id. */
    public final MessageSqlStatement updateStatement;

    public SpaceDao(TeviDatabase database) {
        this.database = database;
        this.statement = new MessageSqlStatement(database, 7);
        this.updateAdapter = new EntityUpdateAdapter(database, 0);
        this.otherUpdateAdapter = new EntityUpdateAdapter(database, 3);
        this.spaceUpsert = upsertAdapter(database, this.updateAdapter);
        this.extensionUpsert = upsertAdapter(database, new EntityUpdateAdapter(database, 1));
        this.statsUpsert = upsertAdapter(database, new EntityUpdateAdapter(database, 2));
        this.relationshipUpsert = upsertAdapter(database, this.otherUpdateAdapter);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM space_table WHERE slug = ? AND id = ?";
            }
        };
        this.unfollowAllStatement = new MessageSqlStatement(database, 6);
        this.followStatement = new MessageSqlStatement(database, 11);
        this.memberStatement = new MessageSqlStatement(database, 14);
        this.subscriptionStatement = new MessageSqlStatement(database, 15);
        this.updateStatement = new MessageSqlStatement(database, 5);
    }

    private static EntityUpsertionAdapter upsertAdapter(RoomDatabase database, EntityUpdateAdapter update) {
        return new EntityUpsertionAdapter(new SpaceInsertAdapter(database, update), update);
    }

    public final void insert(SpaceEntity space) {
        upsert(spaceUpsert, space);
    }

    public final void insertSpace(SpaceEntity space) {
        insert(space);
    }

    public final void upsert(SpaceEntity space) {
        insert(space);
    }

    public final void insert(SpaceExtensionEntity extension) {
        upsert(extensionUpsert, extension);
    }

    public final void insertExtension(SpaceExtensionEntity extension) {
        insert(extension);
    }

    public final void insertSpaceExtension(SpaceExtensionEntity extension) {
        insert(extension);
    }

    public final void insert(SpaceStatsEntity stats) {
        upsert(statsUpsert, stats);
    }

    public final void insertStats(SpaceStatsEntity stats) {
        insert(stats);
    }

    public final void insertSpaceStats(SpaceStatsEntity stats) {
        insert(stats);
    }

    public final void insert(SpaceRelationshipEntity relationship) {
        upsert(relationshipUpsert, relationship);
    }

    public final void insertRelationship(SpaceRelationshipEntity relationship) {
        insert(relationship);
    }

    public final void insertSpaceRelationship(SpaceRelationshipEntity relationship) {
        insert(relationship);
    }

    public final void saveSpaceEntity(SpaceRelationshipEntity relationship) {
        insert(relationship);
    }

    /** The space that the user owns, or null. */
    public final SpaceView getById(long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SpaceView WHERE rel_userId = ? AND rel_isOwner = 1 LIMIT 1", 1);
        query.bindLong(1, userId);
        return (SpaceView) new SpaceViewCallable(this, query, 0).call();
    }

    public final SpaceView findById(long userId) {
        return getById(userId);
    }

    /** One space (by id or slug: the channel screen asks by slug) as the user sees it, or null when it is not cached for that user. */
    public final SpaceView findSpace(String spaceId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SpaceView WHERE (id = ? OR slug = ?) AND rel_userId = ?", 3);
        query.bindString(1, spaceId);
        query.bindString(2, spaceId);
        query.bindLong(3, userId);
        return (SpaceView) new SpaceViewCallable(this, query, 0).call();
    }

    /** Whether the cached space with this slug has a mini app; null when none is cached. */
    public final Boolean hasMiniApp(String slug) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT hasMiniApp FROM space_table WHERE slug = ? LIMIT 1", 1);
        query.bindString(1, slug);
        return (Boolean) new SpaceViewCallable(this, query, 2).call();
    }

    public final void fetchSpace(boolean followed, long userId, String spaceId) {
        execute(followStatement, followed, userId, spaceId);
    }

    public final void updateSpaceCache(boolean subscription, long ttl, long userId, String spaceId) {
        execute(subscriptionStatement, subscription, ttl, userId, spaceId);
    }

    public final void saveWithTtl(boolean member, String subPackage, long ttl, long userId, String spaceId) {
        execute(memberStatement, member, subPackage, ttl, userId, spaceId);
    }

    public final void reloadChannels(long userId) {
        execute(unfollowAllStatement, userId);
    }

    /** The followed channels of one user: their rows, activity times and follow flags, together. */
    public final void syncChannels(List<SpaceEntity> channels, List<SpaceRelationshipEntity> relationships,
                                   List<Pair<String, Long>> times, long userId, List<String> deepLinkIds) {
        database.runInTransaction(() -> {
            insertItems(channels);
            updateItems(relationships);
            for (Pair<String, Long> time : times) {
                updateCount(time.getFirst(), time.getSecond());
            }
            applyItems(deepLinkIds, userId);
        });
    }

    public final void insertItems(List spaces) {
        database.runInTransaction(() -> spaceUpsert.upsert((Iterable) spaces));
    }

    public final void updateItems(List relationships) {
        database.runInTransaction(() -> relationshipUpsert.upsert((Iterable) relationships));
    }

    /** Sets the lastActivityAt of one space. */
    public final void updateCount(String spaceId, long lastActivityAt) {
        new MarkFollowedCallable(this, spaceId, 1, lastActivityAt).call();
    }

    /** Marks the given spaces followed by the user. */
    public final void applyItems(List spaceIds, long userId) {
        new MarkFollowedCallable(this, spaceIds, userId).call();
    }

    private void upsert(EntityUpsertionAdapter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> adapter.upsert(entity));
    }

    /** Binds booleans and numbers as longs, strings as text and null as NULL, then runs the write. */
    private void execute(SharedSQLiteStatement holder, Object... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = holder.acquire();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Boolean) {
                statement.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            holder.release(statement);
        }
    }
}

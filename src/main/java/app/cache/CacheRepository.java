/*
 * Reads and writes a local feed cache in a Room database: rows of feed_posts grouped by feed type
 * and user, plus metadata rows in feed_cache_metadata looked up by cache key. Reads acquire a
 * pooled query and hand it to FeedQueryCallable, which maps cursor rows to entities. Writes
 * compile their SQL on the spot and run it through write or the batch insert, binding values by
 * their Java type. Every method returns the result of CoroutinesRoom.execute, so Kotlin callers
 * suspend on it. Some statement helpers built in the constructor are read from its fields by the
 * callable classes.
 */
package app.cache;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import com.drasavio.android.data.local.database.TeviDatabase;

import dao.InsertAdapter;
import dao.SharedStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.drasavio.android.data.local.database.FeedCacheMetadataEntity;
import com.drasavio.android.data.local.database.FeedPostEntity;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.List;

/**
 * Fields are untyped because they once held the photo editor's state too (now in
 * CacheRepositoryLibraryKinds); here they hold the database's inserters and statements.
 */
public final class CacheRepository {
    /**
     * Holds the database passed to the constructor as Object; each use here and in the callables
     * casts it back to RoomDatabase.
     */
    public final Object database;
    public final Object insertAdapter;
    public final Object metadataAdapter;
    public final Object metadataDao;
    public final Object feedDao;
    public final Object viewAdapter;
    public Object cacheEntry;
    public final Object layerStack;

    public CacheRepository(TeviDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 7);
        this.metadataAdapter = new InsertAdapter(database, 8);
        // Of the helpers kept in fields, metadataDao is run by UpdateStatusCallable, feedDao by
        // UpdateFieldsCallable and viewAdapter by MarkFollowedCallable kind 0; each caller
        // acquires the statement and releases it after one use.
        this.metadataDao = new SharedStatement(database, 21);
        this.feedDao = new SharedStatement(database, 22);
        this.viewAdapter = new SharedStatement(database, 23);
        new SharedStatement(database, 24);
        new SharedStatement(database, 25);
        new SharedStatement(database, 26);
        this.cacheEntry = new SharedStatement(database, 27);
        new SharedStatement(database, 17);
        new SharedStatement(database, 18);
        this.layerStack = new SharedStatement(database, 19);
        new SharedStatement(database, 20);
    }

    /**
     * A null key is bound as SQL NULL, and since cacheKey = NULL is never true, that call yields
     * null, the same as an unknown key.
     */
    public Object loadMetadata(String key, Continuation<? super FeedCacheMetadataEntity> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM feed_cache_metadata WHERE cacheKey = ?", 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        FeedQueryCallable callable = new FeedQueryCallable(this, statement, 1);
        // false: the read runs without a transaction around it.
        return CoroutinesRoom.execute((RoomDatabase) this.database, false, cancellationSignal, callable, continuation);
    }

    /** The cached rows of one feed for one user in server order, at most limit of them. */
    public Object queryAll(String feedType, String userId, int limit, Continuation<? super List<FeedPostEntity>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM feed_posts WHERE feedType = ? AND userId = ? ORDER BY position ASC LIMIT ?", 3);
        statement.bindString(1, feedType);
        statement.bindString(2, userId);
        // Bound as a number; a limit of 0 gives an empty list, and SQLite treats a negative LIMIT
        // as no limit.
        statement.bindLong(3, limit);
        return CoroutinesRoom.execute((RoomDatabase) this.database, false, new CancellationSignal(), new FeedQueryCallable(this, statement, 0), continuation);
    }

    /** Deletes every cached row of one feed for one user. */
    public Object clearFeed(String feedType, String userId, Continuation<? super Unit> continuation) {
        return write("DELETE FROM feed_posts WHERE feedType = ? AND userId = ?", new Object[]{feedType, userId}, continuation);
    }

    /** Inserts the rows of one feed page, replacing rows with the same id, feed and user. */
    public Object insertAdapter(List<FeedPostEntity> entities, Continuation<? super Unit> continuation) {
        RoomDatabase db = (RoomDatabase) this.database;
        // true: the whole loop runs in one transaction, so a failing row rolls back the rows
        // inserted before it; an empty list inserts nothing.
        return CoroutinesRoom.execute(db, true, () -> {
            try (SupportSQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO feed_posts (id,feedType,userId,channelId,channelSlug,data,createdAt,updatedAt,cachedAt,position) VALUES (?,?,?,?,?,?,?,?,?,?)")) {
                for (FeedPostEntity entity : entities) {
                    // All ten placeholders are rebound on each pass, so one compiled statement
                    // serves every row. Position is cast to long so bind takes its Long branch; a
                    // boxed Integer would reach the String cast instead.
                    bind(statement, new Object[]{entity.getId(), entity.getFeedType(), entity.getUserId(), entity.getChannelId(), entity.getChannelSlug(), entity.getData(), entity.getCreatedAt(), entity.getUpdatedAt(), entity.getCachedAt(), (long) entity.getPosition()});
                    statement.executeInsert();
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Stores the metadata row of one feed, replacing the one with the same cache key. */
    public Object upsertMetadata(FeedCacheMetadataEntity meta, Continuation<? super Unit> continuation) {
        return write("INSERT OR REPLACE INTO feed_cache_metadata (cacheKey,userId,etag,nextPageUrl,lastSyncAt,totalCount) VALUES (?,?,?,?,?,?)",
                new Object[]{meta.getCacheKey(), meta.getUserId(), meta.getEtag(), meta.getNextPageUrl(), meta.getLastSyncAt(), (long) meta.getTotalCount()}, continuation);
    }

    /** Replaces the stored JSON and update time of one cached post of one feed and user. */
    public Object updateFields(String data, long updatedAt, String id, String feedType, String userId, Continuation<? super Unit> continuation) {
        return write("UPDATE feed_posts SET data = ?, updatedAt = ? WHERE id = ? AND feedType = ? AND userId = ?",
                new Object[]{data, updatedAt, id, feedType, userId}, continuation);
    }

    /**
     * Used by clearFeed, upsertMetadata and updateFields: compiles the SQL, binds args by position
     * and runs it in a transaction. The count of changed rows is dropped, so callers learn of
     * failure only through an exception.
     */
    private Object write(String sql, Object[] args, Continuation<? super Unit> continuation) {
        RoomDatabase db = (RoomDatabase) this.database;
        return CoroutinesRoom.execute(db, true, () -> {
            try (SupportSQLiteStatement statement = db.compileStatement(sql)) {
                bind(statement, args);
                statement.executeUpdateDelete();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Binds strings, longs and nulls to the placeholders in order. */
    private static void bind(SupportSQLiteStatement statement, Object[] args) {
        // Placeholders count from 1, so args[0] fills the first one; in clearFeed, feedType goes
        // to 1 and userId to 2.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else if (args[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) args[i]);
            } else {
                // Any value that is neither null nor a Long is cast to String, so callers must box
                // numbers as Long, as upsertMetadata does with totalCount.
                statement.bindString(i + 1, (String) args[i]);
            }
        }
    }
}

/*
 * Maps the result of a pooled Room query from CacheRepository into entities, with kind choosing
 * the mapping. Kind 0 turns every row into a FeedPostEntity and returns the list. Any other kind
 * reads only the first row as a FeedCacheMetadataEntity, or returns null when there is none. Both
 * paths close the cursor and release the query in finally, which hands the query back to Room's
 * pool, so each instance may be called only once.
 */
package app.cache;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.drasavio.taskrunner.TextUtils2;

import com.drasavio.android.data.local.database.FeedCacheMetadataEntity;
import com.drasavio.android.data.local.database.FeedPostEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FeedQueryCallable implements Callable {
    public final int kind;
    public final CacheRepository database;
    public final RoomSQLiteQuery query;

    public FeedQueryCallable(CacheRepository cacheRepository, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = cacheRepository;
        this.query = query;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        if (i == 0) {
            RoomDatabase database = (RoomDatabase) this.database.database;
            RoomSQLiteQuery statement = this.query;
            Cursor cursor = database.query(statement, (CancellationSignal) null);
            try {
                // Column positions are looked up by name once, before the loop, so the mapping
                // does not depend on the table's column order.
                int idIndex = TextUtils2.getColumnIndexOrThrow(cursor, "id");
                int feedTypeIndex = TextUtils2.getColumnIndexOrThrow(cursor, "feedType");
                int userIdIndex = TextUtils2.getColumnIndexOrThrow(cursor, "userId");
                int channelIdIndex = TextUtils2.getColumnIndexOrThrow(cursor, "channelId");
                int channelSlugIndex = TextUtils2.getColumnIndexOrThrow(cursor, "channelSlug");
                int dataIndex = TextUtils2.getColumnIndexOrThrow(cursor, "data");
                int createdAtIndex = TextUtils2.getColumnIndexOrThrow(cursor, "createdAt");
                int updatedAtIndex = TextUtils2.getColumnIndexOrThrow(cursor, "updatedAt");
                int cachedAtIndex = TextUtils2.getColumnIndexOrThrow(cursor, "cachedAt");
                int positionIndex = TextUtils2.getColumnIndexOrThrow(cursor, "position");
                // Sized by the row count up front; an empty result gives an empty list, not null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns turn SQL NULL into Java null; the numeric columns are read
                    // directly with getLong and getInt.
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String feedType = cursor.isNull(feedTypeIndex) ? null : cursor.getString(feedTypeIndex);
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                    String channelSlug = cursor.isNull(channelSlugIndex) ? null : cursor.getString(channelSlugIndex);
                    String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                    // createdAt, updatedAt and cachedAt are read as longs and position as an int,
                    // in the order the constructor takes them.
                    arrayList.add(new FeedPostEntity(id, feedType, userId, channelId, channelSlug, data, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex), cursor.getLong(cachedAtIndex), cursor.getInt(positionIndex)));
                }
                return arrayList;
            } finally {
                cursor.close();
                statement.release();
            }
        } else {
            String cacheKey;
            String etag;
            String nextPageUrl;
            RoomDatabase database2 = (RoomDatabase) this.database.database;
            RoomSQLiteQuery statement2 = this.query;
            Cursor cursor2 = database2.query(statement2, null);
            try {
                int cacheKeyIndex = TextUtils2.getColumnIndexOrThrow(cursor2, "cacheKey");
                int userIdIndex = TextUtils2.getColumnIndexOrThrow(cursor2, "userId");
                int etagIndex = TextUtils2.getColumnIndexOrThrow(cursor2, "etag");
                int nextPageUrlIndex = TextUtils2.getColumnIndexOrThrow(cursor2, "nextPageUrl");
                int lastSyncAtIndex = TextUtils2.getColumnIndexOrThrow(cursor2, "lastSyncAt");
                int totalCountIndex = TextUtils2.getColumnIndexOrThrow(cursor2, "totalCount");
                // Only the first row is mapped; any further rows are ignored.
                if (cursor2.moveToFirst()) {
                    if (cursor2.isNull(cacheKeyIndex)) {
                        cacheKey = null;
                    } else {
                        cacheKey = cursor2.getString(cacheKeyIndex);
                    }
                    String userId = cursor2.isNull(userIdIndex) ? null : cursor2.getString(userIdIndex);
                    if (cursor2.isNull(etagIndex)) {
                        etag = null;
                    } else {
                        etag = cursor2.getString(etagIndex);
                    }
                    nextPageUrl = null;
                    if (!cursor2.isNull(nextPageUrlIndex)) {
                        nextPageUrl = cursor2.getString(nextPageUrlIndex);
                    }
                    FeedCacheMetadataEntity entity = new FeedCacheMetadataEntity(cacheKey, userId, etag, nextPageUrl, cursor2.getLong(lastSyncAtIndex), cursor2.getInt(totalCountIndex));
                    // Returning from inside try still runs the finally, so the cursor is closed
                    // and the query released before the entity reaches the caller.
                    return entity;
                }
            } finally {
                cursor2.close();
                statement2.release();
            }

            // Reached when the cursor has no row, so a missing key gives null rather than an
            // exception.
            return null;
        }
    }
}

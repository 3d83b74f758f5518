/*
 * Room database implementation that builds the open helper and the invalidation tracker over
 * thirteen tables and serves the DAO accessors. Room calls createOpenHelper and
 * createInvalidationTracker while it sets the database up, and the open delegate hands the opened
 * handle back through onDatabaseOpened. Each DAO is created on first request under double-checked
 * locking on this instance and cached in a volatile field, so every caller gets the same instance
 * per DAO type. Field names do not match the types they hold, so pair fields with accessors by
 * type.
 */
package com.drasavio.android.data.local.database;

import app.cache.CacheRepository;
import app.cache.ConversationDao;
import app.cache.MessageDao;
import app.cache.PostDao;
import app.cache.PremiumTransactionDao;
import app.cache.SpaceDao;
import app.cache.UserDao;
import app.cache.UserDao2;
import app.database.TeviDatabaseOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class TeviDatabase_Impl extends TeviDatabase {
    /**
     * Each field caches one lazily created DAO. Volatile lets the unlocked null check in an
     * accessor see a fully built instance published by another thread.
     */
    public volatile UserDao2 spaceDao;
    public volatile PostDao messageDao;
    public volatile MessageDao conversationDao;
    public volatile ConversationDao syncMessageDao;
    public volatile UserDao userDao;
    public volatile SpaceDao starTransactionDao;
    public volatile PremiumTransactionDao feedPostDao;
    public volatile CacheRepository premiumDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // The first map, for shadow tables, stays empty. This one maps the view spaceview to its
        // four base tables, so a write to any of them also notifies observers of the view.
        HashMap hashMap2 = new HashMap(1);
        HashSet hashSet = new HashSet(4);
        hashSet.add("space_table");
        hashSet.add("space_relationship_table");
        hashSet.add("space_ext_table");
        hashSet.add("space_stats_table");
        hashMap2.put("spaceview", hashSet);
        // These thirteen names must stay in step with the table list in clearAllTables. A table
        // left out here sends no invalidation when it changes.
        return new InvalidationTracker(this, hashMap, hashMap2,
                "user_table", "star_transaction_table", "messages",
                "conversations", "sync_message", "space_table",
                "space_relationship_table", "space_ext_table", "space_stats_table",
                "user_premium_table", "premium_transaction_table", "feed_posts", "feed_cache_metadata");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        TeviDatabaseOpenDelegate callback = new TeviDatabaseOpenDelegate(this, 1);
        // RoomOpenHelper checks these two schema hashes against the ones stored in the database
        // file when it opens it. They must change together with the schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration,
                callback,
                "340e162e3cb37d9a5a64f89dd4137aec",
                "90cbb6aab519493c2c9df3f4939a1182");
        // The helper is configured with the builder's database name and with RoomOpenHelper as its
        // callback. It is then created by the configured factory, so the SQLite implementation is
        // whatever the builder supplied.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(openHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /** Called by the open delegate, which can't reach these protected members: keeps the opened database and starts the invalidation tracker on it. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The callbacks that the builder registered, or null. */
    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations exist, so the specs passed in are ignored and an empty list is
        // returned.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO type maps to an empty list, meaning none of them needs a type converter
        // instance.
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(UserDao2.class, Collections.emptyList());
        typeConverters.put(PostDao.class, Collections.emptyList());
        typeConverters.put(MessageDao.class, Collections.emptyList());
        typeConverters.put(ConversationDao.class, Collections.emptyList());
        typeConverters.put(UserDao.class, Collections.emptyList());
        typeConverters.put(SpaceDao.class, Collections.emptyList());
        typeConverters.put(PremiumTransactionDao.class, Collections.emptyList());
        typeConverters.put(CacheRepository.class, Collections.emptyList());
        return typeConverters;
    }

    /**
     * Deletes every row of every table in one transaction, then checkpoints the WAL and vacuums
     * unless a transaction is still open.
     */
    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread, because it does blocking deletes and a VACUUM.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction makes the deletes all or nothing. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every table.
            super.beginTransaction();
            String[] tables = {"user_table", "star_transaction_table", "messages", "conversations",
                    "sync_message", "space_table", "space_relationship_table", "space_ext_table",
                    "space_stats_table", "user_premium_table", "premium_transaction_table",
                    "feed_posts", "feed_cache_metadata"};
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM sit in finally, so they run even after a rollback. The
            // cursor is closed at once because only the side effect of the query is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. It is skipped when an outer transaction
            // is still open, for example when this method was called from within one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ConversationDao spaceExtensionDao() {
        // Double-checked locking. The first read avoids the lock once the DAO exists. The second
        // read, under the lock, stops two threads that both saw null from creating two instances.
        if (this.syncMessageDao != null) {
            return this.syncMessageDao;
        }
        synchronized (this) {
            if (this.syncMessageDao == null) {
                this.syncMessageDao = new ConversationDao(this);
            }
            return this.syncMessageDao;
        }
    }

    /**
     * The same lazy locked pattern repeats for each accessor below. Each fills a field named after
     * a different DAO, so check the field's type when editing.
     */
    @Override
    public final CacheRepository spaceRelationshipDao() {
        if (this.premiumDao != null) {
            return this.premiumDao;
        }
        synchronized (this) {
            if (this.premiumDao == null) {
                this.premiumDao = new CacheRepository(this);
            }
            return this.premiumDao;
        }
    }

    @Override
    public final MessageDao spaceStatsDao() {
        if (this.conversationDao != null) {
            return this.conversationDao;
        }
        synchronized (this) {
            if (this.conversationDao == null) {
                this.conversationDao = new MessageDao(this);
            }
            return this.conversationDao;
        }
    }

    @Override
    public final PremiumTransactionDao teviDao() {
        if (this.feedPostDao != null) {
            return this.feedPostDao;
        }
        synchronized (this) {
            if (this.feedPostDao == null) {
                this.feedPostDao = new PremiumTransactionDao(this);
            }
            return this.feedPostDao;
        }
    }

    @Override
    public final SpaceDao accountDao() {
        if (this.starTransactionDao != null) {
            return this.starTransactionDao;
        }
        synchronized (this) {
            if (this.starTransactionDao == null) {
                this.starTransactionDao = new SpaceDao(this);
            }
            return this.starTransactionDao;
        }
    }

    /** The same space DAO instance as accountDao(). */
    @Override
    public final SpaceDao spaceDao() {
        return accountDao();
    }

    @Override
    public final PostDao purchaseDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new PostDao(this);
            }
            return this.messageDao;
        }
    }

    @Override
    public final UserDao userDao() {
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao(this);
            }
            return this.userDao;
        }
    }

    @Override
    public final UserDao2 walletDao() {
        if (this.spaceDao != null) {
            return this.spaceDao;
        }
        synchronized (this) {
            if (this.spaceDao == null) {
                this.spaceDao = new UserDao2(this);
            }
            return this.spaceDao;
        }
    }
}

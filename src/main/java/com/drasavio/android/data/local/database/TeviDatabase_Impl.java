package com.drasavio.android.data.local.database;

import Gd.u_2;

import app.cache.CacheRepository;
import app.cache.ConversationDao;
import app.cache.MessageDao;
import app.cache.PostDao;
import app.cache.PremiumTransactionDao;
import app.cache.SpaceDao;
import app.cache.UserDao;
import app.cache.UserDao2;
import app.database.TeviDatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s2.g_2;
import s2.p_2;
import s2.w_2;

import x2.b_2;

/**
 * Generated database implementation. Each DAO is created lazily once per database instance and
 * cached in a volatile field.
 */
public final class TeviDatabase_Impl extends TeviDatabase {
    /**
     * Field names do not match the DAO types they hold, so trust the accessor's return type.
     */
    public volatile UserDao2 spaceDao;
    public volatile PostDao messageDao;
    public volatile MessageDao conversationDao;
    public volatile ConversationDao syncMessageDao;
    public volatile UserDao userDao;
    public volatile SpaceDao starTransactionDao;
    public volatile PremiumTransactionDao feedPostDao;
    public volatile CacheRepository premiumDao;

    /**
     * Builds the invalidation tracker. It has no shadow tables, and the spaceview view is
     * invalidated by changes to any of its four underlying space tables.
     */
    @Override
    public final p_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(1);
        HashSet hashSet = new HashSet(4);
        hashSet.add("space_table");
        hashSet.add("space_relationship_table");
        hashSet.add("space_ext_table");
        hashSet.add("space_stats_table");
        hashMap2.put("spaceview", hashSet);
        // The table list must name every entity table, or changes to a missing table will not
        // notify observers.
        return new p_2(this, hashMap, hashMap2,
                "user_table", "star_transaction_table", "messages",
                "conversations", "sync_message", "space_table",
                "space_relationship_table", "space_ext_table", "space_stats_table",
                "user_premium_table", "premium_transaction_table", "feed_posts", "feed_cache_metadata");
    }

    @Override
    public final b_2 e(g_2 databaseConfiguration) {
        TeviDatabaseOpenDelegate callback = new TeviDatabaseOpenDelegate(this, 1);
        w_2 openHelper = new w_2(databaseConfiguration,
                callback,
                "340e162e3cb37d9a5a64f89dd4137aec",
                "90cbb6aab519493c2c9df3f4939a1182");
        u_2 configuration = new u_2(databaseConfiguration.a, databaseConfiguration.b, openHelper, false);
        return databaseConfiguration.c.b(configuration);
    }

    @Override
    public final List f() {
        // Empty means no auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        // Empty means no auto-migration specs are required.
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap typeConverters = new HashMap();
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
     * Double-checked locking. The volatile read skips the lock once the DAO is set, and the
     * recheck inside the lock stops two threads from both constructing one. The same pattern
     * repeats in the accessors below.
     */
    @Override
    public final ConversationDao spaceExtensionDao() {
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

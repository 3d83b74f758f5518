package com.drasavio.android.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.cache.CacheRepository
import app.cache.ConversationDao
import app.cache.ConversationEntity
import app.cache.MessageDao
import app.cache.MessageEntity
import app.cache.PostDao
import app.cache.PremiumTransactionDao
import app.cache.SpaceDao
import app.cache.SyncMessageEntity
import app.cache.UserDao
import app.cache.UserDao2
import com.drasavio.android.BuildConfig

/**
 * Version 1 with no exported schema; together with the destructive fallback, raising the version
 * drops all cached rows instead of migrating them.
 */
@Database(
    entities = [
        UserEntity::class,
        SpaceExtensionEntity::class,
        SpaceEntity::class,
        FeedPostEntity::class,
        ConversationEntity::class,
        MessageEntity::class,
        SpaceRelationshipEntity::class,
        SpaceStatsEntity::class,
        SyncMessageEntity::class,
        StarTransactionEntity::class,
        PremiumTransactionEntity::class,
        UserPremiumEntity::class,
        FeedCacheMetadataEntity::class
    ],
    version = 1,
    exportSchema = false)
@TypeConverters(DatabaseConverter::class)
abstract class TeviDatabase: RoomDatabase() {

    companion object {
        /** The lock that the Koin definition holds while it builds the database. */
        val migrations = Any()

        @Volatile
        var instance: TeviDatabase? = null

        // holds only one object of database class
        fun getInstance(context: Context): TeviDatabase {
            // Double-checked locking: the volatile read skips the lock once the instance is built,
            // and instance is re-checked inside the lock, so two threads racing past the first
            // read share one database.
            return instance ?: synchronized(this) {
                // The database file name comes from the build config, so builds with different
                // values use separate files.
                val db = instance ?: Room
                    .databaseBuilder(context, TeviDatabase::class.java, BuildConfig.TAG_TEVI_DATABASE)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                instance = db
                db
            }
        }
    }

    abstract fun teviDao(): PremiumTransactionDao

    abstract fun accountDao(): SpaceDao

    abstract fun spaceDao(): SpaceDao

    abstract fun userDao(): UserDao

    abstract fun walletDao(): UserDao2

    abstract fun purchaseDao(): PostDao

    abstract fun spaceExtensionDao(): ConversationDao

    abstract fun spaceRelationshipDao(): CacheRepository

    abstract fun spaceStatsDao(): MessageDao
}

/*
 * Builds and removes the Room schema of TeviDatabase_Impl in the steps RoomOpenHelper calls: a new
 * file gets createAllTables and then onCreate, a destructive migration gets dropAllTables, and
 * every open gets onOpen. The schema is kept in two static arrays. CREATE_STATEMENTS holds one
 * statement for each table plus the SpaceView view, and TABLES holds the same thirteen table names
 * for dropping, so a table added to one array must be added to the other. The shared database
 * field supplies the registered callbacks that each step forwards to, and the invalidation tracker
 * set-up that runs on open.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.drasavio.android.data.local.database.TeviDatabase_Impl;

import java.util.List;

/**
 * The open delegate of TeviDatabase_Impl: creates and drops the thirteen cache tables and the
 * SpaceView view, and hands the opened database to the invalidation tracker. Column names and
 * order follow the entity fields (the order the DAO statements bind them in); a non-null Kotlin
 * field is NOT NULL, nested objects are stored as JSON text. RoomOpenHelper itself writes the
 * identity hash that TeviDatabase_Impl gives it.
 */
public final class TeviDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Holds the callbacks list and the invalidation tracker that every hook below reads, so it
     * must be the instance this delegate was built for.
     */
    public final TeviDatabase_Impl database;

    /** SpaceView: one row per user and space, the space's columns plus its relationship (rel_, rl_ttl), extension (ext_) and stats (sta_) columns. */
    public static final String SPACE_VIEW_QUERY = "SELECT space_table.*, rel.userId AS rel_userId, rel.isMember AS rel_isMember,"
            + " rel.isOwner AS rel_isOwner, rel.isFollowed AS rel_isFollowed, rel.followRequested AS rel_followRequested,"
            + " rel.paidMode AS rel_paidMode, rel.pin AS rel_pin, rel.subPackage AS rel_subPackage, rel.blockedUser AS rel_blockedUser,"
            + " rel.blockingChannel AS rel_blockingChannel, rel.isSubscriptionSpace AS rel_isSubscriptionSpace, rel.ttl AS rl_ttl,"
            + " ext.donation AS ext_donation, ext.permissionToggle AS ext_permissionToggle, ext.ttl AS ext_ttl,"
            + " sta.followers AS sta_followers, sta.members AS sta_members, sta.posts AS sta_posts, sta.income AS sta_income, sta.ttl AS sta_ttl"
            + " FROM space_relationship_table AS rel INNER JOIN space_table ON space_table.id = rel.spaceId"
            + " LEFT JOIN space_ext_table AS ext ON ext.spaceId = space_table.id"
            + " LEFT JOIN space_stats_table AS sta ON sta.spaceId = space_table.id";

    /**
     * createAllTables runs these in array order, and the view comes last, after the space_table,
     * space_relationship_table, space_ext_table and space_stats_table its query joins. Each
     * statement uses IF NOT EXISTS, so a table that already exists in the file is left as it is,
     * with its old columns.
     */
    public static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `userName` TEXT, `avatar` TEXT, `token` TEXT, `typeLogin` TEXT,"
                    + " `email` TEXT, `dob` TEXT, `country` TEXT, `language` TEXT, `twoFaPasscode` INTEGER, `autoFollow` INTEGER,"
                    + " `nsfwSetting` TEXT, `mcn` TEXT, `isSuspended` INTEGER, `ttl` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `star_transaction_table` (`purchaseToken` TEXT NOT NULL, `packageName` TEXT, `productId` TEXT,"
                    + " PRIMARY KEY(`purchaseToken`))",
            "CREATE TABLE IF NOT EXISTS `messages` (`uniqueId` TEXT NOT NULL, `id` TEXT, `localId` TEXT, `conversationId` TEXT, `text` TEXT,"
                    + " `parser` TEXT, `htmlText` TEXT, `markdownText` TEXT, `sender` TEXT, `type` TEXT, `status` TEXT, `createdAt` INTEGER,"
                    + " `metadata` TEXT, `reply` TEXT, `reactions` TEXT, `isEdited` INTEGER, `imagesUrl` TEXT, `replyToId` TEXT,"
                    + " `replyMessage` TEXT, `inlineMenu` TEXT, `threadId` TEXT, PRIMARY KEY(`uniqueId`))",
            "CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `cursorId` TEXT, `ownerId` INTEGER, `type` TEXT,"
                    + " `lastActivityAt` INTEGER, `lastOnlineAt` INTEGER, `name` TEXT, `sendId` TEXT, `avatar` TEXT, `lastReadAt` INTEGER,"
                    + " `newMessageCount` INTEGER, `channelSlug` TEXT, `verifiedTickBadge` TEXT, `gameBadge` TEXT, `hasVipPass` INTEGER,"
                    + " `blocked` INTEGER, `blocking` INTEGER, `muted` INTEGER, `pinned` INTEGER, `active` INTEGER, `isSubscriber` INTEGER,"
                    + " `latestMessage` TEXT, `hasPremium` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sync_message` (`conversationId` TEXT NOT NULL, `synced` INTEGER, PRIMARY KEY(`conversationId`))",
            "CREATE TABLE IF NOT EXISTS `space_table` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT,"
                    + " `htmlDescription` TEXT, `images` TEXT, `privacy` TEXT, `notificationSettings` TEXT, `lives` TEXT, `shareableUrl` TEXT,"
                    + " `ownerId` TEXT, `categories` TEXT, `socialLink` TEXT, `aboutPanels` TEXT, `template` TEXT, `themeColor` TEXT,"
                    + " `videos` TEXT, `chatAccount` TEXT, `messagingSettings` TEXT, `verifiedTickBadge` TEXT, `gameBadge` TEXT,"
                    + " `membershipUrl` TEXT, `messageUrl` TEXT, `isNsfw` INTEGER NOT NULL, `showIncome` INTEGER NOT NULL,"
                    + " `lastActivityAt` INTEGER NOT NULL, `claimedBadges` TEXT NOT NULL, `hasVipPass` INTEGER NOT NULL, `games` TEXT NOT NULL,"
                    + " `hasMiniApp` INTEGER NOT NULL, `miniAppUrl` TEXT, `miniAppId` TEXT, `miniAppFullScreenLayout` TEXT,"
                    + " `paidInteractionEnabled` INTEGER NOT NULL, `paidInteractionCost` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL,"
                    + " `isSuspended` INTEGER NOT NULL, `mcn` TEXT, `gamesCollection` TEXT, `createdAt` INTEGER NOT NULL,"
                    + " `insufficientData` INTEGER NOT NULL, `promote` TEXT, `ttl` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `space_relationship_table` (`userId` INTEGER NOT NULL, `spaceId` TEXT NOT NULL, `isFollowed` INTEGER,"
                    + " `followRequested` INTEGER, `blockedUser` INTEGER, `blockingChannel` INTEGER, `isMember` INTEGER, `paidMode` INTEGER,"
                    + " `isSubscriptionSpace` INTEGER, `isOwner` INTEGER, `subPackage` TEXT, `pin` INTEGER, `ttl` INTEGER,"
                    + " PRIMARY KEY(`userId`, `spaceId`))",
            "CREATE TABLE IF NOT EXISTS `space_ext_table` (`spaceId` TEXT NOT NULL, `donation` TEXT, `permissionToggle` TEXT,"
                    + " `ttl` INTEGER NOT NULL, PRIMARY KEY(`spaceId`))",
            "CREATE TABLE IF NOT EXISTS `space_stats_table` (`spaceId` TEXT NOT NULL, `followers` INTEGER, `members` INTEGER, `posts` INTEGER,"
                    + " `income` REAL, `ttl` INTEGER NOT NULL, PRIMARY KEY(`spaceId`))",
            "CREATE TABLE IF NOT EXISTS `user_premium_table` (`userId` INTEGER NOT NULL, `premiumStatus` INTEGER NOT NULL,"
                    + " `premiumExpirationDate` INTEGER NOT NULL, `ttl` INTEGER NOT NULL, PRIMARY KEY(`userId`))",
            "CREATE TABLE IF NOT EXISTS `premium_transaction_table` (`purchaseToken` TEXT NOT NULL, `packageName` TEXT, `productId` TEXT,"
                    + " `receiverId` TEXT, `isSubscription` INTEGER, PRIMARY KEY(`purchaseToken`))",
            // A feed page replaces the rows with the same post, feed and user.
            "CREATE TABLE IF NOT EXISTS `feed_posts` (`id` TEXT NOT NULL, `feedType` TEXT NOT NULL, `userId` TEXT NOT NULL, `channelId` TEXT,"
                    + " `channelSlug` TEXT, `data` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL,"
                    + " `cachedAt` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`, `feedType`, `userId`))",
            "CREATE TABLE IF NOT EXISTS `feed_cache_metadata` (`cacheKey` TEXT NOT NULL, `userId` TEXT NOT NULL, `etag` TEXT,"
                    + " `nextPageUrl` TEXT, `lastSyncAt` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))",
            "CREATE VIEW IF NOT EXISTS `SpaceView` AS " + SPACE_VIEW_QUERY
    };

    /**
     * Used only by dropAllTables; it lists the thirteen tables of CREATE_STATEMENTS but not
     * SpaceView, which is dropped separately.
     */
    public static final String[] TABLES = {"user_table", "star_transaction_table", "messages", "conversations", "sync_message",
            "space_table", "space_relationship_table", "space_ext_table", "space_stats_table", "user_premium_table",
            "premium_transaction_table", "feed_posts", "feed_cache_metadata"};

    public TeviDatabaseOpenDelegate(TeviDatabase_Impl database, int version) {
        // RoomOpenHelper compares this version with the one stored in the file to decide whether
        // to open, migrate or recreate.
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // A statement that fails throws out of the loop, so the statements after it are not run.
        for (String sql : CREATE_STATEMENTS) {
            db.execSQL(sql);
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Each name is quoted with backticks, as in the create statements, so a name that is
            // also an SQL keyword still parses.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // The view is dropped after the loop, and IF EXISTS makes this do nothing when the view
        // was never created.
        db.execSQL("DROP VIEW IF EXISTS `SpaceView`");
        // Callbacks hear of the wipe only after every table and the view are gone, so
        // onDestructiveMigration sees an empty schema.
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        // A database built with no callbacks returns null here and the loop is skipped; the same
        // check guards onCreate and onOpen.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper runs this after createAllTables on a new file, so callbacks find every
        // table in place and can fill them.
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The invalidation tracker is set up first, so it is in place before any callback's onOpen
        // runs against the database.
        database.onDatabaseOpened(db);
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** The schema is checked by the identity hash alone; the tables are not compared column by column. */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returns a valid result with no message; RoomOpenHelper reports an expected-versus-found
        // message only when the first argument is false.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

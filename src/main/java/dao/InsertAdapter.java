/*
 * createQuery's column list and bind's value list follow the same order for each kind, and bindAll
 * fills placeholder n with the nth value.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drasavio.android.data.local.database.FeedCacheMetadataEntity;
import com.drasavio.android.data.local.database.FeedPostEntity;
import com.drasavio.android.data.local.database.PremiumTransactionEntity;
import com.drasavio.android.data.local.database.UserEntity;
import com.drasavio.android.data.local.database.UserPremiumEntity;

/**
 * The insert adapters of the feed cache (7 feed_posts, 8 feed_cache_metadata), premium purchase
 * (9 premium_transaction_table) and user (18 user_table, 19 user_table of the user upsert, 20
 * user_premium_table of the premium upsert) DAOs, chosen by kind. The upsert kinds 19 and 20 fail
 * on a taken key, so that the upsert falls back to its update; the others replace the row.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction; createQuery and bind both switch on it, so each kind's column order
     * in the SQL must equal its value order in bind.
     */
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 7, 8, 9, 18 and 19 takes the user_premium_table insert, matching
        // bind's default branch.
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `feed_posts` (`id`,`feedType`,`userId`,`channelId`,`channelSlug`,`data`,`createdAt`,`updatedAt`,`cachedAt`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `feed_cache_metadata` (`cacheKey`,`userId`,`etag`,`nextPageUrl`,`lastSyncAt`,`totalCount`) VALUES (?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `premium_transaction_table` (`purchaseToken`,`packageName`,`productId`,`receiverId`,`isSubscription`) VALUES (?,?,?,?,?)";
            case 18:
                // Kinds 18 and 19 share USER_COLUMNS and fifteen placeholders; only the conflict
                // clause differs.
                return "INSERT OR REPLACE INTO `user_table` (" + USER_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT INTO `user_table` (" + USER_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `user_premium_table` (`userId`,`premiumStatus`,`premiumExpirationDate`,`ttl`) VALUES (?,?,?,?)";
        }
    }

    /**
     * Fifteen columns, in the order bind passes the UserEntity getters; a new column needs a
     * placeholder in both user inserts and a getter in bind.
     */
    private static final String USER_COLUMNS = "`id`,`userName`,`avatar`,`token`,`typeLogin`,`email`,`dob`,`country`,`language`,`twoFaPasscode`,`autoFollow`,`nsfwSetting`,`mcn`,`isSuspended`,`ttl`";

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // entity is cast to the class its kind expects; an entity of another class throws
        // ClassCastException.
        switch (kind) {
            case 7: {
                FeedPostEntity value = (FeedPostEntity) entity;
                bindAll(statement, value.getId(), value.getFeedType(), value.getUserId(), value.getChannelId(), value.getChannelSlug(),
                        value.getData(), value.getCreatedAt(), value.getUpdatedAt(), value.getCachedAt(), value.getPosition());
                break;
            }
            case 8: {
                FeedCacheMetadataEntity value = (FeedCacheMetadataEntity) entity;
                bindAll(statement, value.getCacheKey(), value.getUserId(), value.getEtag(), value.getNextPageUrl(), value.getLastSyncAt(),
                        value.getTotalCount());
                break;
            }
            case 9: {
                PremiumTransactionEntity value = (PremiumTransactionEntity) entity;
                bindAll(statement, value.getPurchaseToken(), value.getPackageName(), value.getProductId(), value.getReceiverId(),
                        value.isSubscription());
                break;
            }
            // 18 and 19 bind the same values, since their SQL differs only in OR REPLACE.
            case 18:
            case 19: {
                UserEntity value = (UserEntity) entity;
                bindAll(statement, value.getId(), value.getUserName(), value.getAvatar(), value.getToken(), value.getTypeLogin(),
                        value.getEmail(), value.getDob(), value.getCountry(), value.getLanguage(), value.getTwoFaPasscode(),
                        value.getAutoFollow(), value.getNsfwSetting(), value.getMcn(), value.isSuspended(), value.getTtl());
                break;
            }
            default: {
                UserPremiumEntity value = (UserPremiumEntity) entity;
                bindAll(statement, value.getUserId(), value.getPremiumStatus(), value.getPremiumExpirationDate(), value.getTtl());
                break;
            }
        }
    }

    /** Binds in order: null as NULL, a flag as 1 or 0, a float as REAL, other numbers as INTEGER, the rest as text. */
    public static void bindAll(SupportSQLiteStatement statement, Object... values) {
        // SQLite placeholders count from 1, hence i + 1: values[0] fills placeholder 1.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Boolean) {
                // true binds 1 and false 0, since SQLite has no boolean type.
                statement.bindLong(i + 1, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                // Checked before the general Number branch, so 2.5f binds as REAL 2.5 instead of
                // being truncated to 2 by longValue.
                statement.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else {
                // Strings and any other object bind as their toString text.
                statement.bindString(i + 1, value.toString());
            }
        }
    }
}

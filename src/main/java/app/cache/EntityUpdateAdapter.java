/*
 * Turns cached entity objects into Room UPDATE statements for one of six tables, chosen once by
 * the index given at construction. createQuery returns the SQL with numbered ? placeholders, and
 * bind fills those placeholders from one entity in the same column order, so the two switches must
 * stay in step case by case. Room's adapter base class compiles the query, calls bind for each
 * entity and runs the statement. Each statement writes every column, the key included, and finds
 * the row by that key, which is bound a second time at the end.
 */
package app.cache;

import com.drasavio.android.data.local.database.SpaceEntity;
import com.drasavio.android.data.local.database.SpaceExtensionEntity;
import com.drasavio.android.data.local.database.SpaceRelationshipEntity;
import com.drasavio.android.data.local.database.SpaceStatsEntity;
import com.drasavio.android.data.local.database.UserEntity;
import com.drasavio.android.data.local.database.UserPremiumEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One instance serves exactly one table, because the index fixes both the SQL text and the entity
 * class that bind expects for the adapter's whole life.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * Selects the table: 0 space, 1 space extension, 2 space stats, 3 space relationship, 4 user.
   * Any other value, such as 5 or -1, selects the user premium table.
   */
  public final int tableIndex;

  /**
   * The database goes to the Room base class, which uses it to compile the statement. The index is
   * stored as given with no range check, because every value outside 0 to 4 already maps to the
   * premium table.
   */
  public EntityUpdateAdapter(RoomDatabase database, int tableIndex) {
    super(database);
    this.tableIndex = tableIndex;
  }

  @Override
  public final String createQuery() {
    // Each query lists all columns of its table in SET and then the primary key in WHERE, so
    // placeholder numbers count the SET columns first and the key last. For example, the space
    // query has 43 SET columns, so its WHERE id is placeholder 44.
    switch (tableIndex) {
      case 0:
        return "UPDATE `space_table` SET `id` = ?,`slug` = ?,`name` = ?,`description` = ?,`htmlDescription` = ?,`images` = ?,`privacy` = ?,`notificationSettings` = ?,`lives` = ?,`shareableUrl` = ?,`ownerId` = ?,`categories` = ?,`socialLink` = ?,`aboutPanels` = ?,`template` = ?,`themeColor` = ?,`videos` = ?,`chatAccount` = ?,`messagingSettings` = ?,`verifiedTickBadge` = ?,`gameBadge` = ?,`membershipUrl` = ?,`messageUrl` = ?,`isNsfw` = ?,`showIncome` = ?,`lastActivityAt` = ?,`claimedBadges` = ?,`hasVipPass` = ?,`games` = ?,`hasMiniApp` = ?,`miniAppUrl` = ?,`miniAppId` = ?,`miniAppFullScreenLayout` = ?,`paidInteractionEnabled` = ?,`paidInteractionCost` = ?,`isPremium` = ?,`isSuspended` = ?,`mcn` = ?,`gamesCollection` = ?,`createdAt` = ?,`insufficientData` = ?,`promote` = ?,`ttl` = ? WHERE `id` = ?";
      case 1:
        return "UPDATE `space_ext_table` SET `spaceId` = ?,`donation` = ?,`permissionToggle` = ?,`ttl` = ? WHERE `spaceId` = ?";
      case 2:
        return "UPDATE `space_stats_table` SET `spaceId` = ?,`followers` = ?,`members` = ?,`posts` = ?,`income` = ?,`ttl` = ? WHERE `spaceId` = ?";
      case 3:
        // This table has a two-column key, so its WHERE needs both userId and spaceId, which take
        // placeholders 14 and 15 after the 13 SET columns.
        return "UPDATE `space_relationship_table` SET `userId` = ?,`spaceId` = ?,`isFollowed` = ?,`followRequested` = ?,`blockedUser` = ?,`blockingChannel` = ?,`isMember` = ?,`paidMode` = ?,`isSubscriptionSpace` = ?,`isOwner` = ?,`subPackage` = ?,`pin` = ?,`ttl` = ? WHERE `userId` = ? AND `spaceId` = ?";
      case 4:
        return "UPDATE `user_table` SET `id` = ?,`userName` = ?,`avatar` = ?,`token` = ?,`typeLogin` = ?,`email` = ?,`dob` = ?,`country` = ?,`language` = ?,`twoFaPasscode` = ?,`autoFollow` = ?,`nsfwSetting` = ?,`mcn` = ?,`isSuspended` = ?,`ttl` = ? WHERE `id` = ?";
      // The default branch covers every index other than 0 to 4, so an unexpected index updates
      // user_premium_table instead of failing.
      default:
        return "UPDATE `user_premium_table` SET `userId` = ?,`premiumStatus` = ?,`premiumExpirationDate` = ?,`ttl` = ? WHERE `userId` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    switch (tableIndex) {
      case 0: {
            final SpaceEntity value = (SpaceEntity) entity;
            // A null string is bound as SQL NULL, not as an empty string, so the column keeps the
            // null that the entity holds.
            if (value.getId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, value.getId());
            }
            if (value.getSlug() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getSlug());
            }
            if (value.getName() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, value.getName());
            }
            if (value.getDescription() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, value.getDescription());
            }
            if (value.getHtmlDescription() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, value.getHtmlDescription());
            }
            if (value.getImages() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, value.getImages());
            }
            if (value.getPrivacy() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, value.getPrivacy());
            }
            if (value.getNotificationSettings() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, value.getNotificationSettings());
            }
            if (value.getLives() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, value.getLives());
            }
            if (value.getShareableUrl() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, value.getShareableUrl());
            }
            if (value.getOwnerId() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, value.getOwnerId());
            }
            if (value.getCategories() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, value.getCategories());
            }
            if (value.getSocialLink() == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, value.getSocialLink());
            }
            if (value.getAboutPanels() == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, value.getAboutPanels());
            }
            if (value.getTemplate() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, value.getTemplate());
            }
            if (value.getThemeColor() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, value.getThemeColor());
            }
            if (value.getVideos() == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, value.getVideos());
            }
            if (value.getChatAccount() == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, value.getChatAccount());
            }
            if (value.getMessagingSettings() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, value.getMessagingSettings());
            }
            if (value.getVerifiedTickBadge() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, value.getVerifiedTickBadge());
            }
            if (value.getGameBadge() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, value.getGameBadge());
            }
            if (value.getMembershipUrl() == null) {
              statement.bindNull(22);
            } else {
              statement.bindString(22, value.getMembershipUrl());
            }
            if (value.getMessageUrl() == null) {
              statement.bindNull(23);
            } else {
              statement.bindString(23, value.getMessageUrl());
            }
            // SQLite has no boolean type, so primitive booleans are stored as 1 or 0. For example,
            // an entity with isNsfw true binds placeholder 24 to 1.
            final int _tmp = value.isNsfw() ? 1 : 0;
            statement.bindLong(24, _tmp);
            final int _tmp_1 = value.getShowIncome() ? 1 : 0;
            statement.bindLong(25, _tmp_1);
            // Primitive numbers such as lastActivityAt bind directly and have no null branch,
            // because they cannot be null.
            statement.bindLong(26, value.getLastActivityAt());
            if (value.getClaimedBadges() == null) {
              statement.bindNull(27);
            } else {
              statement.bindString(27, value.getClaimedBadges());
            }
            final int _tmp_2 = value.getHasVipPass() ? 1 : 0;
            statement.bindLong(28, _tmp_2);
            if (value.getGames() == null) {
              statement.bindNull(29);
            } else {
              statement.bindString(29, value.getGames());
            }
            final int _tmp_3 = value.getHasMiniApp() ? 1 : 0;
            statement.bindLong(30, _tmp_3);
            if (value.getMiniAppUrl() == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, value.getMiniAppUrl());
            }
            if (value.getMiniAppId() == null) {
              statement.bindNull(32);
            } else {
              statement.bindString(32, value.getMiniAppId());
            }
            if (value.getMiniAppFullScreenLayout() == null) {
              statement.bindNull(33);
            } else {
              statement.bindString(33, value.getMiniAppFullScreenLayout());
            }
            final int _tmp_4 = value.getPaidInteractionEnabled() ? 1 : 0;
            statement.bindLong(34, _tmp_4);
            // paidInteractionCost is bound as a whole number through bindLong, the same way as the
            // timestamps around it.
            statement.bindLong(35, value.getPaidInteractionCost());
            final int _tmp_5 = value.isPremium() ? 1 : 0;
            statement.bindLong(36, _tmp_5);
            final int _tmp_6 = value.isSuspended() ? 1 : 0;
            statement.bindLong(37, _tmp_6);
            if (value.getMcn() == null) {
              statement.bindNull(38);
            } else {
              statement.bindString(38, value.getMcn());
            }
            if (value.getGamesCollection() == null) {
              statement.bindNull(39);
            } else {
              statement.bindString(39, value.getGamesCollection());
            }
            statement.bindLong(40, value.getCreatedAt());
            final int _tmp_7 = value.getInsufficientData() ? 1 : 0;
            statement.bindLong(41, _tmp_7);
            if (value.getPromote() == null) {
              statement.bindNull(42);
            } else {
              statement.bindString(42, value.getPromote());
            }
            // ttl is the last SET column, placeholder 43, and comes just before the key.
            statement.bindLong(43, value.getTtl());
            // The id is bound again as the WHERE key. SET writes back the same id, so the update
            // never moves a row to a different key. A null id makes the WHERE compare against
            // NULL, which matches no row, so nothing is updated and no error is raised.
            if (value.getId() == null) {
              statement.bindNull(44);
            } else {
              statement.bindString(44, value.getId());
            }
            // Java switch cases fall through, so each case needs its break. Without it, the same
            // entity would be cast to the next case's class and the cast would throw.
            break;
          }
      case 1: {
            // The extension table has four SET columns. spaceId is bound at 1 and bound again at 5
            // for the WHERE.
            final SpaceExtensionEntity value = (SpaceExtensionEntity) entity;
            if (value.getSpaceId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, value.getSpaceId());
            }
            if (value.getDonation() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getDonation());
            }
            if (value.getPermissionToggle() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, value.getPermissionToggle());
            }
            // ttl is primitive here, so it always binds a number.
            statement.bindLong(4, value.getTtl());
            if (value.getSpaceId() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, value.getSpaceId());
            }
            break;
          }
      case 2: {
            // The stats table has six SET columns, and its key spaceId is bound again at 7.
            final SpaceStatsEntity value = (SpaceStatsEntity) entity;
            if (value.getSpaceId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, value.getSpaceId());
            }
            // The counts here are nullable boxed numbers, so an unknown count is stored as NULL
            // rather than 0. A non-null value is unboxed for bindLong.
            if (value.getFollowers() == null) {
              statement.bindNull(2);
            } else {
              statement.bindLong(2, value.getFollowers());
            }
            if (value.getMembers() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, value.getMembers());
            }
            if (value.getPosts() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, value.getPosts());
            }
            if (value.getIncome() == null) {
              statement.bindNull(5);
            } else {
              // income binds as a floating-point value through bindDouble; for example, 2.5 is
              // stored as 2.5 and is not truncated.
              statement.bindDouble(5, value.getIncome());
            }
            statement.bindLong(6, value.getTtl());
            if (value.getSpaceId() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, value.getSpaceId());
            }
            break;
          }
      case 3: {
            final SpaceRelationshipEntity value = (SpaceRelationshipEntity) entity;
            // userId is a primitive and always binds a number, so of the two key parts only
            // spaceId can be null. A null spaceId means the WHERE matches no row.
            statement.bindLong(1, value.getUserId());
            if (value.getSpaceId() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getSpaceId());
            }
            // Nullable Boolean flags pass through a boxed Integer so all three states survive.
            // Null stays NULL, true becomes 1 and false becomes 0; for example, isFollowed false
            // binds placeholder 3 to 0.
            final Integer _tmp;
            if (value.isFollowed() == null) {
              _tmp = null;
            } else {
              _tmp = value.isFollowed() ? 1 : 0;
            }
            if (_tmp == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, _tmp);
            }
            final Integer _tmp_1;
            if (value.getFollowRequested() == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = value.getFollowRequested() ? 1 : 0;
            }
            if (_tmp_1 == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, _tmp_1);
            }
            final Integer _tmp_2;
            if (value.getBlockedUser() == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = value.getBlockedUser() ? 1 : 0;
            }
            if (_tmp_2 == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, _tmp_2);
            }
            final Integer _tmp_3;
            if (value.getBlockingChannel() == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = value.getBlockingChannel() ? 1 : 0;
            }
            if (_tmp_3 == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, _tmp_3);
            }
            final Integer _tmp_4;
            if (value.isMember() == null) {
              _tmp_4 = null;
            } else {
              _tmp_4 = value.isMember() ? 1 : 0;
            }
            if (_tmp_4 == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, _tmp_4);
            }
            final Integer _tmp_5;
            if (value.getPaidMode() == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = value.getPaidMode() ? 1 : 0;
            }
            if (_tmp_5 == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, _tmp_5);
            }
            final Integer _tmp_6;
            if (value.isSubscriptionSpace() == null) {
              _tmp_6 = null;
            } else {
              _tmp_6 = value.isSubscriptionSpace() ? 1 : 0;
            }
            if (_tmp_6 == null) {
              statement.bindNull(9);
            } else {
              statement.bindLong(9, _tmp_6);
            }
            final Integer _tmp_7;
            if (value.isOwner() == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = value.isOwner() ? 1 : 0;
            }
            if (_tmp_7 == null) {
              statement.bindNull(10);
            } else {
              statement.bindLong(10, _tmp_7);
            }
            // subPackage is a plain nullable string column between the flags and the numbers.
            if (value.getSubPackage() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, value.getSubPackage());
            }
            // pin is a nullable number, so a missing pin is stored as NULL, not as 0.
            if (value.getPin() == null) {
              statement.bindNull(12);
            } else {
              statement.bindLong(12, value.getPin());
            }
            // Unlike the space, extension and stats tables, this table allows a nullable ttl,
            // which can be stored as NULL.
            if (value.getTtl() == null) {
              statement.bindNull(13);
            } else {
              statement.bindLong(13, value.getTtl());
            }
            // The composite key is repeated for the WHERE, in the query's order: userId at 14,
            // then spaceId at 15.
            statement.bindLong(14, value.getUserId());
            if (value.getSpaceId() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, value.getSpaceId());
            }
            break;
          }
      case 4: {
            final UserEntity value = (UserEntity) entity;
            // The user id is a primitive number, bound at 1 and again at 16 for the WHERE, so a
            // user update always matches on a concrete id value.
            statement.bindLong(1, value.getId());
            if (value.getUserName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getUserName());
            }
            if (value.getAvatar() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, value.getAvatar());
            }
            if (value.getToken() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, value.getToken());
            }
            if (value.getTypeLogin() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, value.getTypeLogin());
            }
            if (value.getEmail() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, value.getEmail());
            }
            if (value.getDob() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, value.getDob());
            }
            if (value.getCountry() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, value.getCountry());
            }
            if (value.getLanguage() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, value.getLanguage());
            }
            // twoFaPasscode is a nullable flag. It uses the same three-way mapping as the
            // relationship flags and binds placeholder 10 to NULL, 1 or 0.
            final Integer _tmp;
            if (value.getTwoFaPasscode() == null) {
              _tmp = null;
            } else {
              _tmp = value.getTwoFaPasscode() ? 1 : 0;
            }
            if (_tmp == null) {
              statement.bindNull(10);
            } else {
              statement.bindLong(10, _tmp);
            }
            final Integer _tmp_1;
            if (value.getAutoFollow() == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = value.getAutoFollow() ? 1 : 0;
            }
            if (_tmp_1 == null) {
              statement.bindNull(11);
            } else {
              statement.bindLong(11, _tmp_1);
            }
            // nsfwSetting is a string column here, unlike the boolean isNsfw on the space table,
            // so it binds through bindString.
            if (value.getNsfwSetting() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, value.getNsfwSetting());
            }
            if (value.getMcn() == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, value.getMcn());
            }
            final Integer _tmp_2;
            // isSuspended is nullable in this entity, unlike the primitive flag of the same name
            // on the space table, so it can be stored as NULL.
            if (value.isSuspended() == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = value.isSuspended() ? 1 : 0;
            }
            if (_tmp_2 == null) {
              statement.bindNull(14);
            } else {
              statement.bindLong(14, _tmp_2);
            }
            // ttl is nullable for users as well, so a user row can end up with no ttl value.
            if (value.getTtl() == null) {
              statement.bindNull(15);
            } else {
              statement.bindLong(15, value.getTtl());
            }
            statement.bindLong(16, value.getId());
            break;
          }
      default: {
            // Every premium field is a primitive, so this branch never binds NULL. userId fills
            // placeholder 1 and fills the WHERE at 5.
            final UserPremiumEntity value = (UserPremiumEntity) entity;
            statement.bindLong(1, value.getUserId());
            // premiumStatus follows the same 1/0 boolean mapping; true binds placeholder 2 to 1.
            final int _tmp_8 = value.getPremiumStatus() ? 1 : 0;
            statement.bindLong(2, _tmp_8);
            // The expiration value is bound as a plain number, unchanged, and the row's ttl
            // follows it at 4.
            statement.bindLong(3, value.getPremiumExpirationDate());
            statement.bindLong(4, value.getTtl());
            statement.bindLong(5, value.getUserId());
            break;
          }
    }
  }
}

/*
 * Runs one Room query against the database held by a SpaceDao and turns the cursor rows into
 * SpaceView objects. Each SpaceView wraps a SpaceEntity built from the unprefixed columns, plus
 * nullable values read from the rel_, rl_, ext_ and sta_ prefixed columns. The single call method
 * switches on the kind fixed at construction: kinds 0, 1, 3 and 4 return the first row as one
 * SpaceView or null, kind 2 returns column 0 of the first row as a nullable Boolean, and kind 5
 * and every other value return a List of SpaceView covering all rows. The query is state shared
 * between call and finalize: kinds 0, 1 and 2 release it when their call ends, while kinds 3 to 6
 * leave it bound so repeated calls reuse it until finalize releases it. Every path closes its own
 * cursor in a finally block, so a failure while reading a row still frees the cursor.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.drasavio.taskrunner.TextUtils2;

import com.drasavio.android.data.local.database.SpaceEntity;
import com.drasavio.android.data.local.database.SpaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call is typed to return Object and the caller must cast
 * according to kind. That means a SpaceView or null for kinds 0, 1, 3 and 4, a Boolean or null for
 * kind 2, and a List of SpaceView for kind 5 or any other value. A wrong cast only shows up at the
 * caller as a ClassCastException, not inside this class. All three fields are final and set once,
 * so one instance always runs the same query along the same branch.
 */
public final class SpaceViewCallable implements Callable {
  /**
   * Chooses both the branch taken in call and whether finalize releases the query. There is no
   * range check. Values 0 to 5 pick their own case in call, and every other value, including 6,
   * negatives and large numbers, falls to the list-building default. finalize releases only for 3,
   * 4, 5 and 6, so a value such as 7 builds a list in call and then reaches super.finalize without
   * any release.
   */
  public final int kind;

  /**
   * Only its database field is used, and only to run the query. Every branch calls database.query
   * with this query and null as the second argument, and nothing else on the dao is touched.
   */
  public final SpaceDao dao;

  /**
   * The bound query that every call runs. For kinds 0, 1 and 2 it is released in the finally block
   * at the end of the first call, so the code supports exactly one call per instance for those
   * kinds. For kinds 3 to 6 it stays bound across calls, so each call runs the same statement with
   * the same arguments, and it is released only in finalize.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three references exactly as given, with no copying, no null checks and no
   * validation of kind. A null dao or query is not caught here. It only surfaces as an exception
   * when call first dereferences it.
   */
  public SpaceViewCallable(SpaceDao dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Runs for kind 0. It executes the query, maps at most the first row into a SpaceView, and
   * returns null when the cursor has no rows. Its finally block closes the cursor and also
   * releases the query, so once it returns, the instance holds a released query. The row mapping
   * is the same one the other single-row methods use, and for the same query its result matches
   * querySpaceViewAndRelease.
   */
  private SpaceView querySpaceView() {
    // The cursor is opened before the try, so the finally below only covers work done after a
    // cursor exists. If the query call itself throws, neither close nor release runs here, and the
    // exception goes straight to whoever invoked call.
    final Cursor _cursor = this.dao.database.query(this.query, null);
    try {
      // All 63 column indexes are resolved by name once, before any row is read, and each read
      // below reuses them. The strings must match the column names or aliases that the SQL
      // actually selects, including the prefixes on the later ones. If a column is renamed in the
      // query, its string here must change with it.
      final int _columnIndexOfId = TextUtils2.getColumnIndex(_cursor, "id");
      final int _columnIndexOfSlug = TextUtils2.getColumnIndex(_cursor, "slug");
      final int _columnIndexOfName = TextUtils2.getColumnIndex(_cursor, "name");
      final int _columnIndexOfDescription = TextUtils2.getColumnIndex(_cursor, "description");
      final int _columnIndexOfHtmlDescription = TextUtils2.getColumnIndex(_cursor, "htmlDescription");
      final int _columnIndexOfImages = TextUtils2.getColumnIndex(_cursor, "images");
      final int _columnIndexOfPrivacy = TextUtils2.getColumnIndex(_cursor, "privacy");
      final int _columnIndexOfNotificationSettings = TextUtils2.getColumnIndex(_cursor, "notificationSettings");
      final int _columnIndexOfLives = TextUtils2.getColumnIndex(_cursor, "lives");
      final int _columnIndexOfShareableUrl = TextUtils2.getColumnIndex(_cursor, "shareableUrl");
      final int _columnIndexOfOwnerId = TextUtils2.getColumnIndex(_cursor, "ownerId");
      final int _columnIndexOfCategories = TextUtils2.getColumnIndex(_cursor, "categories");
      final int _columnIndexOfSocialLink = TextUtils2.getColumnIndex(_cursor, "socialLink");
      final int _columnIndexOfAboutPanels = TextUtils2.getColumnIndex(_cursor, "aboutPanels");
      final int _columnIndexOfTemplate = TextUtils2.getColumnIndex(_cursor, "template");
      final int _columnIndexOfThemeColor = TextUtils2.getColumnIndex(_cursor, "themeColor");
      final int _columnIndexOfVideos = TextUtils2.getColumnIndex(_cursor, "videos");
      final int _columnIndexOfChatAccount = TextUtils2.getColumnIndex(_cursor, "chatAccount");
      final int _columnIndexOfMessagingSettings = TextUtils2.getColumnIndex(_cursor, "messagingSettings");
      final int _columnIndexOfVerifiedTickBadge = TextUtils2.getColumnIndex(_cursor, "verifiedTickBadge");
      final int _columnIndexOfGameBadge = TextUtils2.getColumnIndex(_cursor, "gameBadge");
      final int _columnIndexOfMembershipUrl = TextUtils2.getColumnIndex(_cursor, "membershipUrl");
      final int _columnIndexOfMessageUrl = TextUtils2.getColumnIndex(_cursor, "messageUrl");
      // The lookup string is isNsfw. Only that string matters for finding the column; the Java
      // variable name with NSFW in capitals plays no part in it.
      final int _columnIndexOfIsNSFW = TextUtils2.getColumnIndex(_cursor, "isNsfw");
      final int _columnIndexOfShowIncome = TextUtils2.getColumnIndex(_cursor, "showIncome");
      final int _columnIndexOfLastActivityAt = TextUtils2.getColumnIndex(_cursor, "lastActivityAt");
      final int _columnIndexOfClaimedBadges = TextUtils2.getColumnIndex(_cursor, "claimedBadges");
      final int _columnIndexOfHasVipPass = TextUtils2.getColumnIndex(_cursor, "hasVipPass");
      final int _columnIndexOfGames = TextUtils2.getColumnIndex(_cursor, "games");
      final int _columnIndexOfHasMiniApp = TextUtils2.getColumnIndex(_cursor, "hasMiniApp");
      final int _columnIndexOfMiniAppUrl = TextUtils2.getColumnIndex(_cursor, "miniAppUrl");
      final int _columnIndexOfMiniAppId = TextUtils2.getColumnIndex(_cursor, "miniAppId");
      final int _columnIndexOfMiniAppFullScreenLayout = TextUtils2.getColumnIndex(_cursor, "miniAppFullScreenLayout");
      final int _columnIndexOfPaidInteractionEnabled = TextUtils2.getColumnIndex(_cursor, "paidInteractionEnabled");
      final int _columnIndexOfPaidInteractionCost = TextUtils2.getColumnIndex(_cursor, "paidInteractionCost");
      final int _columnIndexOfIsPremium = TextUtils2.getColumnIndex(_cursor, "isPremium");
      final int _columnIndexOfIsSuspended = TextUtils2.getColumnIndex(_cursor, "isSuspended");
      final int _columnIndexOfMcn = TextUtils2.getColumnIndex(_cursor, "mcn");
      final int _columnIndexOfGamesCollection = TextUtils2.getColumnIndex(_cursor, "gamesCollection");
      final int _columnIndexOfCreatedAt = TextUtils2.getColumnIndex(_cursor, "createdAt");
      final int _columnIndexOfInsufficientData = TextUtils2.getColumnIndex(_cursor, "insufficientData");
      final int _columnIndexOfPromote = TextUtils2.getColumnIndex(_cursor, "promote");
      // This is the unprefixed ttl on the base row. Three more ttl columns follow under the rl_,
      // ext_ and sta_ prefixes, and the _1, _2 and _3 suffixes on their index variables keep the
      // four apart.
      final int _columnIndexOfTtl = TextUtils2.getColumnIndex(_cursor, "ttl");
      // From here on the columns carry prefixes and feed SpaceView arguments rather than the
      // SpaceEntity. The next eleven use rel_ and supply the values passed to SpaceView right
      // after the entity.
      final int _columnIndexOfUserId = TextUtils2.getColumnIndex(_cursor, "rel_userId");
      final int _columnIndexOfIsMember = TextUtils2.getColumnIndex(_cursor, "rel_isMember");
      final int _columnIndexOfIsOwner = TextUtils2.getColumnIndex(_cursor, "rel_isOwner");
      final int _columnIndexOfIsFollowed = TextUtils2.getColumnIndex(_cursor, "rel_isFollowed");
      final int _columnIndexOfFollowRequested = TextUtils2.getColumnIndex(_cursor, "rel_followRequested");
      final int _columnIndexOfPaidMode = TextUtils2.getColumnIndex(_cursor, "rel_paidMode");
      final int _columnIndexOfPin = TextUtils2.getColumnIndex(_cursor, "rel_pin");
      final int _columnIndexOfSubPackage = TextUtils2.getColumnIndex(_cursor, "rel_subPackage");
      // The column string is rel_blockedUser, while the local name adds Is. The same applies to
      // rel_blockingChannel on the next line. Edits must follow the string, not the variable name.
      final int _columnIndexOfIsBlockedUser = TextUtils2.getColumnIndex(_cursor, "rel_blockedUser");
      final int _columnIndexOfIsBlockingChannel = TextUtils2.getColumnIndex(_cursor, "rel_blockingChannel");
      final int _columnIndexOfIsSubscriptionSpace = TextUtils2.getColumnIndex(_cursor, "rel_isSubscriptionSpace");
      // This ttl column uses the prefix rl_, not rel_ like its neighbours. The string must match
      // the alias in the SQL exactly as written here.
      final int _columnIndexOfTtl_1 = TextUtils2.getColumnIndex(_cursor, "rl_ttl");
      // Two ext_ columns and their own ttl. Further down they are read as two raw Strings and a
      // nullable Long.
      final int _columnIndexOfDonation = TextUtils2.getColumnIndex(_cursor, "ext_donation");
      final int _columnIndexOfPermissionToggle = TextUtils2.getColumnIndex(_cursor, "ext_permissionToggle");
      final int _columnIndexOfTtl_2 = TextUtils2.getColumnIndex(_cursor, "ext_ttl");
      // The sta_ columns: three integer counts, a floating-point income and a fourth ttl. Each is
      // read into a nullable wrapper.
      final int _columnIndexOfFollowers = TextUtils2.getColumnIndex(_cursor, "sta_followers");
      final int _columnIndexOfMembers = TextUtils2.getColumnIndex(_cursor, "sta_members");
      final int _columnIndexOfPosts = TextUtils2.getColumnIndex(_cursor, "sta_posts");
      final int _columnIndexOfIncome = TextUtils2.getColumnIndex(_cursor, "sta_income");
      final int _columnIndexOfTtl_3 = TextUtils2.getColumnIndex(_cursor, "sta_ttl");
      // Declared final without a value, so each branch of the if below must assign it exactly
      // once. The compiler rejects any path that leaves it unset.
      final SpaceView _result;
      // moveToFirst returns false for an empty cursor, which leads to the null result below. Only
      // the first row is ever read. A query returning three rows yields the SpaceView for the
      // first of them and silently skips the other two, so any ordering that decides which row
      // wins has to come from the SQL.
      if (_cursor.moveToFirst()) {
        // The entity is assembled from the first 43 columns. All of them are read before it is
        // built, because its constructor takes every value in one call.
        final SpaceEntity _tmpClass;
        final String _tmpId;
        // Each String column is tested with isNull before getString, so a SQL NULL arrives as Java
        // null explicitly, and the result does not depend on what getString returns for a NULL
        // cell. The same pattern repeats for every nullable String column below.
        _tmpId = _cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId);
        final String _tmpSlug;
        _tmpSlug = _cursor.isNull(_columnIndexOfSlug) ? null : _cursor.getString(_columnIndexOfSlug);
        final String _tmpName;
        _tmpName = _cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.isNull(_columnIndexOfDescription) ? null : _cursor.getString(_columnIndexOfDescription);
        final String _tmpHtmlDescription;
        _tmpHtmlDescription = _cursor.isNull(_columnIndexOfHtmlDescription) ? null : _cursor.getString(_columnIndexOfHtmlDescription);
        final String _tmpImages;
        // images, like categories, videos, games and gamesCollection further down, is read as one
        // raw String. No splitting or decoding happens in this class, so any list structure stays
        // inside the text handed to the entity.
        _tmpImages = _cursor.isNull(_columnIndexOfImages) ? null : _cursor.getString(_columnIndexOfImages);
        final String _tmpPrivacy;
        _tmpPrivacy = _cursor.isNull(_columnIndexOfPrivacy) ? null : _cursor.getString(_columnIndexOfPrivacy);
        final String _tmpNotificationSettings;
        _tmpNotificationSettings = _cursor.isNull(_columnIndexOfNotificationSettings) ? null : _cursor.getString(_columnIndexOfNotificationSettings);
        final String _tmpLives;
        _tmpLives = _cursor.isNull(_columnIndexOfLives) ? null : _cursor.getString(_columnIndexOfLives);
        final String _tmpShareableUrl;
        _tmpShareableUrl = _cursor.isNull(_columnIndexOfShareableUrl) ? null : _cursor.getString(_columnIndexOfShareableUrl);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.isNull(_columnIndexOfOwnerId) ? null : _cursor.getString(_columnIndexOfOwnerId);
        final String _tmpCategories;
        _tmpCategories = _cursor.isNull(_columnIndexOfCategories) ? null : _cursor.getString(_columnIndexOfCategories);
        final String _tmpSocialLink;
        _tmpSocialLink = _cursor.isNull(_columnIndexOfSocialLink) ? null : _cursor.getString(_columnIndexOfSocialLink);
        final String _tmpAboutPanels;
        _tmpAboutPanels = _cursor.isNull(_columnIndexOfAboutPanels) ? null : _cursor.getString(_columnIndexOfAboutPanels);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.isNull(_columnIndexOfTemplate) ? null : _cursor.getString(_columnIndexOfTemplate);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.isNull(_columnIndexOfThemeColor) ? null : _cursor.getString(_columnIndexOfThemeColor);
        final String _tmpVideos;
        _tmpVideos = _cursor.isNull(_columnIndexOfVideos) ? null : _cursor.getString(_columnIndexOfVideos);
        final String _tmpChatAccount;
        _tmpChatAccount = _cursor.isNull(_columnIndexOfChatAccount) ? null : _cursor.getString(_columnIndexOfChatAccount);
        final String _tmpMessagingSettings;
        _tmpMessagingSettings = _cursor.isNull(_columnIndexOfMessagingSettings) ? null : _cursor.getString(_columnIndexOfMessagingSettings);
        final String _tmpVerifiedTickBadge;
        _tmpVerifiedTickBadge = _cursor.isNull(_columnIndexOfVerifiedTickBadge) ? null : _cursor.getString(_columnIndexOfVerifiedTickBadge);
        final String _tmpGameBadge;
        _tmpGameBadge = _cursor.isNull(_columnIndexOfGameBadge) ? null : _cursor.getString(_columnIndexOfGameBadge);
        final String _tmpMembershipUrl;
        _tmpMembershipUrl = _cursor.isNull(_columnIndexOfMembershipUrl) ? null : _cursor.getString(_columnIndexOfMembershipUrl);
        final String _tmpMessageUrl;
        _tmpMessageUrl = _cursor.isNull(_columnIndexOfMessageUrl) ? null : _cursor.getString(_columnIndexOfMessageUrl);
        // Boolean columns on the entity are read with getInt and no isNull test, and any nonzero
        // value becomes true: 1 and 5 both give true, and 0 gives false. Android's SQLite cursor
        // reads a NULL cell as 0 through getInt, so NULL also becomes false rather than null,
        // since the entity takes a primitive boolean.
        final boolean _tmpIsNSFW;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsNSFW);
        _tmpIsNSFW = _tmp != 0;
        final boolean _tmpShowIncome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfShowIncome);
        _tmpShowIncome = _tmp_1 != 0;
        final long _tmpLastActivityAt;
        // Read as a primitive long with no null test, so a NULL cell arrives as 0 instead of being
        // preserved. The same applies to paidInteractionCost, createdAt and the base ttl below.
        _tmpLastActivityAt = _cursor.getLong(_columnIndexOfLastActivityAt);
        final String _tmpClaimedBadges;
        _tmpClaimedBadges = _cursor.isNull(_columnIndexOfClaimedBadges) ? null : _cursor.getString(_columnIndexOfClaimedBadges);
        // hasVipPass follows the isNsfw rule: nonzero gives true, and zero or NULL gives false.
        final boolean _tmpHasVipPass;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfHasVipPass);
        _tmpHasVipPass = _tmp_2 != 0;
        final String _tmpGames;
        _tmpGames = _cursor.isNull(_columnIndexOfGames) ? null : _cursor.getString(_columnIndexOfGames);
        final boolean _tmpHasMiniApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfHasMiniApp);
        _tmpHasMiniApp = _tmp_3 != 0;
        final String _tmpMiniAppUrl;
        _tmpMiniAppUrl = _cursor.isNull(_columnIndexOfMiniAppUrl) ? null : _cursor.getString(_columnIndexOfMiniAppUrl);
        final String _tmpMiniAppId;
        _tmpMiniAppId = _cursor.isNull(_columnIndexOfMiniAppId) ? null : _cursor.getString(_columnIndexOfMiniAppId);
        final String _tmpMiniAppFullScreenLayout;
        // miniAppFullScreenLayout arrives as a String, not a flag, even though hasMiniApp just
        // above is a boolean. Its text passes to the entity unchanged.
        _tmpMiniAppFullScreenLayout = _cursor.isNull(_columnIndexOfMiniAppFullScreenLayout) ? null : _cursor.getString(_columnIndexOfMiniAppFullScreenLayout);
        final boolean _tmpPaidInteractionEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfPaidInteractionEnabled);
        _tmpPaidInteractionEnabled = _tmp_4 != 0;
        final long _tmpPaidInteractionCost;
        // paidInteractionCost is a primitive long, so the value in the entity is a whole number
        // and a NULL cell arrives as 0.
        _tmpPaidInteractionCost = _cursor.getLong(_columnIndexOfPaidInteractionCost);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        final boolean _tmpIsSuspended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_columnIndexOfIsSuspended);
        _tmpIsSuspended = _tmp_6 != 0;
        final String _tmpMcn;
        _tmpMcn = _cursor.isNull(_columnIndexOfMcn) ? null : _cursor.getString(_columnIndexOfMcn);
        final String _tmpGamesCollection;
        _tmpGamesCollection = _cursor.isNull(_columnIndexOfGamesCollection) ? null : _cursor.getString(_columnIndexOfGamesCollection);
        final long _tmpCreatedAt;
        // createdAt is a primitive long with no null test, so a missing value becomes 0, the same
        // as lastActivityAt.
        _tmpCreatedAt = _cursor.getLong(_columnIndexOfCreatedAt);
        final boolean _tmpInsufficientData;
        final int _tmp_7;
        // insufficientData uses the same integer-to-boolean rule as the other entity flags:
        // nonzero gives true, and zero or NULL gives false.
        _tmp_7 = _cursor.getInt(_columnIndexOfInsufficientData);
        _tmpInsufficientData = _tmp_7 != 0;
        final String _tmpPromote;
        _tmpPromote = _cursor.isNull(_columnIndexOfPromote) ? null : _cursor.getString(_columnIndexOfPromote);
        final long _tmpTtl;
        // The base ttl is a primitive long and is never null in the entity. The three prefixed ttl
        // values read later are different: they stay nullable Long.
        _tmpTtl = _cursor.getLong(_columnIndexOfTtl);
        // The entity takes all 43 values by position, in the order of its constructor, not by
        // name. Most arguments are Strings, so swapping two of them, say name and slug, still
        // compiles and silently stores each value in the other's field. Any column added to the
        // query needs both a lookup above and a matching slot here.
        _tmpClass = new SpaceEntity(_tmpId,_tmpSlug,_tmpName,_tmpDescription,_tmpHtmlDescription,_tmpImages,_tmpPrivacy,_tmpNotificationSettings,_tmpLives,_tmpShareableUrl,_tmpOwnerId,_tmpCategories,_tmpSocialLink,_tmpAboutPanels,_tmpTemplate,_tmpThemeColor,_tmpVideos,_tmpChatAccount,_tmpMessagingSettings,_tmpVerifiedTickBadge,_tmpGameBadge,_tmpMembershipUrl,_tmpMessageUrl,_tmpIsNSFW,_tmpShowIncome,_tmpLastActivityAt,_tmpClaimedBadges,_tmpHasVipPass,_tmpGames,_tmpHasMiniApp,_tmpMiniAppUrl,_tmpMiniAppId,_tmpMiniAppFullScreenLayout,_tmpPaidInteractionEnabled,_tmpPaidInteractionCost,_tmpIsPremium,_tmpIsSuspended,_tmpMcn,_tmpGamesCollection,_tmpCreatedAt,_tmpInsufficientData,_tmpPromote,_tmpTtl);
        // The rel_userId value is a plain nullable String and goes to the SpaceView, not to the
        // entity.
        final String _tmpUserId;
        _tmpUserId = _cursor.isNull(_columnIndexOfUserId) ? null : _cursor.getString(_columnIndexOfUserId);
        final Boolean _tmpIsMember;
        final Integer _tmpIsMember_1;
        // Nullable booleans take two steps. First the cell becomes an Integer or null, then the
        // Integer becomes a Boolean or stays null. This keeps three states: a cell of 1 gives
        // true, 0 gives false, and NULL gives null rather than false, unlike the primitive
        // booleans on the entity. The same two steps repeat for isOwner, isFollowed,
        // followRequested, paidMode, the two blocking flags and isSubscriptionSpace.
        _tmpIsMember_1 = _cursor.isNull(_columnIndexOfIsMember) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsMember));
        if (_tmpIsMember_1 == null) {
          _tmpIsMember = null;
        } else {
          // The comparison unboxes the Integer, and the result autoboxes to Boolean. It runs only
          // in the else branch, where the Integer is known to be non-null, so the unboxing cannot
          // throw.
          _tmpIsMember = _tmpIsMember_1 != 0;
        }
        final Boolean _tmpIsOwner;
        final Integer _tmpIsOwner_1;
        // isOwner uses the same two-step conversion, so a cell of 1, 0 or NULL gives true, false
        // or null.
        _tmpIsOwner_1 = _cursor.isNull(_columnIndexOfIsOwner) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsOwner));
        if (_tmpIsOwner_1 == null) {
          _tmpIsOwner = null;
        } else {
          _tmpIsOwner = _tmpIsOwner_1 != 0;
        }
        final Boolean _tmpIsFollowed;
        final Integer _tmpIsFollowed_1;
        _tmpIsFollowed_1 = _cursor.isNull(_columnIndexOfIsFollowed) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsFollowed));
        if (_tmpIsFollowed_1 == null) {
          _tmpIsFollowed = null;
        } else {
          _tmpIsFollowed = _tmpIsFollowed_1 != 0;
        }
        final Boolean _tmpFollowRequested;
        final Integer _tmpFollowRequested_1;
        _tmpFollowRequested_1 = _cursor.isNull(_columnIndexOfFollowRequested) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowRequested));
        if (_tmpFollowRequested_1 == null) {
          _tmpFollowRequested = null;
        } else {
          _tmpFollowRequested = _tmpFollowRequested_1 != 0;
        }
        final Boolean _tmpPaidMode;
        final Integer _tmpPaidMode_1;
        _tmpPaidMode_1 = _cursor.isNull(_columnIndexOfPaidMode) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPaidMode));
        if (_tmpPaidMode_1 == null) {
          _tmpPaidMode = null;
        } else {
          _tmpPaidMode = _tmpPaidMode_1 != 0;
        }
        final Integer _tmpPin;
        // rel_pin stays a nullable Integer and is never turned into a Boolean, so a value such as
        // 3 passes through as 3 instead of collapsing to true.
        _tmpPin = _cursor.isNull(_columnIndexOfPin) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPin));
        final String _tmpSubPackage;
        // rel_subPackage is read as text. Any structure inside it is left to whoever reads the
        // SpaceView.
        _tmpSubPackage = _cursor.isNull(_columnIndexOfSubPackage) ? null : _cursor.getString(_columnIndexOfSubPackage);
        final Boolean _tmpIsBlockedUser;
        final Integer _tmpIsBlockedUser_1;
        // The flag read from rel_blockedUser keeps three states like the other rel_ flags, so a
        // NULL cell gives null, not false.
        _tmpIsBlockedUser_1 = _cursor.isNull(_columnIndexOfIsBlockedUser) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockedUser));
        if (_tmpIsBlockedUser_1 == null) {
          _tmpIsBlockedUser = null;
        } else {
          _tmpIsBlockedUser = _tmpIsBlockedUser_1 != 0;
        }
        final Boolean _tmpIsBlockingChannel;
        final Integer _tmpIsBlockingChannel_1;
        _tmpIsBlockingChannel_1 = _cursor.isNull(_columnIndexOfIsBlockingChannel) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockingChannel));
        if (_tmpIsBlockingChannel_1 == null) {
          _tmpIsBlockingChannel = null;
        } else {
          _tmpIsBlockingChannel = _tmpIsBlockingChannel_1 != 0;
        }
        final Boolean _tmpIsSubscriptionSpace;
        final Integer _tmpIsSubscriptionSpace_1;
        // isSubscriptionSpace is the last of the eight three-state flags. All eight reach the
        // SpaceView as Boolean objects, not primitive booleans.
        _tmpIsSubscriptionSpace_1 = _cursor.isNull(_columnIndexOfIsSubscriptionSpace) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsSubscriptionSpace));
        if (_tmpIsSubscriptionSpace_1 == null) {
          _tmpIsSubscriptionSpace = null;
        } else {
          _tmpIsSubscriptionSpace = _tmpIsSubscriptionSpace_1 != 0;
        }
        final Long _tmpTtl_1;
        // The rl_ttl value is boxed into a nullable Long, so a missing value stays null and is
        // distinct from 0. The primitive base ttl on the entity cannot make that distinction.
        _tmpTtl_1 = _cursor.isNull(_columnIndexOfTtl_1) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_1));
        final String _tmpDonation;
        // ext_donation and ext_permissionToggle are both read as raw Strings. No parsing happens
        // in this class.
        _tmpDonation = _cursor.isNull(_columnIndexOfDonation) ? null : _cursor.getString(_columnIndexOfDonation);
        final String _tmpPermissionToggle;
        _tmpPermissionToggle = _cursor.isNull(_columnIndexOfPermissionToggle) ? null : _cursor.getString(_columnIndexOfPermissionToggle);
        final Long _tmpTtl_2;
        // ext_ttl becomes the second nullable Long ttl. Its _2 suffix keeps it apart from rl_ttl.
        _tmpTtl_2 = _cursor.isNull(_columnIndexOfTtl_2) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_2));
        final Integer _tmpFollowers;
        // The three sta_ counts become nullable Integers, so a NULL count stays null and callers
        // can tell an unknown count from a count of 0.
        _tmpFollowers = _cursor.isNull(_columnIndexOfFollowers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowers));
        final Integer _tmpMembers;
        _tmpMembers = _cursor.isNull(_columnIndexOfMembers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfMembers));
        final Integer _tmpPosts;
        _tmpPosts = _cursor.isNull(_columnIndexOfPosts) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPosts));
        final Float _tmpIncome;
        // sta_income is read with getFloat, so a value stored at double precision is narrowed to
        // float. A stored 1234567.89, for example, comes back as 1234567.875, because float
        // spacing at that size is 0.125.
        _tmpIncome = _cursor.isNull(_columnIndexOfIncome) ? null : Float.valueOf(_cursor.getFloat(_columnIndexOfIncome));
        final Long _tmpTtl_3;
        // sta_ttl becomes the third nullable Long ttl and is passed last to the SpaceView.
        _tmpTtl_3 = _cursor.isNull(_columnIndexOfTtl_3) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_3));
        // SpaceView takes 21 values by position: the entity first, then the rel_ values, the
        // rl_ttl, the ext_ values and the sta_ values. The constructor order differs from the read
        // order above: pin and subPackage are read before the two blocking flags and
        // isSubscriptionSpace, but they are passed after them. Neighbouring arguments often share
        // a type, such as the eight Booleans and the three Long ttls, so a reordering mistake
        // compiles without warning.
        _result = new SpaceView(_tmpClass,_tmpUserId,_tmpIsMember,_tmpIsOwner,_tmpIsFollowed,_tmpFollowRequested,_tmpPaidMode,_tmpIsBlockedUser,_tmpIsBlockingChannel,_tmpIsSubscriptionSpace,_tmpPin,_tmpSubPackage,_tmpTtl_1,_tmpDonation,_tmpPermissionToggle,_tmpTtl_2,_tmpFollowers,_tmpMembers,_tmpPosts,_tmpIncome,_tmpTtl_3);
      } else {
        // An empty cursor yields null rather than an exception, so kind 0 callers must check for
        // null before using the view.
        _result = null;
      }
      // The return value is fixed before the finally runs. Closing the cursor and releasing the
      // query afterwards does not change the object handed back, because it holds only values
      // already read out of the cursor.
      return _result;
    } finally {
      // Both steps in this finally run whether the mapping succeeded or threw. A failure halfway
      // through a row still frees the cursor and still releases the query.
      _cursor.close();
      // release hands the query object back to Room's shared pool for reuse. From here on, this
      // instance is done; the code provides no second call for kind 0.
      this.query.release();
    }
  }

  /**
   * Runs for kind 1 and performs exactly the same steps as querySpaceView: the same 63 lookups,
   * only the first row, null on an empty cursor, then close and release in the finally. For the
   * same query the two kinds give equal results, and the kind number is the only difference a
   * caller sees.
   */
  private SpaceView querySpaceViewAndRelease() {
    // As in querySpaceView, the cursor exists before the try, so only failures after this point
    // reach the finally.
    final Cursor _cursor = this.dao.database.query(this.query, null);
    try {
      // The lookup list and its order mirror querySpaceView. A column added there needs to be
      // added here too, or kinds 0 and 1 stop mapping the same fields.
      final int _columnIndexOfId = TextUtils2.getColumnIndex(_cursor, "id");
      final int _columnIndexOfSlug = TextUtils2.getColumnIndex(_cursor, "slug");
      final int _columnIndexOfName = TextUtils2.getColumnIndex(_cursor, "name");
      final int _columnIndexOfDescription = TextUtils2.getColumnIndex(_cursor, "description");
      final int _columnIndexOfHtmlDescription = TextUtils2.getColumnIndex(_cursor, "htmlDescription");
      final int _columnIndexOfImages = TextUtils2.getColumnIndex(_cursor, "images");
      final int _columnIndexOfPrivacy = TextUtils2.getColumnIndex(_cursor, "privacy");
      final int _columnIndexOfNotificationSettings = TextUtils2.getColumnIndex(_cursor, "notificationSettings");
      final int _columnIndexOfLives = TextUtils2.getColumnIndex(_cursor, "lives");
      final int _columnIndexOfShareableUrl = TextUtils2.getColumnIndex(_cursor, "shareableUrl");
      final int _columnIndexOfOwnerId = TextUtils2.getColumnIndex(_cursor, "ownerId");
      final int _columnIndexOfCategories = TextUtils2.getColumnIndex(_cursor, "categories");
      final int _columnIndexOfSocialLink = TextUtils2.getColumnIndex(_cursor, "socialLink");
      final int _columnIndexOfAboutPanels = TextUtils2.getColumnIndex(_cursor, "aboutPanels");
      final int _columnIndexOfTemplate = TextUtils2.getColumnIndex(_cursor, "template");
      final int _columnIndexOfThemeColor = TextUtils2.getColumnIndex(_cursor, "themeColor");
      final int _columnIndexOfVideos = TextUtils2.getColumnIndex(_cursor, "videos");
      final int _columnIndexOfChatAccount = TextUtils2.getColumnIndex(_cursor, "chatAccount");
      final int _columnIndexOfMessagingSettings = TextUtils2.getColumnIndex(_cursor, "messagingSettings");
      final int _columnIndexOfVerifiedTickBadge = TextUtils2.getColumnIndex(_cursor, "verifiedTickBadge");
      final int _columnIndexOfGameBadge = TextUtils2.getColumnIndex(_cursor, "gameBadge");
      final int _columnIndexOfMembershipUrl = TextUtils2.getColumnIndex(_cursor, "membershipUrl");
      final int _columnIndexOfMessageUrl = TextUtils2.getColumnIndex(_cursor, "messageUrl");
      final int _columnIndexOfIsNSFW = TextUtils2.getColumnIndex(_cursor, "isNsfw");
      final int _columnIndexOfShowIncome = TextUtils2.getColumnIndex(_cursor, "showIncome");
      final int _columnIndexOfLastActivityAt = TextUtils2.getColumnIndex(_cursor, "lastActivityAt");
      final int _columnIndexOfClaimedBadges = TextUtils2.getColumnIndex(_cursor, "claimedBadges");
      final int _columnIndexOfHasVipPass = TextUtils2.getColumnIndex(_cursor, "hasVipPass");
      final int _columnIndexOfGames = TextUtils2.getColumnIndex(_cursor, "games");
      final int _columnIndexOfHasMiniApp = TextUtils2.getColumnIndex(_cursor, "hasMiniApp");
      final int _columnIndexOfMiniAppUrl = TextUtils2.getColumnIndex(_cursor, "miniAppUrl");
      final int _columnIndexOfMiniAppId = TextUtils2.getColumnIndex(_cursor, "miniAppId");
      final int _columnIndexOfMiniAppFullScreenLayout = TextUtils2.getColumnIndex(_cursor, "miniAppFullScreenLayout");
      final int _columnIndexOfPaidInteractionEnabled = TextUtils2.getColumnIndex(_cursor, "paidInteractionEnabled");
      final int _columnIndexOfPaidInteractionCost = TextUtils2.getColumnIndex(_cursor, "paidInteractionCost");
      final int _columnIndexOfIsPremium = TextUtils2.getColumnIndex(_cursor, "isPremium");
      final int _columnIndexOfIsSuspended = TextUtils2.getColumnIndex(_cursor, "isSuspended");
      final int _columnIndexOfMcn = TextUtils2.getColumnIndex(_cursor, "mcn");
      final int _columnIndexOfGamesCollection = TextUtils2.getColumnIndex(_cursor, "gamesCollection");
      final int _columnIndexOfCreatedAt = TextUtils2.getColumnIndex(_cursor, "createdAt");
      final int _columnIndexOfInsufficientData = TextUtils2.getColumnIndex(_cursor, "insufficientData");
      final int _columnIndexOfPromote = TextUtils2.getColumnIndex(_cursor, "promote");
      final int _columnIndexOfTtl = TextUtils2.getColumnIndex(_cursor, "ttl");
      final int _columnIndexOfUserId = TextUtils2.getColumnIndex(_cursor, "rel_userId");
      final int _columnIndexOfIsMember = TextUtils2.getColumnIndex(_cursor, "rel_isMember");
      final int _columnIndexOfIsOwner = TextUtils2.getColumnIndex(_cursor, "rel_isOwner");
      final int _columnIndexOfIsFollowed = TextUtils2.getColumnIndex(_cursor, "rel_isFollowed");
      final int _columnIndexOfFollowRequested = TextUtils2.getColumnIndex(_cursor, "rel_followRequested");
      final int _columnIndexOfPaidMode = TextUtils2.getColumnIndex(_cursor, "rel_paidMode");
      final int _columnIndexOfPin = TextUtils2.getColumnIndex(_cursor, "rel_pin");
      final int _columnIndexOfSubPackage = TextUtils2.getColumnIndex(_cursor, "rel_subPackage");
      final int _columnIndexOfIsBlockedUser = TextUtils2.getColumnIndex(_cursor, "rel_blockedUser");
      final int _columnIndexOfIsBlockingChannel = TextUtils2.getColumnIndex(_cursor, "rel_blockingChannel");
      final int _columnIndexOfIsSubscriptionSpace = TextUtils2.getColumnIndex(_cursor, "rel_isSubscriptionSpace");
      // Again rl_, not rel_, for this ttl. The prefix must match the SQL alias.
      final int _columnIndexOfTtl_1 = TextUtils2.getColumnIndex(_cursor, "rl_ttl");
      final int _columnIndexOfDonation = TextUtils2.getColumnIndex(_cursor, "ext_donation");
      final int _columnIndexOfPermissionToggle = TextUtils2.getColumnIndex(_cursor, "ext_permissionToggle");
      final int _columnIndexOfTtl_2 = TextUtils2.getColumnIndex(_cursor, "ext_ttl");
      final int _columnIndexOfFollowers = TextUtils2.getColumnIndex(_cursor, "sta_followers");
      final int _columnIndexOfMembers = TextUtils2.getColumnIndex(_cursor, "sta_members");
      final int _columnIndexOfPosts = TextUtils2.getColumnIndex(_cursor, "sta_posts");
      final int _columnIndexOfIncome = TextUtils2.getColumnIndex(_cursor, "sta_income");
      final int _columnIndexOfTtl_3 = TextUtils2.getColumnIndex(_cursor, "sta_ttl");
      final SpaceView _result;
      // An empty cursor gives null. Otherwise only the first row is mapped, and any later rows are
      // ignored.
      if (_cursor.moveToFirst()) {
        final SpaceEntity _tmpClass;
        final String _tmpId;
        _tmpId = _cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId);
        final String _tmpSlug;
        _tmpSlug = _cursor.isNull(_columnIndexOfSlug) ? null : _cursor.getString(_columnIndexOfSlug);
        final String _tmpName;
        _tmpName = _cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.isNull(_columnIndexOfDescription) ? null : _cursor.getString(_columnIndexOfDescription);
        final String _tmpHtmlDescription;
        _tmpHtmlDescription = _cursor.isNull(_columnIndexOfHtmlDescription) ? null : _cursor.getString(_columnIndexOfHtmlDescription);
        final String _tmpImages;
        _tmpImages = _cursor.isNull(_columnIndexOfImages) ? null : _cursor.getString(_columnIndexOfImages);
        final String _tmpPrivacy;
        _tmpPrivacy = _cursor.isNull(_columnIndexOfPrivacy) ? null : _cursor.getString(_columnIndexOfPrivacy);
        final String _tmpNotificationSettings;
        _tmpNotificationSettings = _cursor.isNull(_columnIndexOfNotificationSettings) ? null : _cursor.getString(_columnIndexOfNotificationSettings);
        final String _tmpLives;
        _tmpLives = _cursor.isNull(_columnIndexOfLives) ? null : _cursor.getString(_columnIndexOfLives);
        final String _tmpShareableUrl;
        _tmpShareableUrl = _cursor.isNull(_columnIndexOfShareableUrl) ? null : _cursor.getString(_columnIndexOfShareableUrl);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.isNull(_columnIndexOfOwnerId) ? null : _cursor.getString(_columnIndexOfOwnerId);
        final String _tmpCategories;
        _tmpCategories = _cursor.isNull(_columnIndexOfCategories) ? null : _cursor.getString(_columnIndexOfCategories);
        final String _tmpSocialLink;
        _tmpSocialLink = _cursor.isNull(_columnIndexOfSocialLink) ? null : _cursor.getString(_columnIndexOfSocialLink);
        final String _tmpAboutPanels;
        _tmpAboutPanels = _cursor.isNull(_columnIndexOfAboutPanels) ? null : _cursor.getString(_columnIndexOfAboutPanels);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.isNull(_columnIndexOfTemplate) ? null : _cursor.getString(_columnIndexOfTemplate);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.isNull(_columnIndexOfThemeColor) ? null : _cursor.getString(_columnIndexOfThemeColor);
        final String _tmpVideos;
        _tmpVideos = _cursor.isNull(_columnIndexOfVideos) ? null : _cursor.getString(_columnIndexOfVideos);
        final String _tmpChatAccount;
        _tmpChatAccount = _cursor.isNull(_columnIndexOfChatAccount) ? null : _cursor.getString(_columnIndexOfChatAccount);
        final String _tmpMessagingSettings;
        _tmpMessagingSettings = _cursor.isNull(_columnIndexOfMessagingSettings) ? null : _cursor.getString(_columnIndexOfMessagingSettings);
        final String _tmpVerifiedTickBadge;
        _tmpVerifiedTickBadge = _cursor.isNull(_columnIndexOfVerifiedTickBadge) ? null : _cursor.getString(_columnIndexOfVerifiedTickBadge);
        final String _tmpGameBadge;
        _tmpGameBadge = _cursor.isNull(_columnIndexOfGameBadge) ? null : _cursor.getString(_columnIndexOfGameBadge);
        final String _tmpMembershipUrl;
        _tmpMembershipUrl = _cursor.isNull(_columnIndexOfMembershipUrl) ? null : _cursor.getString(_columnIndexOfMembershipUrl);
        final String _tmpMessageUrl;
        _tmpMessageUrl = _cursor.isNull(_columnIndexOfMessageUrl) ? null : _cursor.getString(_columnIndexOfMessageUrl);
        // Entity flags follow the same rule as in querySpaceView: nonzero gives true, and 0 or a
        // NULL read as 0 gives false.
        final boolean _tmpIsNSFW;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsNSFW);
        _tmpIsNSFW = _tmp != 0;
        final boolean _tmpShowIncome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfShowIncome);
        _tmpShowIncome = _tmp_1 != 0;
        final long _tmpLastActivityAt;
        _tmpLastActivityAt = _cursor.getLong(_columnIndexOfLastActivityAt);
        final String _tmpClaimedBadges;
        _tmpClaimedBadges = _cursor.isNull(_columnIndexOfClaimedBadges) ? null : _cursor.getString(_columnIndexOfClaimedBadges);
        final boolean _tmpHasVipPass;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfHasVipPass);
        _tmpHasVipPass = _tmp_2 != 0;
        final String _tmpGames;
        _tmpGames = _cursor.isNull(_columnIndexOfGames) ? null : _cursor.getString(_columnIndexOfGames);
        final boolean _tmpHasMiniApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfHasMiniApp);
        _tmpHasMiniApp = _tmp_3 != 0;
        final String _tmpMiniAppUrl;
        _tmpMiniAppUrl = _cursor.isNull(_columnIndexOfMiniAppUrl) ? null : _cursor.getString(_columnIndexOfMiniAppUrl);
        final String _tmpMiniAppId;
        _tmpMiniAppId = _cursor.isNull(_columnIndexOfMiniAppId) ? null : _cursor.getString(_columnIndexOfMiniAppId);
        final String _tmpMiniAppFullScreenLayout;
        _tmpMiniAppFullScreenLayout = _cursor.isNull(_columnIndexOfMiniAppFullScreenLayout) ? null : _cursor.getString(_columnIndexOfMiniAppFullScreenLayout);
        final boolean _tmpPaidInteractionEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfPaidInteractionEnabled);
        _tmpPaidInteractionEnabled = _tmp_4 != 0;
        final long _tmpPaidInteractionCost;
        _tmpPaidInteractionCost = _cursor.getLong(_columnIndexOfPaidInteractionCost);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        final boolean _tmpIsSuspended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_columnIndexOfIsSuspended);
        _tmpIsSuspended = _tmp_6 != 0;
        final String _tmpMcn;
        _tmpMcn = _cursor.isNull(_columnIndexOfMcn) ? null : _cursor.getString(_columnIndexOfMcn);
        final String _tmpGamesCollection;
        _tmpGamesCollection = _cursor.isNull(_columnIndexOfGamesCollection) ? null : _cursor.getString(_columnIndexOfGamesCollection);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_columnIndexOfCreatedAt);
        final boolean _tmpInsufficientData;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_columnIndexOfInsufficientData);
        _tmpInsufficientData = _tmp_7 != 0;
        final String _tmpPromote;
        _tmpPromote = _cursor.isNull(_columnIndexOfPromote) ? null : _cursor.getString(_columnIndexOfPromote);
        final long _tmpTtl;
        _tmpTtl = _cursor.getLong(_columnIndexOfTtl);
        // The 43-field entity is built by position, in the same order as in querySpaceView. A
        // change to one call must be made to the other.
        _tmpClass = new SpaceEntity(_tmpId,_tmpSlug,_tmpName,_tmpDescription,_tmpHtmlDescription,_tmpImages,_tmpPrivacy,_tmpNotificationSettings,_tmpLives,_tmpShareableUrl,_tmpOwnerId,_tmpCategories,_tmpSocialLink,_tmpAboutPanels,_tmpTemplate,_tmpThemeColor,_tmpVideos,_tmpChatAccount,_tmpMessagingSettings,_tmpVerifiedTickBadge,_tmpGameBadge,_tmpMembershipUrl,_tmpMessageUrl,_tmpIsNSFW,_tmpShowIncome,_tmpLastActivityAt,_tmpClaimedBadges,_tmpHasVipPass,_tmpGames,_tmpHasMiniApp,_tmpMiniAppUrl,_tmpMiniAppId,_tmpMiniAppFullScreenLayout,_tmpPaidInteractionEnabled,_tmpPaidInteractionCost,_tmpIsPremium,_tmpIsSuspended,_tmpMcn,_tmpGamesCollection,_tmpCreatedAt,_tmpInsufficientData,_tmpPromote,_tmpTtl);
        final String _tmpUserId;
        _tmpUserId = _cursor.isNull(_columnIndexOfUserId) ? null : _cursor.getString(_columnIndexOfUserId);
        final Boolean _tmpIsMember;
        final Integer _tmpIsMember_1;
        // Three-state booleans again: 1 gives true, 0 gives false, and NULL gives null.
        _tmpIsMember_1 = _cursor.isNull(_columnIndexOfIsMember) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsMember));
        if (_tmpIsMember_1 == null) {
          _tmpIsMember = null;
        } else {
          _tmpIsMember = _tmpIsMember_1 != 0;
        }
        final Boolean _tmpIsOwner;
        final Integer _tmpIsOwner_1;
        _tmpIsOwner_1 = _cursor.isNull(_columnIndexOfIsOwner) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsOwner));
        if (_tmpIsOwner_1 == null) {
          _tmpIsOwner = null;
        } else {
          _tmpIsOwner = _tmpIsOwner_1 != 0;
        }
        final Boolean _tmpIsFollowed;
        final Integer _tmpIsFollowed_1;
        _tmpIsFollowed_1 = _cursor.isNull(_columnIndexOfIsFollowed) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsFollowed));
        if (_tmpIsFollowed_1 == null) {
          _tmpIsFollowed = null;
        } else {
          _tmpIsFollowed = _tmpIsFollowed_1 != 0;
        }
        final Boolean _tmpFollowRequested;
        final Integer _tmpFollowRequested_1;
        _tmpFollowRequested_1 = _cursor.isNull(_columnIndexOfFollowRequested) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowRequested));
        if (_tmpFollowRequested_1 == null) {
          _tmpFollowRequested = null;
        } else {
          _tmpFollowRequested = _tmpFollowRequested_1 != 0;
        }
        final Boolean _tmpPaidMode;
        final Integer _tmpPaidMode_1;
        _tmpPaidMode_1 = _cursor.isNull(_columnIndexOfPaidMode) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPaidMode));
        if (_tmpPaidMode_1 == null) {
          _tmpPaidMode = null;
        } else {
          _tmpPaidMode = _tmpPaidMode_1 != 0;
        }
        final Integer _tmpPin;
        _tmpPin = _cursor.isNull(_columnIndexOfPin) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPin));
        final String _tmpSubPackage;
        _tmpSubPackage = _cursor.isNull(_columnIndexOfSubPackage) ? null : _cursor.getString(_columnIndexOfSubPackage);
        final Boolean _tmpIsBlockedUser;
        final Integer _tmpIsBlockedUser_1;
        _tmpIsBlockedUser_1 = _cursor.isNull(_columnIndexOfIsBlockedUser) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockedUser));
        if (_tmpIsBlockedUser_1 == null) {
          _tmpIsBlockedUser = null;
        } else {
          _tmpIsBlockedUser = _tmpIsBlockedUser_1 != 0;
        }
        final Boolean _tmpIsBlockingChannel;
        final Integer _tmpIsBlockingChannel_1;
        _tmpIsBlockingChannel_1 = _cursor.isNull(_columnIndexOfIsBlockingChannel) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockingChannel));
        if (_tmpIsBlockingChannel_1 == null) {
          _tmpIsBlockingChannel = null;
        } else {
          _tmpIsBlockingChannel = _tmpIsBlockingChannel_1 != 0;
        }
        final Boolean _tmpIsSubscriptionSpace;
        final Integer _tmpIsSubscriptionSpace_1;
        _tmpIsSubscriptionSpace_1 = _cursor.isNull(_columnIndexOfIsSubscriptionSpace) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsSubscriptionSpace));
        if (_tmpIsSubscriptionSpace_1 == null) {
          _tmpIsSubscriptionSpace = null;
        } else {
          _tmpIsSubscriptionSpace = _tmpIsSubscriptionSpace_1 != 0;
        }
        final Long _tmpTtl_1;
        _tmpTtl_1 = _cursor.isNull(_columnIndexOfTtl_1) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_1));
        final String _tmpDonation;
        _tmpDonation = _cursor.isNull(_columnIndexOfDonation) ? null : _cursor.getString(_columnIndexOfDonation);
        final String _tmpPermissionToggle;
        _tmpPermissionToggle = _cursor.isNull(_columnIndexOfPermissionToggle) ? null : _cursor.getString(_columnIndexOfPermissionToggle);
        final Long _tmpTtl_2;
        _tmpTtl_2 = _cursor.isNull(_columnIndexOfTtl_2) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_2));
        final Integer _tmpFollowers;
        _tmpFollowers = _cursor.isNull(_columnIndexOfFollowers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowers));
        final Integer _tmpMembers;
        _tmpMembers = _cursor.isNull(_columnIndexOfMembers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfMembers));
        final Integer _tmpPosts;
        _tmpPosts = _cursor.isNull(_columnIndexOfPosts) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPosts));
        final Float _tmpIncome;
        _tmpIncome = _cursor.isNull(_columnIndexOfIncome) ? null : Float.valueOf(_cursor.getFloat(_columnIndexOfIncome));
        final Long _tmpTtl_3;
        _tmpTtl_3 = _cursor.isNull(_columnIndexOfTtl_3) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_3));
        // Built in the same 21-argument order as in querySpaceView, with pin and subPackage placed
        // after the eight Booleans.
        _result = new SpaceView(_tmpClass,_tmpUserId,_tmpIsMember,_tmpIsOwner,_tmpIsFollowed,_tmpFollowRequested,_tmpPaidMode,_tmpIsBlockedUser,_tmpIsBlockingChannel,_tmpIsSubscriptionSpace,_tmpPin,_tmpSubPackage,_tmpTtl_1,_tmpDonation,_tmpPermissionToggle,_tmpTtl_2,_tmpFollowers,_tmpMembers,_tmpPosts,_tmpIncome,_tmpTtl_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed whether mapping finished or threw.
      _cursor.close();
      // The query is released here as well, so a kind 1 instance, like kind 0, supports only one
      // call.
      this.query.release();
    }
  }

  /**
   * Runs for kind 3. The row mapping is the same as in querySpaceView, but the finally only closes
   * the cursor and leaves the query bound. The instance can therefore run call repeatedly, each
   * time getting a fresh cursor over the same bound query, and the query is released later in
   * finalize.
   */
  private SpaceView querySpaceViewNoRelease() {
    // A new cursor is opened on every call. Because the query is never released here, each call
    // runs the same statement with the same bound arguments.
    final Cursor _cursor = this.dao.database.query(this.query, null);
    try {
      // The same 63 name lookups as the single-row methods above. They run again on each call,
      // because each call works on a new cursor.
      final int _columnIndexOfId = TextUtils2.getColumnIndex(_cursor, "id");
      final int _columnIndexOfSlug = TextUtils2.getColumnIndex(_cursor, "slug");
      final int _columnIndexOfName = TextUtils2.getColumnIndex(_cursor, "name");
      final int _columnIndexOfDescription = TextUtils2.getColumnIndex(_cursor, "description");
      final int _columnIndexOfHtmlDescription = TextUtils2.getColumnIndex(_cursor, "htmlDescription");
      final int _columnIndexOfImages = TextUtils2.getColumnIndex(_cursor, "images");
      final int _columnIndexOfPrivacy = TextUtils2.getColumnIndex(_cursor, "privacy");
      final int _columnIndexOfNotificationSettings = TextUtils2.getColumnIndex(_cursor, "notificationSettings");
      final int _columnIndexOfLives = TextUtils2.getColumnIndex(_cursor, "lives");
      final int _columnIndexOfShareableUrl = TextUtils2.getColumnIndex(_cursor, "shareableUrl");
      final int _columnIndexOfOwnerId = TextUtils2.getColumnIndex(_cursor, "ownerId");
      final int _columnIndexOfCategories = TextUtils2.getColumnIndex(_cursor, "categories");
      final int _columnIndexOfSocialLink = TextUtils2.getColumnIndex(_cursor, "socialLink");
      final int _columnIndexOfAboutPanels = TextUtils2.getColumnIndex(_cursor, "aboutPanels");
      final int _columnIndexOfTemplate = TextUtils2.getColumnIndex(_cursor, "template");
      final int _columnIndexOfThemeColor = TextUtils2.getColumnIndex(_cursor, "themeColor");
      final int _columnIndexOfVideos = TextUtils2.getColumnIndex(_cursor, "videos");
      final int _columnIndexOfChatAccount = TextUtils2.getColumnIndex(_cursor, "chatAccount");
      final int _columnIndexOfMessagingSettings = TextUtils2.getColumnIndex(_cursor, "messagingSettings");
      final int _columnIndexOfVerifiedTickBadge = TextUtils2.getColumnIndex(_cursor, "verifiedTickBadge");
      final int _columnIndexOfGameBadge = TextUtils2.getColumnIndex(_cursor, "gameBadge");
      final int _columnIndexOfMembershipUrl = TextUtils2.getColumnIndex(_cursor, "membershipUrl");
      final int _columnIndexOfMessageUrl = TextUtils2.getColumnIndex(_cursor, "messageUrl");
      final int _columnIndexOfIsNSFW = TextUtils2.getColumnIndex(_cursor, "isNsfw");
      final int _columnIndexOfShowIncome = TextUtils2.getColumnIndex(_cursor, "showIncome");
      final int _columnIndexOfLastActivityAt = TextUtils2.getColumnIndex(_cursor, "lastActivityAt");
      final int _columnIndexOfClaimedBadges = TextUtils2.getColumnIndex(_cursor, "claimedBadges");
      final int _columnIndexOfHasVipPass = TextUtils2.getColumnIndex(_cursor, "hasVipPass");
      final int _columnIndexOfGames = TextUtils2.getColumnIndex(_cursor, "games");
      final int _columnIndexOfHasMiniApp = TextUtils2.getColumnIndex(_cursor, "hasMiniApp");
      final int _columnIndexOfMiniAppUrl = TextUtils2.getColumnIndex(_cursor, "miniAppUrl");
      final int _columnIndexOfMiniAppId = TextUtils2.getColumnIndex(_cursor, "miniAppId");
      final int _columnIndexOfMiniAppFullScreenLayout = TextUtils2.getColumnIndex(_cursor, "miniAppFullScreenLayout");
      final int _columnIndexOfPaidInteractionEnabled = TextUtils2.getColumnIndex(_cursor, "paidInteractionEnabled");
      final int _columnIndexOfPaidInteractionCost = TextUtils2.getColumnIndex(_cursor, "paidInteractionCost");
      final int _columnIndexOfIsPremium = TextUtils2.getColumnIndex(_cursor, "isPremium");
      final int _columnIndexOfIsSuspended = TextUtils2.getColumnIndex(_cursor, "isSuspended");
      final int _columnIndexOfMcn = TextUtils2.getColumnIndex(_cursor, "mcn");
      final int _columnIndexOfGamesCollection = TextUtils2.getColumnIndex(_cursor, "gamesCollection");
      final int _columnIndexOfCreatedAt = TextUtils2.getColumnIndex(_cursor, "createdAt");
      final int _columnIndexOfInsufficientData = TextUtils2.getColumnIndex(_cursor, "insufficientData");
      final int _columnIndexOfPromote = TextUtils2.getColumnIndex(_cursor, "promote");
      final int _columnIndexOfTtl = TextUtils2.getColumnIndex(_cursor, "ttl");
      final int _columnIndexOfUserId = TextUtils2.getColumnIndex(_cursor, "rel_userId");
      final int _columnIndexOfIsMember = TextUtils2.getColumnIndex(_cursor, "rel_isMember");
      final int _columnIndexOfIsOwner = TextUtils2.getColumnIndex(_cursor, "rel_isOwner");
      final int _columnIndexOfIsFollowed = TextUtils2.getColumnIndex(_cursor, "rel_isFollowed");
      final int _columnIndexOfFollowRequested = TextUtils2.getColumnIndex(_cursor, "rel_followRequested");
      final int _columnIndexOfPaidMode = TextUtils2.getColumnIndex(_cursor, "rel_paidMode");
      final int _columnIndexOfPin = TextUtils2.getColumnIndex(_cursor, "rel_pin");
      final int _columnIndexOfSubPackage = TextUtils2.getColumnIndex(_cursor, "rel_subPackage");
      final int _columnIndexOfIsBlockedUser = TextUtils2.getColumnIndex(_cursor, "rel_blockedUser");
      final int _columnIndexOfIsBlockingChannel = TextUtils2.getColumnIndex(_cursor, "rel_blockingChannel");
      final int _columnIndexOfIsSubscriptionSpace = TextUtils2.getColumnIndex(_cursor, "rel_isSubscriptionSpace");
      final int _columnIndexOfTtl_1 = TextUtils2.getColumnIndex(_cursor, "rl_ttl");
      final int _columnIndexOfDonation = TextUtils2.getColumnIndex(_cursor, "ext_donation");
      final int _columnIndexOfPermissionToggle = TextUtils2.getColumnIndex(_cursor, "ext_permissionToggle");
      final int _columnIndexOfTtl_2 = TextUtils2.getColumnIndex(_cursor, "ext_ttl");
      final int _columnIndexOfFollowers = TextUtils2.getColumnIndex(_cursor, "sta_followers");
      final int _columnIndexOfMembers = TextUtils2.getColumnIndex(_cursor, "sta_members");
      final int _columnIndexOfPosts = TextUtils2.getColumnIndex(_cursor, "sta_posts");
      final int _columnIndexOfIncome = TextUtils2.getColumnIndex(_cursor, "sta_income");
      final int _columnIndexOfTtl_3 = TextUtils2.getColumnIndex(_cursor, "sta_ttl");
      final SpaceView _result;
      // Null on an empty cursor, otherwise a SpaceView for the first row only.
      if (_cursor.moveToFirst()) {
        final SpaceEntity _tmpClass;
        final String _tmpId;
        _tmpId = _cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId);
        final String _tmpSlug;
        _tmpSlug = _cursor.isNull(_columnIndexOfSlug) ? null : _cursor.getString(_columnIndexOfSlug);
        final String _tmpName;
        _tmpName = _cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.isNull(_columnIndexOfDescription) ? null : _cursor.getString(_columnIndexOfDescription);
        final String _tmpHtmlDescription;
        _tmpHtmlDescription = _cursor.isNull(_columnIndexOfHtmlDescription) ? null : _cursor.getString(_columnIndexOfHtmlDescription);
        final String _tmpImages;
        _tmpImages = _cursor.isNull(_columnIndexOfImages) ? null : _cursor.getString(_columnIndexOfImages);
        final String _tmpPrivacy;
        _tmpPrivacy = _cursor.isNull(_columnIndexOfPrivacy) ? null : _cursor.getString(_columnIndexOfPrivacy);
        final String _tmpNotificationSettings;
        _tmpNotificationSettings = _cursor.isNull(_columnIndexOfNotificationSettings) ? null : _cursor.getString(_columnIndexOfNotificationSettings);
        final String _tmpLives;
        _tmpLives = _cursor.isNull(_columnIndexOfLives) ? null : _cursor.getString(_columnIndexOfLives);
        final String _tmpShareableUrl;
        _tmpShareableUrl = _cursor.isNull(_columnIndexOfShareableUrl) ? null : _cursor.getString(_columnIndexOfShareableUrl);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.isNull(_columnIndexOfOwnerId) ? null : _cursor.getString(_columnIndexOfOwnerId);
        final String _tmpCategories;
        _tmpCategories = _cursor.isNull(_columnIndexOfCategories) ? null : _cursor.getString(_columnIndexOfCategories);
        final String _tmpSocialLink;
        _tmpSocialLink = _cursor.isNull(_columnIndexOfSocialLink) ? null : _cursor.getString(_columnIndexOfSocialLink);
        final String _tmpAboutPanels;
        _tmpAboutPanels = _cursor.isNull(_columnIndexOfAboutPanels) ? null : _cursor.getString(_columnIndexOfAboutPanels);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.isNull(_columnIndexOfTemplate) ? null : _cursor.getString(_columnIndexOfTemplate);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.isNull(_columnIndexOfThemeColor) ? null : _cursor.getString(_columnIndexOfThemeColor);
        final String _tmpVideos;
        _tmpVideos = _cursor.isNull(_columnIndexOfVideos) ? null : _cursor.getString(_columnIndexOfVideos);
        final String _tmpChatAccount;
        _tmpChatAccount = _cursor.isNull(_columnIndexOfChatAccount) ? null : _cursor.getString(_columnIndexOfChatAccount);
        final String _tmpMessagingSettings;
        _tmpMessagingSettings = _cursor.isNull(_columnIndexOfMessagingSettings) ? null : _cursor.getString(_columnIndexOfMessagingSettings);
        final String _tmpVerifiedTickBadge;
        _tmpVerifiedTickBadge = _cursor.isNull(_columnIndexOfVerifiedTickBadge) ? null : _cursor.getString(_columnIndexOfVerifiedTickBadge);
        final String _tmpGameBadge;
        _tmpGameBadge = _cursor.isNull(_columnIndexOfGameBadge) ? null : _cursor.getString(_columnIndexOfGameBadge);
        final String _tmpMembershipUrl;
        _tmpMembershipUrl = _cursor.isNull(_columnIndexOfMembershipUrl) ? null : _cursor.getString(_columnIndexOfMembershipUrl);
        final String _tmpMessageUrl;
        _tmpMessageUrl = _cursor.isNull(_columnIndexOfMessageUrl) ? null : _cursor.getString(_columnIndexOfMessageUrl);
        final boolean _tmpIsNSFW;
        final int _tmp;
        // getInt with no null test: NULL reads as 0 and becomes false, and any nonzero value
        // becomes true.
        _tmp = _cursor.getInt(_columnIndexOfIsNSFW);
        _tmpIsNSFW = _tmp != 0;
        final boolean _tmpShowIncome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfShowIncome);
        _tmpShowIncome = _tmp_1 != 0;
        final long _tmpLastActivityAt;
        _tmpLastActivityAt = _cursor.getLong(_columnIndexOfLastActivityAt);
        final String _tmpClaimedBadges;
        _tmpClaimedBadges = _cursor.isNull(_columnIndexOfClaimedBadges) ? null : _cursor.getString(_columnIndexOfClaimedBadges);
        final boolean _tmpHasVipPass;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfHasVipPass);
        _tmpHasVipPass = _tmp_2 != 0;
        final String _tmpGames;
        _tmpGames = _cursor.isNull(_columnIndexOfGames) ? null : _cursor.getString(_columnIndexOfGames);
        final boolean _tmpHasMiniApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfHasMiniApp);
        _tmpHasMiniApp = _tmp_3 != 0;
        final String _tmpMiniAppUrl;
        _tmpMiniAppUrl = _cursor.isNull(_columnIndexOfMiniAppUrl) ? null : _cursor.getString(_columnIndexOfMiniAppUrl);
        final String _tmpMiniAppId;
        _tmpMiniAppId = _cursor.isNull(_columnIndexOfMiniAppId) ? null : _cursor.getString(_columnIndexOfMiniAppId);
        final String _tmpMiniAppFullScreenLayout;
        _tmpMiniAppFullScreenLayout = _cursor.isNull(_columnIndexOfMiniAppFullScreenLayout) ? null : _cursor.getString(_columnIndexOfMiniAppFullScreenLayout);
        final boolean _tmpPaidInteractionEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfPaidInteractionEnabled);
        _tmpPaidInteractionEnabled = _tmp_4 != 0;
        final long _tmpPaidInteractionCost;
        _tmpPaidInteractionCost = _cursor.getLong(_columnIndexOfPaidInteractionCost);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        final boolean _tmpIsSuspended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_columnIndexOfIsSuspended);
        _tmpIsSuspended = _tmp_6 != 0;
        final String _tmpMcn;
        _tmpMcn = _cursor.isNull(_columnIndexOfMcn) ? null : _cursor.getString(_columnIndexOfMcn);
        final String _tmpGamesCollection;
        _tmpGamesCollection = _cursor.isNull(_columnIndexOfGamesCollection) ? null : _cursor.getString(_columnIndexOfGamesCollection);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_columnIndexOfCreatedAt);
        final boolean _tmpInsufficientData;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_columnIndexOfInsufficientData);
        _tmpInsufficientData = _tmp_7 != 0;
        final String _tmpPromote;
        _tmpPromote = _cursor.isNull(_columnIndexOfPromote) ? null : _cursor.getString(_columnIndexOfPromote);
        final long _tmpTtl;
        _tmpTtl = _cursor.getLong(_columnIndexOfTtl);
        // All 43 entity values go in by position, in the same order as in the other single-row
        // methods.
        _tmpClass = new SpaceEntity(_tmpId,_tmpSlug,_tmpName,_tmpDescription,_tmpHtmlDescription,_tmpImages,_tmpPrivacy,_tmpNotificationSettings,_tmpLives,_tmpShareableUrl,_tmpOwnerId,_tmpCategories,_tmpSocialLink,_tmpAboutPanels,_tmpTemplate,_tmpThemeColor,_tmpVideos,_tmpChatAccount,_tmpMessagingSettings,_tmpVerifiedTickBadge,_tmpGameBadge,_tmpMembershipUrl,_tmpMessageUrl,_tmpIsNSFW,_tmpShowIncome,_tmpLastActivityAt,_tmpClaimedBadges,_tmpHasVipPass,_tmpGames,_tmpHasMiniApp,_tmpMiniAppUrl,_tmpMiniAppId,_tmpMiniAppFullScreenLayout,_tmpPaidInteractionEnabled,_tmpPaidInteractionCost,_tmpIsPremium,_tmpIsSuspended,_tmpMcn,_tmpGamesCollection,_tmpCreatedAt,_tmpInsufficientData,_tmpPromote,_tmpTtl);
        final String _tmpUserId;
        _tmpUserId = _cursor.isNull(_columnIndexOfUserId) ? null : _cursor.getString(_columnIndexOfUserId);
        final Boolean _tmpIsMember;
        final Integer _tmpIsMember_1;
        // A nullable flag: the cell becomes an Integer first, then a Boolean, so NULL stays null
        // instead of becoming false.
        _tmpIsMember_1 = _cursor.isNull(_columnIndexOfIsMember) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsMember));
        if (_tmpIsMember_1 == null) {
          _tmpIsMember = null;
        } else {
          _tmpIsMember = _tmpIsMember_1 != 0;
        }
        final Boolean _tmpIsOwner;
        final Integer _tmpIsOwner_1;
        _tmpIsOwner_1 = _cursor.isNull(_columnIndexOfIsOwner) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsOwner));
        if (_tmpIsOwner_1 == null) {
          _tmpIsOwner = null;
        } else {
          _tmpIsOwner = _tmpIsOwner_1 != 0;
        }
        final Boolean _tmpIsFollowed;
        final Integer _tmpIsFollowed_1;
        _tmpIsFollowed_1 = _cursor.isNull(_columnIndexOfIsFollowed) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsFollowed));
        if (_tmpIsFollowed_1 == null) {
          _tmpIsFollowed = null;
        } else {
          _tmpIsFollowed = _tmpIsFollowed_1 != 0;
        }
        final Boolean _tmpFollowRequested;
        final Integer _tmpFollowRequested_1;
        _tmpFollowRequested_1 = _cursor.isNull(_columnIndexOfFollowRequested) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowRequested));
        if (_tmpFollowRequested_1 == null) {
          _tmpFollowRequested = null;
        } else {
          _tmpFollowRequested = _tmpFollowRequested_1 != 0;
        }
        final Boolean _tmpPaidMode;
        final Integer _tmpPaidMode_1;
        _tmpPaidMode_1 = _cursor.isNull(_columnIndexOfPaidMode) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPaidMode));
        if (_tmpPaidMode_1 == null) {
          _tmpPaidMode = null;
        } else {
          _tmpPaidMode = _tmpPaidMode_1 != 0;
        }
        final Integer _tmpPin;
        // pin stays a nullable Integer here as well, with its number kept intact.
        _tmpPin = _cursor.isNull(_columnIndexOfPin) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPin));
        final String _tmpSubPackage;
        _tmpSubPackage = _cursor.isNull(_columnIndexOfSubPackage) ? null : _cursor.getString(_columnIndexOfSubPackage);
        final Boolean _tmpIsBlockedUser;
        final Integer _tmpIsBlockedUser_1;
        _tmpIsBlockedUser_1 = _cursor.isNull(_columnIndexOfIsBlockedUser) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockedUser));
        if (_tmpIsBlockedUser_1 == null) {
          _tmpIsBlockedUser = null;
        } else {
          _tmpIsBlockedUser = _tmpIsBlockedUser_1 != 0;
        }
        final Boolean _tmpIsBlockingChannel;
        final Integer _tmpIsBlockingChannel_1;
        _tmpIsBlockingChannel_1 = _cursor.isNull(_columnIndexOfIsBlockingChannel) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockingChannel));
        if (_tmpIsBlockingChannel_1 == null) {
          _tmpIsBlockingChannel = null;
        } else {
          _tmpIsBlockingChannel = _tmpIsBlockingChannel_1 != 0;
        }
        final Boolean _tmpIsSubscriptionSpace;
        final Integer _tmpIsSubscriptionSpace_1;
        _tmpIsSubscriptionSpace_1 = _cursor.isNull(_columnIndexOfIsSubscriptionSpace) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsSubscriptionSpace));
        if (_tmpIsSubscriptionSpace_1 == null) {
          _tmpIsSubscriptionSpace = null;
        } else {
          _tmpIsSubscriptionSpace = _tmpIsSubscriptionSpace_1 != 0;
        }
        final Long _tmpTtl_1;
        _tmpTtl_1 = _cursor.isNull(_columnIndexOfTtl_1) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_1));
        final String _tmpDonation;
        _tmpDonation = _cursor.isNull(_columnIndexOfDonation) ? null : _cursor.getString(_columnIndexOfDonation);
        final String _tmpPermissionToggle;
        _tmpPermissionToggle = _cursor.isNull(_columnIndexOfPermissionToggle) ? null : _cursor.getString(_columnIndexOfPermissionToggle);
        final Long _tmpTtl_2;
        _tmpTtl_2 = _cursor.isNull(_columnIndexOfTtl_2) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_2));
        final Integer _tmpFollowers;
        _tmpFollowers = _cursor.isNull(_columnIndexOfFollowers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowers));
        final Integer _tmpMembers;
        _tmpMembers = _cursor.isNull(_columnIndexOfMembers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfMembers));
        final Integer _tmpPosts;
        _tmpPosts = _cursor.isNull(_columnIndexOfPosts) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPosts));
        final Float _tmpIncome;
        // Income is narrowed to float through getFloat, as in querySpaceView.
        _tmpIncome = _cursor.isNull(_columnIndexOfIncome) ? null : Float.valueOf(_cursor.getFloat(_columnIndexOfIncome));
        final Long _tmpTtl_3;
        _tmpTtl_3 = _cursor.isNull(_columnIndexOfTtl_3) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_3));
        // Same 21-argument order as querySpaceView.
        _result = new SpaceView(_tmpClass,_tmpUserId,_tmpIsMember,_tmpIsOwner,_tmpIsFollowed,_tmpFollowRequested,_tmpPaidMode,_tmpIsBlockedUser,_tmpIsBlockingChannel,_tmpIsSubscriptionSpace,_tmpPin,_tmpSubPackage,_tmpTtl_1,_tmpDonation,_tmpPermissionToggle,_tmpTtl_2,_tmpFollowers,_tmpMembers,_tmpPosts,_tmpIncome,_tmpTtl_3);
      } else {
        _result = null;
      }
      // The value is fixed before the finally runs, so closing the cursor does not affect it.
      return _result;
    } finally {
      // Only the cursor is closed. The query stays bound for later calls and for the release in
      // finalize.
      _cursor.close();
    }
  }

  /**
   * Runs for kind 4 and matches querySpaceViewNoRelease step for step: the first row or null, the
   * cursor closed, and the query left bound until finalize. For the same query, kinds 3 and 4
   * return equal results.
   */
  private SpaceView queryFirstSpaceView() {
    // A fresh cursor each call, opened before the try like the others.
    final Cursor _cursor = this.dao.database.query(this.query, null);
    try {
      // Lookups by name, identical to the other single-row methods. The lists must be kept in step
      // when columns change.
      final int _columnIndexOfId = TextUtils2.getColumnIndex(_cursor, "id");
      final int _columnIndexOfSlug = TextUtils2.getColumnIndex(_cursor, "slug");
      final int _columnIndexOfName = TextUtils2.getColumnIndex(_cursor, "name");
      final int _columnIndexOfDescription = TextUtils2.getColumnIndex(_cursor, "description");
      final int _columnIndexOfHtmlDescription = TextUtils2.getColumnIndex(_cursor, "htmlDescription");
      final int _columnIndexOfImages = TextUtils2.getColumnIndex(_cursor, "images");
      final int _columnIndexOfPrivacy = TextUtils2.getColumnIndex(_cursor, "privacy");
      final int _columnIndexOfNotificationSettings = TextUtils2.getColumnIndex(_cursor, "notificationSettings");
      final int _columnIndexOfLives = TextUtils2.getColumnIndex(_cursor, "lives");
      final int _columnIndexOfShareableUrl = TextUtils2.getColumnIndex(_cursor, "shareableUrl");
      final int _columnIndexOfOwnerId = TextUtils2.getColumnIndex(_cursor, "ownerId");
      final int _columnIndexOfCategories = TextUtils2.getColumnIndex(_cursor, "categories");
      final int _columnIndexOfSocialLink = TextUtils2.getColumnIndex(_cursor, "socialLink");
      final int _columnIndexOfAboutPanels = TextUtils2.getColumnIndex(_cursor, "aboutPanels");
      final int _columnIndexOfTemplate = TextUtils2.getColumnIndex(_cursor, "template");
      final int _columnIndexOfThemeColor = TextUtils2.getColumnIndex(_cursor, "themeColor");
      final int _columnIndexOfVideos = TextUtils2.getColumnIndex(_cursor, "videos");
      final int _columnIndexOfChatAccount = TextUtils2.getColumnIndex(_cursor, "chatAccount");
      final int _columnIndexOfMessagingSettings = TextUtils2.getColumnIndex(_cursor, "messagingSettings");
      final int _columnIndexOfVerifiedTickBadge = TextUtils2.getColumnIndex(_cursor, "verifiedTickBadge");
      final int _columnIndexOfGameBadge = TextUtils2.getColumnIndex(_cursor, "gameBadge");
      final int _columnIndexOfMembershipUrl = TextUtils2.getColumnIndex(_cursor, "membershipUrl");
      final int _columnIndexOfMessageUrl = TextUtils2.getColumnIndex(_cursor, "messageUrl");
      final int _columnIndexOfIsNSFW = TextUtils2.getColumnIndex(_cursor, "isNsfw");
      final int _columnIndexOfShowIncome = TextUtils2.getColumnIndex(_cursor, "showIncome");
      final int _columnIndexOfLastActivityAt = TextUtils2.getColumnIndex(_cursor, "lastActivityAt");
      final int _columnIndexOfClaimedBadges = TextUtils2.getColumnIndex(_cursor, "claimedBadges");
      final int _columnIndexOfHasVipPass = TextUtils2.getColumnIndex(_cursor, "hasVipPass");
      final int _columnIndexOfGames = TextUtils2.getColumnIndex(_cursor, "games");
      final int _columnIndexOfHasMiniApp = TextUtils2.getColumnIndex(_cursor, "hasMiniApp");
      final int _columnIndexOfMiniAppUrl = TextUtils2.getColumnIndex(_cursor, "miniAppUrl");
      final int _columnIndexOfMiniAppId = TextUtils2.getColumnIndex(_cursor, "miniAppId");
      final int _columnIndexOfMiniAppFullScreenLayout = TextUtils2.getColumnIndex(_cursor, "miniAppFullScreenLayout");
      final int _columnIndexOfPaidInteractionEnabled = TextUtils2.getColumnIndex(_cursor, "paidInteractionEnabled");
      final int _columnIndexOfPaidInteractionCost = TextUtils2.getColumnIndex(_cursor, "paidInteractionCost");
      final int _columnIndexOfIsPremium = TextUtils2.getColumnIndex(_cursor, "isPremium");
      final int _columnIndexOfIsSuspended = TextUtils2.getColumnIndex(_cursor, "isSuspended");
      final int _columnIndexOfMcn = TextUtils2.getColumnIndex(_cursor, "mcn");
      final int _columnIndexOfGamesCollection = TextUtils2.getColumnIndex(_cursor, "gamesCollection");
      final int _columnIndexOfCreatedAt = TextUtils2.getColumnIndex(_cursor, "createdAt");
      final int _columnIndexOfInsufficientData = TextUtils2.getColumnIndex(_cursor, "insufficientData");
      final int _columnIndexOfPromote = TextUtils2.getColumnIndex(_cursor, "promote");
      final int _columnIndexOfTtl = TextUtils2.getColumnIndex(_cursor, "ttl");
      final int _columnIndexOfUserId = TextUtils2.getColumnIndex(_cursor, "rel_userId");
      final int _columnIndexOfIsMember = TextUtils2.getColumnIndex(_cursor, "rel_isMember");
      final int _columnIndexOfIsOwner = TextUtils2.getColumnIndex(_cursor, "rel_isOwner");
      final int _columnIndexOfIsFollowed = TextUtils2.getColumnIndex(_cursor, "rel_isFollowed");
      final int _columnIndexOfFollowRequested = TextUtils2.getColumnIndex(_cursor, "rel_followRequested");
      final int _columnIndexOfPaidMode = TextUtils2.getColumnIndex(_cursor, "rel_paidMode");
      final int _columnIndexOfPin = TextUtils2.getColumnIndex(_cursor, "rel_pin");
      final int _columnIndexOfSubPackage = TextUtils2.getColumnIndex(_cursor, "rel_subPackage");
      final int _columnIndexOfIsBlockedUser = TextUtils2.getColumnIndex(_cursor, "rel_blockedUser");
      final int _columnIndexOfIsBlockingChannel = TextUtils2.getColumnIndex(_cursor, "rel_blockingChannel");
      final int _columnIndexOfIsSubscriptionSpace = TextUtils2.getColumnIndex(_cursor, "rel_isSubscriptionSpace");
      final int _columnIndexOfTtl_1 = TextUtils2.getColumnIndex(_cursor, "rl_ttl");
      final int _columnIndexOfDonation = TextUtils2.getColumnIndex(_cursor, "ext_donation");
      final int _columnIndexOfPermissionToggle = TextUtils2.getColumnIndex(_cursor, "ext_permissionToggle");
      final int _columnIndexOfTtl_2 = TextUtils2.getColumnIndex(_cursor, "ext_ttl");
      final int _columnIndexOfFollowers = TextUtils2.getColumnIndex(_cursor, "sta_followers");
      final int _columnIndexOfMembers = TextUtils2.getColumnIndex(_cursor, "sta_members");
      final int _columnIndexOfPosts = TextUtils2.getColumnIndex(_cursor, "sta_posts");
      final int _columnIndexOfIncome = TextUtils2.getColumnIndex(_cursor, "sta_income");
      final int _columnIndexOfTtl_3 = TextUtils2.getColumnIndex(_cursor, "sta_ttl");
      final SpaceView _result;
      // The first row only; an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        final SpaceEntity _tmpClass;
        final String _tmpId;
        _tmpId = _cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId);
        final String _tmpSlug;
        _tmpSlug = _cursor.isNull(_columnIndexOfSlug) ? null : _cursor.getString(_columnIndexOfSlug);
        final String _tmpName;
        _tmpName = _cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.isNull(_columnIndexOfDescription) ? null : _cursor.getString(_columnIndexOfDescription);
        final String _tmpHtmlDescription;
        _tmpHtmlDescription = _cursor.isNull(_columnIndexOfHtmlDescription) ? null : _cursor.getString(_columnIndexOfHtmlDescription);
        final String _tmpImages;
        _tmpImages = _cursor.isNull(_columnIndexOfImages) ? null : _cursor.getString(_columnIndexOfImages);
        final String _tmpPrivacy;
        _tmpPrivacy = _cursor.isNull(_columnIndexOfPrivacy) ? null : _cursor.getString(_columnIndexOfPrivacy);
        final String _tmpNotificationSettings;
        _tmpNotificationSettings = _cursor.isNull(_columnIndexOfNotificationSettings) ? null : _cursor.getString(_columnIndexOfNotificationSettings);
        final String _tmpLives;
        _tmpLives = _cursor.isNull(_columnIndexOfLives) ? null : _cursor.getString(_columnIndexOfLives);
        final String _tmpShareableUrl;
        _tmpShareableUrl = _cursor.isNull(_columnIndexOfShareableUrl) ? null : _cursor.getString(_columnIndexOfShareableUrl);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.isNull(_columnIndexOfOwnerId) ? null : _cursor.getString(_columnIndexOfOwnerId);
        final String _tmpCategories;
        _tmpCategories = _cursor.isNull(_columnIndexOfCategories) ? null : _cursor.getString(_columnIndexOfCategories);
        final String _tmpSocialLink;
        _tmpSocialLink = _cursor.isNull(_columnIndexOfSocialLink) ? null : _cursor.getString(_columnIndexOfSocialLink);
        final String _tmpAboutPanels;
        _tmpAboutPanels = _cursor.isNull(_columnIndexOfAboutPanels) ? null : _cursor.getString(_columnIndexOfAboutPanels);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.isNull(_columnIndexOfTemplate) ? null : _cursor.getString(_columnIndexOfTemplate);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.isNull(_columnIndexOfThemeColor) ? null : _cursor.getString(_columnIndexOfThemeColor);
        final String _tmpVideos;
        _tmpVideos = _cursor.isNull(_columnIndexOfVideos) ? null : _cursor.getString(_columnIndexOfVideos);
        final String _tmpChatAccount;
        _tmpChatAccount = _cursor.isNull(_columnIndexOfChatAccount) ? null : _cursor.getString(_columnIndexOfChatAccount);
        final String _tmpMessagingSettings;
        _tmpMessagingSettings = _cursor.isNull(_columnIndexOfMessagingSettings) ? null : _cursor.getString(_columnIndexOfMessagingSettings);
        final String _tmpVerifiedTickBadge;
        _tmpVerifiedTickBadge = _cursor.isNull(_columnIndexOfVerifiedTickBadge) ? null : _cursor.getString(_columnIndexOfVerifiedTickBadge);
        final String _tmpGameBadge;
        _tmpGameBadge = _cursor.isNull(_columnIndexOfGameBadge) ? null : _cursor.getString(_columnIndexOfGameBadge);
        final String _tmpMembershipUrl;
        _tmpMembershipUrl = _cursor.isNull(_columnIndexOfMembershipUrl) ? null : _cursor.getString(_columnIndexOfMembershipUrl);
        final String _tmpMessageUrl;
        _tmpMessageUrl = _cursor.isNull(_columnIndexOfMessageUrl) ? null : _cursor.getString(_columnIndexOfMessageUrl);
        final boolean _tmpIsNSFW;
        final int _tmp;
        // Same entity flag rule: nonzero gives true, zero or NULL gives false.
        _tmp = _cursor.getInt(_columnIndexOfIsNSFW);
        _tmpIsNSFW = _tmp != 0;
        final boolean _tmpShowIncome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfShowIncome);
        _tmpShowIncome = _tmp_1 != 0;
        final long _tmpLastActivityAt;
        _tmpLastActivityAt = _cursor.getLong(_columnIndexOfLastActivityAt);
        final String _tmpClaimedBadges;
        _tmpClaimedBadges = _cursor.isNull(_columnIndexOfClaimedBadges) ? null : _cursor.getString(_columnIndexOfClaimedBadges);
        final boolean _tmpHasVipPass;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfHasVipPass);
        _tmpHasVipPass = _tmp_2 != 0;
        final String _tmpGames;
        _tmpGames = _cursor.isNull(_columnIndexOfGames) ? null : _cursor.getString(_columnIndexOfGames);
        final boolean _tmpHasMiniApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfHasMiniApp);
        _tmpHasMiniApp = _tmp_3 != 0;
        final String _tmpMiniAppUrl;
        _tmpMiniAppUrl = _cursor.isNull(_columnIndexOfMiniAppUrl) ? null : _cursor.getString(_columnIndexOfMiniAppUrl);
        final String _tmpMiniAppId;
        _tmpMiniAppId = _cursor.isNull(_columnIndexOfMiniAppId) ? null : _cursor.getString(_columnIndexOfMiniAppId);
        final String _tmpMiniAppFullScreenLayout;
        _tmpMiniAppFullScreenLayout = _cursor.isNull(_columnIndexOfMiniAppFullScreenLayout) ? null : _cursor.getString(_columnIndexOfMiniAppFullScreenLayout);
        final boolean _tmpPaidInteractionEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfPaidInteractionEnabled);
        _tmpPaidInteractionEnabled = _tmp_4 != 0;
        final long _tmpPaidInteractionCost;
        _tmpPaidInteractionCost = _cursor.getLong(_columnIndexOfPaidInteractionCost);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        final boolean _tmpIsSuspended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_columnIndexOfIsSuspended);
        _tmpIsSuspended = _tmp_6 != 0;
        final String _tmpMcn;
        _tmpMcn = _cursor.isNull(_columnIndexOfMcn) ? null : _cursor.getString(_columnIndexOfMcn);
        final String _tmpGamesCollection;
        _tmpGamesCollection = _cursor.isNull(_columnIndexOfGamesCollection) ? null : _cursor.getString(_columnIndexOfGamesCollection);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_columnIndexOfCreatedAt);
        final boolean _tmpInsufficientData;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_columnIndexOfInsufficientData);
        _tmpInsufficientData = _tmp_7 != 0;
        final String _tmpPromote;
        _tmpPromote = _cursor.isNull(_columnIndexOfPromote) ? null : _cursor.getString(_columnIndexOfPromote);
        final long _tmpTtl;
        _tmpTtl = _cursor.getLong(_columnIndexOfTtl);
        // Positional entity construction with 43 values, in the same order as elsewhere.
        _tmpClass = new SpaceEntity(_tmpId,_tmpSlug,_tmpName,_tmpDescription,_tmpHtmlDescription,_tmpImages,_tmpPrivacy,_tmpNotificationSettings,_tmpLives,_tmpShareableUrl,_tmpOwnerId,_tmpCategories,_tmpSocialLink,_tmpAboutPanels,_tmpTemplate,_tmpThemeColor,_tmpVideos,_tmpChatAccount,_tmpMessagingSettings,_tmpVerifiedTickBadge,_tmpGameBadge,_tmpMembershipUrl,_tmpMessageUrl,_tmpIsNSFW,_tmpShowIncome,_tmpLastActivityAt,_tmpClaimedBadges,_tmpHasVipPass,_tmpGames,_tmpHasMiniApp,_tmpMiniAppUrl,_tmpMiniAppId,_tmpMiniAppFullScreenLayout,_tmpPaidInteractionEnabled,_tmpPaidInteractionCost,_tmpIsPremium,_tmpIsSuspended,_tmpMcn,_tmpGamesCollection,_tmpCreatedAt,_tmpInsufficientData,_tmpPromote,_tmpTtl);
        final String _tmpUserId;
        _tmpUserId = _cursor.isNull(_columnIndexOfUserId) ? null : _cursor.getString(_columnIndexOfUserId);
        final Boolean _tmpIsMember;
        final Integer _tmpIsMember_1;
        // Three-state flag: 1 gives true, 0 gives false, NULL gives null.
        _tmpIsMember_1 = _cursor.isNull(_columnIndexOfIsMember) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsMember));
        if (_tmpIsMember_1 == null) {
          _tmpIsMember = null;
        } else {
          _tmpIsMember = _tmpIsMember_1 != 0;
        }
        final Boolean _tmpIsOwner;
        final Integer _tmpIsOwner_1;
        _tmpIsOwner_1 = _cursor.isNull(_columnIndexOfIsOwner) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsOwner));
        if (_tmpIsOwner_1 == null) {
          _tmpIsOwner = null;
        } else {
          _tmpIsOwner = _tmpIsOwner_1 != 0;
        }
        final Boolean _tmpIsFollowed;
        final Integer _tmpIsFollowed_1;
        _tmpIsFollowed_1 = _cursor.isNull(_columnIndexOfIsFollowed) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsFollowed));
        if (_tmpIsFollowed_1 == null) {
          _tmpIsFollowed = null;
        } else {
          _tmpIsFollowed = _tmpIsFollowed_1 != 0;
        }
        final Boolean _tmpFollowRequested;
        final Integer _tmpFollowRequested_1;
        _tmpFollowRequested_1 = _cursor.isNull(_columnIndexOfFollowRequested) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowRequested));
        if (_tmpFollowRequested_1 == null) {
          _tmpFollowRequested = null;
        } else {
          _tmpFollowRequested = _tmpFollowRequested_1 != 0;
        }
        final Boolean _tmpPaidMode;
        final Integer _tmpPaidMode_1;
        _tmpPaidMode_1 = _cursor.isNull(_columnIndexOfPaidMode) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPaidMode));
        if (_tmpPaidMode_1 == null) {
          _tmpPaidMode = null;
        } else {
          _tmpPaidMode = _tmpPaidMode_1 != 0;
        }
        final Integer _tmpPin;
        _tmpPin = _cursor.isNull(_columnIndexOfPin) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPin));
        final String _tmpSubPackage;
        _tmpSubPackage = _cursor.isNull(_columnIndexOfSubPackage) ? null : _cursor.getString(_columnIndexOfSubPackage);
        final Boolean _tmpIsBlockedUser;
        final Integer _tmpIsBlockedUser_1;
        _tmpIsBlockedUser_1 = _cursor.isNull(_columnIndexOfIsBlockedUser) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockedUser));
        if (_tmpIsBlockedUser_1 == null) {
          _tmpIsBlockedUser = null;
        } else {
          _tmpIsBlockedUser = _tmpIsBlockedUser_1 != 0;
        }
        final Boolean _tmpIsBlockingChannel;
        final Integer _tmpIsBlockingChannel_1;
        _tmpIsBlockingChannel_1 = _cursor.isNull(_columnIndexOfIsBlockingChannel) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockingChannel));
        if (_tmpIsBlockingChannel_1 == null) {
          _tmpIsBlockingChannel = null;
        } else {
          _tmpIsBlockingChannel = _tmpIsBlockingChannel_1 != 0;
        }
        final Boolean _tmpIsSubscriptionSpace;
        final Integer _tmpIsSubscriptionSpace_1;
        _tmpIsSubscriptionSpace_1 = _cursor.isNull(_columnIndexOfIsSubscriptionSpace) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsSubscriptionSpace));
        if (_tmpIsSubscriptionSpace_1 == null) {
          _tmpIsSubscriptionSpace = null;
        } else {
          _tmpIsSubscriptionSpace = _tmpIsSubscriptionSpace_1 != 0;
        }
        final Long _tmpTtl_1;
        _tmpTtl_1 = _cursor.isNull(_columnIndexOfTtl_1) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_1));
        final String _tmpDonation;
        _tmpDonation = _cursor.isNull(_columnIndexOfDonation) ? null : _cursor.getString(_columnIndexOfDonation);
        final String _tmpPermissionToggle;
        _tmpPermissionToggle = _cursor.isNull(_columnIndexOfPermissionToggle) ? null : _cursor.getString(_columnIndexOfPermissionToggle);
        final Long _tmpTtl_2;
        _tmpTtl_2 = _cursor.isNull(_columnIndexOfTtl_2) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_2));
        final Integer _tmpFollowers;
        _tmpFollowers = _cursor.isNull(_columnIndexOfFollowers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowers));
        final Integer _tmpMembers;
        _tmpMembers = _cursor.isNull(_columnIndexOfMembers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfMembers));
        final Integer _tmpPosts;
        _tmpPosts = _cursor.isNull(_columnIndexOfPosts) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPosts));
        final Float _tmpIncome;
        _tmpIncome = _cursor.isNull(_columnIndexOfIncome) ? null : Float.valueOf(_cursor.getFloat(_columnIndexOfIncome));
        final Long _tmpTtl_3;
        _tmpTtl_3 = _cursor.isNull(_columnIndexOfTtl_3) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_3));
        // Same 21-argument SpaceView order, with pin and subPackage after the eight Booleans.
        _result = new SpaceView(_tmpClass,_tmpUserId,_tmpIsMember,_tmpIsOwner,_tmpIsFollowed,_tmpFollowRequested,_tmpPaidMode,_tmpIsBlockedUser,_tmpIsBlockingChannel,_tmpIsSubscriptionSpace,_tmpPin,_tmpSubPackage,_tmpTtl_1,_tmpDonation,_tmpPermissionToggle,_tmpTtl_2,_tmpFollowers,_tmpMembers,_tmpPosts,_tmpIncome,_tmpTtl_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed. The query waits for finalize.
      _cursor.close();
    }
  }

  /**
   * Runs for kind 5 and maps every row of the cursor into a SpaceView, in cursor order. It never
   * returns null: an empty cursor gives an empty list. Like kinds 3 and 4, it closes only the
   * cursor and leaves the query bound for later calls and for finalize.
   */
  private List<SpaceView> querySpaceViewList() {
    // Opened before the try, as in the other methods, giving a fresh cursor on each call.
    final Cursor _cursor = this.dao.database.query(this.query, null);
    try {
      // Indexes are resolved once per call, before the loop, so reading each row needs no name
      // lookups.
      final int _columnIndexOfId = TextUtils2.getColumnIndex(_cursor, "id");
      final int _columnIndexOfSlug = TextUtils2.getColumnIndex(_cursor, "slug");
      final int _columnIndexOfName = TextUtils2.getColumnIndex(_cursor, "name");
      final int _columnIndexOfDescription = TextUtils2.getColumnIndex(_cursor, "description");
      final int _columnIndexOfHtmlDescription = TextUtils2.getColumnIndex(_cursor, "htmlDescription");
      final int _columnIndexOfImages = TextUtils2.getColumnIndex(_cursor, "images");
      final int _columnIndexOfPrivacy = TextUtils2.getColumnIndex(_cursor, "privacy");
      final int _columnIndexOfNotificationSettings = TextUtils2.getColumnIndex(_cursor, "notificationSettings");
      final int _columnIndexOfLives = TextUtils2.getColumnIndex(_cursor, "lives");
      final int _columnIndexOfShareableUrl = TextUtils2.getColumnIndex(_cursor, "shareableUrl");
      final int _columnIndexOfOwnerId = TextUtils2.getColumnIndex(_cursor, "ownerId");
      final int _columnIndexOfCategories = TextUtils2.getColumnIndex(_cursor, "categories");
      final int _columnIndexOfSocialLink = TextUtils2.getColumnIndex(_cursor, "socialLink");
      final int _columnIndexOfAboutPanels = TextUtils2.getColumnIndex(_cursor, "aboutPanels");
      final int _columnIndexOfTemplate = TextUtils2.getColumnIndex(_cursor, "template");
      final int _columnIndexOfThemeColor = TextUtils2.getColumnIndex(_cursor, "themeColor");
      final int _columnIndexOfVideos = TextUtils2.getColumnIndex(_cursor, "videos");
      final int _columnIndexOfChatAccount = TextUtils2.getColumnIndex(_cursor, "chatAccount");
      final int _columnIndexOfMessagingSettings = TextUtils2.getColumnIndex(_cursor, "messagingSettings");
      final int _columnIndexOfVerifiedTickBadge = TextUtils2.getColumnIndex(_cursor, "verifiedTickBadge");
      final int _columnIndexOfGameBadge = TextUtils2.getColumnIndex(_cursor, "gameBadge");
      final int _columnIndexOfMembershipUrl = TextUtils2.getColumnIndex(_cursor, "membershipUrl");
      final int _columnIndexOfMessageUrl = TextUtils2.getColumnIndex(_cursor, "messageUrl");
      final int _columnIndexOfIsNSFW = TextUtils2.getColumnIndex(_cursor, "isNsfw");
      final int _columnIndexOfShowIncome = TextUtils2.getColumnIndex(_cursor, "showIncome");
      final int _columnIndexOfLastActivityAt = TextUtils2.getColumnIndex(_cursor, "lastActivityAt");
      final int _columnIndexOfClaimedBadges = TextUtils2.getColumnIndex(_cursor, "claimedBadges");
      final int _columnIndexOfHasVipPass = TextUtils2.getColumnIndex(_cursor, "hasVipPass");
      final int _columnIndexOfGames = TextUtils2.getColumnIndex(_cursor, "games");
      final int _columnIndexOfHasMiniApp = TextUtils2.getColumnIndex(_cursor, "hasMiniApp");
      final int _columnIndexOfMiniAppUrl = TextUtils2.getColumnIndex(_cursor, "miniAppUrl");
      final int _columnIndexOfMiniAppId = TextUtils2.getColumnIndex(_cursor, "miniAppId");
      final int _columnIndexOfMiniAppFullScreenLayout = TextUtils2.getColumnIndex(_cursor, "miniAppFullScreenLayout");
      final int _columnIndexOfPaidInteractionEnabled = TextUtils2.getColumnIndex(_cursor, "paidInteractionEnabled");
      final int _columnIndexOfPaidInteractionCost = TextUtils2.getColumnIndex(_cursor, "paidInteractionCost");
      final int _columnIndexOfIsPremium = TextUtils2.getColumnIndex(_cursor, "isPremium");
      final int _columnIndexOfIsSuspended = TextUtils2.getColumnIndex(_cursor, "isSuspended");
      final int _columnIndexOfMcn = TextUtils2.getColumnIndex(_cursor, "mcn");
      final int _columnIndexOfGamesCollection = TextUtils2.getColumnIndex(_cursor, "gamesCollection");
      final int _columnIndexOfCreatedAt = TextUtils2.getColumnIndex(_cursor, "createdAt");
      final int _columnIndexOfInsufficientData = TextUtils2.getColumnIndex(_cursor, "insufficientData");
      final int _columnIndexOfPromote = TextUtils2.getColumnIndex(_cursor, "promote");
      final int _columnIndexOfTtl = TextUtils2.getColumnIndex(_cursor, "ttl");
      final int _columnIndexOfUserId = TextUtils2.getColumnIndex(_cursor, "rel_userId");
      final int _columnIndexOfIsMember = TextUtils2.getColumnIndex(_cursor, "rel_isMember");
      final int _columnIndexOfIsOwner = TextUtils2.getColumnIndex(_cursor, "rel_isOwner");
      final int _columnIndexOfIsFollowed = TextUtils2.getColumnIndex(_cursor, "rel_isFollowed");
      final int _columnIndexOfFollowRequested = TextUtils2.getColumnIndex(_cursor, "rel_followRequested");
      final int _columnIndexOfPaidMode = TextUtils2.getColumnIndex(_cursor, "rel_paidMode");
      final int _columnIndexOfPin = TextUtils2.getColumnIndex(_cursor, "rel_pin");
      final int _columnIndexOfSubPackage = TextUtils2.getColumnIndex(_cursor, "rel_subPackage");
      final int _columnIndexOfIsBlockedUser = TextUtils2.getColumnIndex(_cursor, "rel_blockedUser");
      final int _columnIndexOfIsBlockingChannel = TextUtils2.getColumnIndex(_cursor, "rel_blockingChannel");
      final int _columnIndexOfIsSubscriptionSpace = TextUtils2.getColumnIndex(_cursor, "rel_isSubscriptionSpace");
      final int _columnIndexOfTtl_1 = TextUtils2.getColumnIndex(_cursor, "rl_ttl");
      final int _columnIndexOfDonation = TextUtils2.getColumnIndex(_cursor, "ext_donation");
      final int _columnIndexOfPermissionToggle = TextUtils2.getColumnIndex(_cursor, "ext_permissionToggle");
      final int _columnIndexOfTtl_2 = TextUtils2.getColumnIndex(_cursor, "ext_ttl");
      final int _columnIndexOfFollowers = TextUtils2.getColumnIndex(_cursor, "sta_followers");
      final int _columnIndexOfMembers = TextUtils2.getColumnIndex(_cursor, "sta_members");
      final int _columnIndexOfPosts = TextUtils2.getColumnIndex(_cursor, "sta_posts");
      final int _columnIndexOfIncome = TextUtils2.getColumnIndex(_cursor, "sta_income");
      final int _columnIndexOfTtl_3 = TextUtils2.getColumnIndex(_cursor, "sta_ttl");
      // The list is sized from getCount, so for a cursor of 12 rows it is allocated with room for
      // 12 and does not grow during the loop. For an empty cursor the capacity is 0 and the list
      // comes back empty.
      final List<SpaceView> _result = new ArrayList<SpaceView>(_cursor.getCount());
      // A new cursor sits before the first row, so the first moveToNext lands on row 0. The loop
      // visits every row once and ends when moveToNext returns false past the last row.
      while (_cursor.moveToNext()) {
        // Within each row the prefixed columns are read before the base columns, the reverse of
        // the single-row methods. Reads on the current row do not move the cursor, so the order of
        // these reads does not change any value.
        final String _tmpUserId;
        _tmpUserId = _cursor.isNull(_columnIndexOfUserId) ? null : _cursor.getString(_columnIndexOfUserId);
        // The temporaries are named the other way round from the single-row methods. Here
        // _tmpIsMember is the Integer and _tmpIsMember_1 is the Boolean, and the _1 name is the
        // one that goes into the SpaceView. Take care when copying code between the two styles.
        final Integer _tmpIsMember;
        _tmpIsMember = _cursor.isNull(_columnIndexOfIsMember) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsMember));
        final Boolean _tmpIsMember_1;
        if (_tmpIsMember == null) {
          _tmpIsMember_1 = null;
        } else {
          // Nonzero gives true and 0 gives false. This runs only when the cell was not NULL, so
          // the unboxing cannot throw.
          _tmpIsMember_1 = _tmpIsMember != 0;
        }
        final Integer _tmpIsOwner;
        _tmpIsOwner = _cursor.isNull(_columnIndexOfIsOwner) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsOwner));
        final Boolean _tmpIsOwner_1;
        if (_tmpIsOwner == null) {
          _tmpIsOwner_1 = null;
        } else {
          _tmpIsOwner_1 = _tmpIsOwner != 0;
        }
        final Integer _tmpIsFollowed;
        _tmpIsFollowed = _cursor.isNull(_columnIndexOfIsFollowed) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsFollowed));
        final Boolean _tmpIsFollowed_1;
        if (_tmpIsFollowed == null) {
          _tmpIsFollowed_1 = null;
        } else {
          _tmpIsFollowed_1 = _tmpIsFollowed != 0;
        }
        final Integer _tmpFollowRequested;
        _tmpFollowRequested = _cursor.isNull(_columnIndexOfFollowRequested) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowRequested));
        final Boolean _tmpFollowRequested_1;
        if (_tmpFollowRequested == null) {
          _tmpFollowRequested_1 = null;
        } else {
          _tmpFollowRequested_1 = _tmpFollowRequested != 0;
        }
        final Integer _tmpPaidMode;
        _tmpPaidMode = _cursor.isNull(_columnIndexOfPaidMode) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPaidMode));
        final Boolean _tmpPaidMode_1;
        if (_tmpPaidMode == null) {
          _tmpPaidMode_1 = null;
        } else {
          _tmpPaidMode_1 = _tmpPaidMode != 0;
        }
        final Integer _tmpPin;
        // pin stays an Integer and is not turned into a Boolean.
        _tmpPin = _cursor.isNull(_columnIndexOfPin) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPin));
        final String _tmpSubPackage;
        _tmpSubPackage = _cursor.isNull(_columnIndexOfSubPackage) ? null : _cursor.getString(_columnIndexOfSubPackage);
        final Integer _tmpIsBlockedUser;
        _tmpIsBlockedUser = _cursor.isNull(_columnIndexOfIsBlockedUser) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockedUser));
        final Boolean _tmpIsBlockedUser_1;
        if (_tmpIsBlockedUser == null) {
          _tmpIsBlockedUser_1 = null;
        } else {
          _tmpIsBlockedUser_1 = _tmpIsBlockedUser != 0;
        }
        final Integer _tmpIsBlockingChannel;
        _tmpIsBlockingChannel = _cursor.isNull(_columnIndexOfIsBlockingChannel) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsBlockingChannel));
        final Boolean _tmpIsBlockingChannel_1;
        if (_tmpIsBlockingChannel == null) {
          _tmpIsBlockingChannel_1 = null;
        } else {
          _tmpIsBlockingChannel_1 = _tmpIsBlockingChannel != 0;
        }
        final Integer _tmpIsSubscriptionSpace;
        _tmpIsSubscriptionSpace = _cursor.isNull(_columnIndexOfIsSubscriptionSpace) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfIsSubscriptionSpace));
        final Boolean _tmpIsSubscriptionSpace_1;
        if (_tmpIsSubscriptionSpace == null) {
          _tmpIsSubscriptionSpace_1 = null;
        } else {
          _tmpIsSubscriptionSpace_1 = _tmpIsSubscriptionSpace != 0;
        }
        final Long _tmpTtl_1;
        // The rl_ttl value stays a nullable Long.
        _tmpTtl_1 = _cursor.isNull(_columnIndexOfTtl_1) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_1));
        final String _tmpDonation;
        _tmpDonation = _cursor.isNull(_columnIndexOfDonation) ? null : _cursor.getString(_columnIndexOfDonation);
        final String _tmpPermissionToggle;
        _tmpPermissionToggle = _cursor.isNull(_columnIndexOfPermissionToggle) ? null : _cursor.getString(_columnIndexOfPermissionToggle);
        final Long _tmpTtl_2;
        _tmpTtl_2 = _cursor.isNull(_columnIndexOfTtl_2) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_2));
        final Integer _tmpFollowers;
        _tmpFollowers = _cursor.isNull(_columnIndexOfFollowers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfFollowers));
        final Integer _tmpMembers;
        _tmpMembers = _cursor.isNull(_columnIndexOfMembers) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfMembers));
        final Integer _tmpPosts;
        _tmpPosts = _cursor.isNull(_columnIndexOfPosts) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfPosts));
        final Float _tmpIncome;
        // Income is narrowed to float through getFloat, as in the single-row methods.
        _tmpIncome = _cursor.isNull(_columnIndexOfIncome) ? null : Float.valueOf(_cursor.getFloat(_columnIndexOfIncome));
        final Long _tmpTtl_3;
        _tmpTtl_3 = _cursor.isNull(_columnIndexOfTtl_3) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfTtl_3));
        final String _tmpId;
        // The base columns for the entity are read after the prefixed ones, but from the same
        // current row.
        _tmpId = _cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId);
        final String _tmpSlug;
        _tmpSlug = _cursor.isNull(_columnIndexOfSlug) ? null : _cursor.getString(_columnIndexOfSlug);
        final String _tmpName;
        _tmpName = _cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.isNull(_columnIndexOfDescription) ? null : _cursor.getString(_columnIndexOfDescription);
        final String _tmpHtmlDescription;
        _tmpHtmlDescription = _cursor.isNull(_columnIndexOfHtmlDescription) ? null : _cursor.getString(_columnIndexOfHtmlDescription);
        final String _tmpImages;
        _tmpImages = _cursor.isNull(_columnIndexOfImages) ? null : _cursor.getString(_columnIndexOfImages);
        final String _tmpPrivacy;
        _tmpPrivacy = _cursor.isNull(_columnIndexOfPrivacy) ? null : _cursor.getString(_columnIndexOfPrivacy);
        final String _tmpNotificationSettings;
        _tmpNotificationSettings = _cursor.isNull(_columnIndexOfNotificationSettings) ? null : _cursor.getString(_columnIndexOfNotificationSettings);
        final String _tmpLives;
        _tmpLives = _cursor.isNull(_columnIndexOfLives) ? null : _cursor.getString(_columnIndexOfLives);
        final String _tmpShareableUrl;
        _tmpShareableUrl = _cursor.isNull(_columnIndexOfShareableUrl) ? null : _cursor.getString(_columnIndexOfShareableUrl);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.isNull(_columnIndexOfOwnerId) ? null : _cursor.getString(_columnIndexOfOwnerId);
        final String _tmpCategories;
        _tmpCategories = _cursor.isNull(_columnIndexOfCategories) ? null : _cursor.getString(_columnIndexOfCategories);
        final String _tmpSocialLink;
        _tmpSocialLink = _cursor.isNull(_columnIndexOfSocialLink) ? null : _cursor.getString(_columnIndexOfSocialLink);
        final String _tmpAboutPanels;
        _tmpAboutPanels = _cursor.isNull(_columnIndexOfAboutPanels) ? null : _cursor.getString(_columnIndexOfAboutPanels);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.isNull(_columnIndexOfTemplate) ? null : _cursor.getString(_columnIndexOfTemplate);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.isNull(_columnIndexOfThemeColor) ? null : _cursor.getString(_columnIndexOfThemeColor);
        final String _tmpVideos;
        _tmpVideos = _cursor.isNull(_columnIndexOfVideos) ? null : _cursor.getString(_columnIndexOfVideos);
        final String _tmpChatAccount;
        _tmpChatAccount = _cursor.isNull(_columnIndexOfChatAccount) ? null : _cursor.getString(_columnIndexOfChatAccount);
        final String _tmpMessagingSettings;
        _tmpMessagingSettings = _cursor.isNull(_columnIndexOfMessagingSettings) ? null : _cursor.getString(_columnIndexOfMessagingSettings);
        final String _tmpVerifiedTickBadge;
        _tmpVerifiedTickBadge = _cursor.isNull(_columnIndexOfVerifiedTickBadge) ? null : _cursor.getString(_columnIndexOfVerifiedTickBadge);
        final String _tmpGameBadge;
        _tmpGameBadge = _cursor.isNull(_columnIndexOfGameBadge) ? null : _cursor.getString(_columnIndexOfGameBadge);
        final String _tmpMembershipUrl;
        _tmpMembershipUrl = _cursor.isNull(_columnIndexOfMembershipUrl) ? null : _cursor.getString(_columnIndexOfMembershipUrl);
        final String _tmpMessageUrl;
        _tmpMessageUrl = _cursor.isNull(_columnIndexOfMessageUrl) ? null : _cursor.getString(_columnIndexOfMessageUrl);
        final boolean _tmpIsNSFW;
        final int _tmp;
        // Entity flags are read with getInt: nonzero gives true, and zero or NULL gives false.
        _tmp = _cursor.getInt(_columnIndexOfIsNSFW);
        _tmpIsNSFW = _tmp != 0;
        final boolean _tmpShowIncome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfShowIncome);
        _tmpShowIncome = _tmp_1 != 0;
        final long _tmpLastActivityAt;
        _tmpLastActivityAt = _cursor.getLong(_columnIndexOfLastActivityAt);
        final String _tmpClaimedBadges;
        _tmpClaimedBadges = _cursor.isNull(_columnIndexOfClaimedBadges) ? null : _cursor.getString(_columnIndexOfClaimedBadges);
        final boolean _tmpHasVipPass;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfHasVipPass);
        _tmpHasVipPass = _tmp_2 != 0;
        final String _tmpGames;
        _tmpGames = _cursor.isNull(_columnIndexOfGames) ? null : _cursor.getString(_columnIndexOfGames);
        final boolean _tmpHasMiniApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfHasMiniApp);
        _tmpHasMiniApp = _tmp_3 != 0;
        final String _tmpMiniAppUrl;
        _tmpMiniAppUrl = _cursor.isNull(_columnIndexOfMiniAppUrl) ? null : _cursor.getString(_columnIndexOfMiniAppUrl);
        final String _tmpMiniAppId;
        _tmpMiniAppId = _cursor.isNull(_columnIndexOfMiniAppId) ? null : _cursor.getString(_columnIndexOfMiniAppId);
        final String _tmpMiniAppFullScreenLayout;
        _tmpMiniAppFullScreenLayout = _cursor.isNull(_columnIndexOfMiniAppFullScreenLayout) ? null : _cursor.getString(_columnIndexOfMiniAppFullScreenLayout);
        final boolean _tmpPaidInteractionEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfPaidInteractionEnabled);
        _tmpPaidInteractionEnabled = _tmp_4 != 0;
        final long _tmpPaidInteractionCost;
        _tmpPaidInteractionCost = _cursor.getLong(_columnIndexOfPaidInteractionCost);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        final boolean _tmpIsSuspended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_columnIndexOfIsSuspended);
        _tmpIsSuspended = _tmp_6 != 0;
        final String _tmpMcn;
        _tmpMcn = _cursor.isNull(_columnIndexOfMcn) ? null : _cursor.getString(_columnIndexOfMcn);
        final String _tmpGamesCollection;
        _tmpGamesCollection = _cursor.isNull(_columnIndexOfGamesCollection) ? null : _cursor.getString(_columnIndexOfGamesCollection);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_columnIndexOfCreatedAt);
        final boolean _tmpInsufficientData;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_columnIndexOfInsufficientData);
        _tmpInsufficientData = _tmp_7 != 0;
        final String _tmpPromote;
        _tmpPromote = _cursor.isNull(_columnIndexOfPromote) ? null : _cursor.getString(_columnIndexOfPromote);
        final long _tmpTtl;
        _tmpTtl = _cursor.getLong(_columnIndexOfTtl);
        // A new entity is built for each row inside the loop, so every SpaceView in the list owns
        // its own SpaceEntity. The 43 values follow the same positional order as elsewhere.
        final SpaceEntity _tmpClass = new SpaceEntity(_tmpId,_tmpSlug,_tmpName,_tmpDescription,_tmpHtmlDescription,_tmpImages,_tmpPrivacy,_tmpNotificationSettings,_tmpLives,_tmpShareableUrl,_tmpOwnerId,_tmpCategories,_tmpSocialLink,_tmpAboutPanels,_tmpTemplate,_tmpThemeColor,_tmpVideos,_tmpChatAccount,_tmpMessagingSettings,_tmpVerifiedTickBadge,_tmpGameBadge,_tmpMembershipUrl,_tmpMessageUrl,_tmpIsNSFW,_tmpShowIncome,_tmpLastActivityAt,_tmpClaimedBadges,_tmpHasVipPass,_tmpGames,_tmpHasMiniApp,_tmpMiniAppUrl,_tmpMiniAppId,_tmpMiniAppFullScreenLayout,_tmpPaidInteractionEnabled,_tmpPaidInteractionCost,_tmpIsPremium,_tmpIsSuspended,_tmpMcn,_tmpGamesCollection,_tmpCreatedAt,_tmpInsufficientData,_tmpPromote,_tmpTtl);
        // Views are appended in cursor order, so the list order is whatever order the SQL returns.
        // The Boolean arguments are the _1 variables, which hold the converted values.
        _result.add(new SpaceView(_tmpClass,_tmpUserId,_tmpIsMember_1,_tmpIsOwner_1,_tmpIsFollowed_1,_tmpFollowRequested_1,_tmpPaidMode_1,_tmpIsBlockedUser_1,_tmpIsBlockingChannel_1,_tmpIsSubscriptionSpace_1,_tmpPin,_tmpSubPackage,_tmpTtl_1,_tmpDonation,_tmpPermissionToggle,_tmpTtl_2,_tmpFollowers,_tmpMembers,_tmpPosts,_tmpIncome,_tmpTtl_3));
      }
      // Returned before the finally closes the cursor. The list holds only values already read, so
      // it stays usable afterwards.
      return _result;
    } finally {
      // Only the cursor is closed. The query stays bound until finalize.
      _cursor.close();
    }
  }

  /**
   * Dispatches on kind to one of seven paths and returns the result as Object. Kinds 0, 1 and the
   * inline kind 2 release the query when they finish, while kinds 3, 4, 5 and the default leave it
   * bound. Runtime exceptions from the database or the cursor are not caught here and propagate to
   * whoever invoked call.
   */
  @Override
  public final Object call() {
    switch(this.kind) {
      case 0: {
        // A single SpaceView or null, with the query released afterwards.
        return this.querySpaceView();
      }
      case 1: {
        // Same result as kind 0, and it also releases the query.
        return this.querySpaceViewAndRelease();
      }
      case 2: {
        // Kind 2 is handled inline and reads no named columns. It looks only at column 0 of the
        // first row and turns it into a nullable Boolean. The SQL for this kind therefore has to
        // select its integer-valued result as the first column.
        final Cursor _cursor = this.dao.database.query(this.query, null);
        try {
          final Boolean _result;
          // An empty cursor skips straight to the null result.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is read by position, not by name. A NULL there becomes null instead of the
            // 0 that getInt would give.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The int from getInt is autoboxed into the Integer.
              _tmp = _cursor.getInt(0);
            }
            final Boolean _tmp_1;
            // Converting to Boolean keeps three states: a first cell of 3 gives true, 0 gives
            // false, and NULL gives null.
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _result = _tmp_1;
          } else {
            // No rows also gives null, so a caller cannot tell an empty result apart from a first
            // row whose cell is NULL. Both arrive as null.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor whether or not the read threw.
          _cursor.close();
          // Releases the query, like kinds 0 and 1, so a kind 2 instance supports one call.
          this.query.release();
        }
      }
      case 3: {
        // A single SpaceView or null, with the query left bound.
        return this.querySpaceViewNoRelease();
      }
      case 4: {
        // Same result as kind 3, and it also keeps the query bound.
        return this.queryFirstSpaceView();
      }
      case 5: {
        // A list of every row: empty when nothing matches, never null.
        return this.querySpaceViewList();
      }
      default: {
        // Any kind not matched above, including 6, lands here and builds the full list, repeating
        // the kind 5 mapping inline on a cursor named _cursor_1. Only the cursor is closed and the
        // query stays bound. finalize releases it for kind 6, but not for values outside 3 to 6.
        final Cursor _cursor_1 = this.dao.database.query(this.query, null);
        try {
          // The same 63 name lookups as querySpaceViewList, run once per call before the loop.
          final int _columnIndexOfId = TextUtils2.getColumnIndex(_cursor_1, "id");
          final int _columnIndexOfSlug = TextUtils2.getColumnIndex(_cursor_1, "slug");
          final int _columnIndexOfName = TextUtils2.getColumnIndex(_cursor_1, "name");
          final int _columnIndexOfDescription = TextUtils2.getColumnIndex(_cursor_1, "description");
          final int _columnIndexOfHtmlDescription = TextUtils2.getColumnIndex(_cursor_1, "htmlDescription");
          final int _columnIndexOfImages = TextUtils2.getColumnIndex(_cursor_1, "images");
          final int _columnIndexOfPrivacy = TextUtils2.getColumnIndex(_cursor_1, "privacy");
          final int _columnIndexOfNotificationSettings = TextUtils2.getColumnIndex(_cursor_1, "notificationSettings");
          final int _columnIndexOfLives = TextUtils2.getColumnIndex(_cursor_1, "lives");
          final int _columnIndexOfShareableUrl = TextUtils2.getColumnIndex(_cursor_1, "shareableUrl");
          final int _columnIndexOfOwnerId = TextUtils2.getColumnIndex(_cursor_1, "ownerId");
          final int _columnIndexOfCategories = TextUtils2.getColumnIndex(_cursor_1, "categories");
          final int _columnIndexOfSocialLink = TextUtils2.getColumnIndex(_cursor_1, "socialLink");
          final int _columnIndexOfAboutPanels = TextUtils2.getColumnIndex(_cursor_1, "aboutPanels");
          final int _columnIndexOfTemplate = TextUtils2.getColumnIndex(_cursor_1, "template");
          final int _columnIndexOfThemeColor = TextUtils2.getColumnIndex(_cursor_1, "themeColor");
          final int _columnIndexOfVideos = TextUtils2.getColumnIndex(_cursor_1, "videos");
          final int _columnIndexOfChatAccount = TextUtils2.getColumnIndex(_cursor_1, "chatAccount");
          final int _columnIndexOfMessagingSettings = TextUtils2.getColumnIndex(_cursor_1, "messagingSettings");
          final int _columnIndexOfVerifiedTickBadge = TextUtils2.getColumnIndex(_cursor_1, "verifiedTickBadge");
          final int _columnIndexOfGameBadge = TextUtils2.getColumnIndex(_cursor_1, "gameBadge");
          final int _columnIndexOfMembershipUrl = TextUtils2.getColumnIndex(_cursor_1, "membershipUrl");
          final int _columnIndexOfMessageUrl = TextUtils2.getColumnIndex(_cursor_1, "messageUrl");
          final int _columnIndexOfIsNSFW = TextUtils2.getColumnIndex(_cursor_1, "isNsfw");
          final int _columnIndexOfShowIncome = TextUtils2.getColumnIndex(_cursor_1, "showIncome");
          final int _columnIndexOfLastActivityAt = TextUtils2.getColumnIndex(_cursor_1, "lastActivityAt");
          final int _columnIndexOfClaimedBadges = TextUtils2.getColumnIndex(_cursor_1, "claimedBadges");
          final int _columnIndexOfHasVipPass = TextUtils2.getColumnIndex(_cursor_1, "hasVipPass");
          final int _columnIndexOfGames = TextUtils2.getColumnIndex(_cursor_1, "games");
          final int _columnIndexOfHasMiniApp = TextUtils2.getColumnIndex(_cursor_1, "hasMiniApp");
          final int _columnIndexOfMiniAppUrl = TextUtils2.getColumnIndex(_cursor_1, "miniAppUrl");
          final int _columnIndexOfMiniAppId = TextUtils2.getColumnIndex(_cursor_1, "miniAppId");
          final int _columnIndexOfMiniAppFullScreenLayout = TextUtils2.getColumnIndex(_cursor_1, "miniAppFullScreenLayout");
          final int _columnIndexOfPaidInteractionEnabled = TextUtils2.getColumnIndex(_cursor_1, "paidInteractionEnabled");
          final int _columnIndexOfPaidInteractionCost = TextUtils2.getColumnIndex(_cursor_1, "paidInteractionCost");
          final int _columnIndexOfIsPremium = TextUtils2.getColumnIndex(_cursor_1, "isPremium");
          final int _columnIndexOfIsSuspended = TextUtils2.getColumnIndex(_cursor_1, "isSuspended");
          final int _columnIndexOfMcn = TextUtils2.getColumnIndex(_cursor_1, "mcn");
          final int _columnIndexOfGamesCollection = TextUtils2.getColumnIndex(_cursor_1, "gamesCollection");
          final int _columnIndexOfCreatedAt = TextUtils2.getColumnIndex(_cursor_1, "createdAt");
          final int _columnIndexOfInsufficientData = TextUtils2.getColumnIndex(_cursor_1, "insufficientData");
          final int _columnIndexOfPromote = TextUtils2.getColumnIndex(_cursor_1, "promote");
          final int _columnIndexOfTtl = TextUtils2.getColumnIndex(_cursor_1, "ttl");
          final int _columnIndexOfUserId = TextUtils2.getColumnIndex(_cursor_1, "rel_userId");
          final int _columnIndexOfIsMember = TextUtils2.getColumnIndex(_cursor_1, "rel_isMember");
          final int _columnIndexOfIsOwner = TextUtils2.getColumnIndex(_cursor_1, "rel_isOwner");
          final int _columnIndexOfIsFollowed = TextUtils2.getColumnIndex(_cursor_1, "rel_isFollowed");
          final int _columnIndexOfFollowRequested = TextUtils2.getColumnIndex(_cursor_1, "rel_followRequested");
          final int _columnIndexOfPaidMode = TextUtils2.getColumnIndex(_cursor_1, "rel_paidMode");
          final int _columnIndexOfPin = TextUtils2.getColumnIndex(_cursor_1, "rel_pin");
          final int _columnIndexOfSubPackage = TextUtils2.getColumnIndex(_cursor_1, "rel_subPackage");
          final int _columnIndexOfIsBlockedUser = TextUtils2.getColumnIndex(_cursor_1, "rel_blockedUser");
          final int _columnIndexOfIsBlockingChannel = TextUtils2.getColumnIndex(_cursor_1, "rel_blockingChannel");
          final int _columnIndexOfIsSubscriptionSpace = TextUtils2.getColumnIndex(_cursor_1, "rel_isSubscriptionSpace");
          final int _columnIndexOfTtl_1 = TextUtils2.getColumnIndex(_cursor_1, "rl_ttl");
          final int _columnIndexOfDonation = TextUtils2.getColumnIndex(_cursor_1, "ext_donation");
          final int _columnIndexOfPermissionToggle = TextUtils2.getColumnIndex(_cursor_1, "ext_permissionToggle");
          final int _columnIndexOfTtl_2 = TextUtils2.getColumnIndex(_cursor_1, "ext_ttl");
          final int _columnIndexOfFollowers = TextUtils2.getColumnIndex(_cursor_1, "sta_followers");
          final int _columnIndexOfMembers = TextUtils2.getColumnIndex(_cursor_1, "sta_members");
          final int _columnIndexOfPosts = TextUtils2.getColumnIndex(_cursor_1, "sta_posts");
          final int _columnIndexOfIncome = TextUtils2.getColumnIndex(_cursor_1, "sta_income");
          final int _columnIndexOfTtl_3 = TextUtils2.getColumnIndex(_cursor_1, "sta_ttl");
          // Capacity comes from getCount, as in kind 5, and an empty cursor gives an empty list.
          final List<SpaceView> _result_1 = new ArrayList<SpaceView>(_cursor_1.getCount());
          // Visits every row once, from before the first row to past the last.
          while (_cursor_1.moveToNext()) {
            final String _tmpUserId;
            // Prefixed columns are read first and base columns later, all from the current row.
            _tmpUserId = _cursor_1.isNull(_columnIndexOfUserId) ? null : _cursor_1.getString(_columnIndexOfUserId);
            final Integer _tmpIsMember;
            // Three-state flag: the Integer _tmpIsMember converts to the Boolean _tmpIsMember_1,
            // and NULL stays null.
            _tmpIsMember = _cursor_1.isNull(_columnIndexOfIsMember) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfIsMember));
            final Boolean _tmpIsMember_1;
            if (_tmpIsMember == null) {
              _tmpIsMember_1 = null;
            } else {
              _tmpIsMember_1 = _tmpIsMember != 0;
            }
            final Integer _tmpIsOwner;
            _tmpIsOwner = _cursor_1.isNull(_columnIndexOfIsOwner) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfIsOwner));
            final Boolean _tmpIsOwner_1;
            if (_tmpIsOwner == null) {
              _tmpIsOwner_1 = null;
            } else {
              _tmpIsOwner_1 = _tmpIsOwner != 0;
            }
            final Integer _tmpIsFollowed;
            _tmpIsFollowed = _cursor_1.isNull(_columnIndexOfIsFollowed) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfIsFollowed));
            final Boolean _tmpIsFollowed_1;
            if (_tmpIsFollowed == null) {
              _tmpIsFollowed_1 = null;
            } else {
              _tmpIsFollowed_1 = _tmpIsFollowed != 0;
            }
            final Integer _tmpFollowRequested;
            _tmpFollowRequested = _cursor_1.isNull(_columnIndexOfFollowRequested) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfFollowRequested));
            final Boolean _tmpFollowRequested_1;
            if (_tmpFollowRequested == null) {
              _tmpFollowRequested_1 = null;
            } else {
              _tmpFollowRequested_1 = _tmpFollowRequested != 0;
            }
            final Integer _tmpPaidMode;
            _tmpPaidMode = _cursor_1.isNull(_columnIndexOfPaidMode) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfPaidMode));
            final Boolean _tmpPaidMode_1;
            if (_tmpPaidMode == null) {
              _tmpPaidMode_1 = null;
            } else {
              _tmpPaidMode_1 = _tmpPaidMode != 0;
            }
            final Integer _tmpPin;
            // pin stays a nullable Integer.
            _tmpPin = _cursor_1.isNull(_columnIndexOfPin) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfPin));
            final String _tmpSubPackage;
            _tmpSubPackage = _cursor_1.isNull(_columnIndexOfSubPackage) ? null : _cursor_1.getString(_columnIndexOfSubPackage);
            final Integer _tmpIsBlockedUser;
            _tmpIsBlockedUser = _cursor_1.isNull(_columnIndexOfIsBlockedUser) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfIsBlockedUser));
            final Boolean _tmpIsBlockedUser_1;
            if (_tmpIsBlockedUser == null) {
              _tmpIsBlockedUser_1 = null;
            } else {
              _tmpIsBlockedUser_1 = _tmpIsBlockedUser != 0;
            }
            final Integer _tmpIsBlockingChannel;
            _tmpIsBlockingChannel = _cursor_1.isNull(_columnIndexOfIsBlockingChannel) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfIsBlockingChannel));
            final Boolean _tmpIsBlockingChannel_1;
            if (_tmpIsBlockingChannel == null) {
              _tmpIsBlockingChannel_1 = null;
            } else {
              _tmpIsBlockingChannel_1 = _tmpIsBlockingChannel != 0;
            }
            final Integer _tmpIsSubscriptionSpace;
            _tmpIsSubscriptionSpace = _cursor_1.isNull(_columnIndexOfIsSubscriptionSpace) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfIsSubscriptionSpace));
            final Boolean _tmpIsSubscriptionSpace_1;
            if (_tmpIsSubscriptionSpace == null) {
              _tmpIsSubscriptionSpace_1 = null;
            } else {
              _tmpIsSubscriptionSpace_1 = _tmpIsSubscriptionSpace != 0;
            }
            final Long _tmpTtl_1;
            _tmpTtl_1 = _cursor_1.isNull(_columnIndexOfTtl_1) ? null : Long.valueOf(_cursor_1.getLong(_columnIndexOfTtl_1));
            final String _tmpDonation;
            _tmpDonation = _cursor_1.isNull(_columnIndexOfDonation) ? null : _cursor_1.getString(_columnIndexOfDonation);
            final String _tmpPermissionToggle;
            _tmpPermissionToggle = _cursor_1.isNull(_columnIndexOfPermissionToggle) ? null : _cursor_1.getString(_columnIndexOfPermissionToggle);
            final Long _tmpTtl_2;
            _tmpTtl_2 = _cursor_1.isNull(_columnIndexOfTtl_2) ? null : Long.valueOf(_cursor_1.getLong(_columnIndexOfTtl_2));
            final Integer _tmpFollowers;
            _tmpFollowers = _cursor_1.isNull(_columnIndexOfFollowers) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfFollowers));
            final Integer _tmpMembers;
            _tmpMembers = _cursor_1.isNull(_columnIndexOfMembers) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfMembers));
            final Integer _tmpPosts;
            _tmpPosts = _cursor_1.isNull(_columnIndexOfPosts) ? null : Integer.valueOf(_cursor_1.getInt(_columnIndexOfPosts));
            final Float _tmpIncome;
            // Income is narrowed to float, as in the other paths.
            _tmpIncome = _cursor_1.isNull(_columnIndexOfIncome) ? null : Float.valueOf(_cursor_1.getFloat(_columnIndexOfIncome));
            final Long _tmpTtl_3;
            _tmpTtl_3 = _cursor_1.isNull(_columnIndexOfTtl_3) ? null : Long.valueOf(_cursor_1.getLong(_columnIndexOfTtl_3));
            final String _tmpId;
            // The base columns for the entity start here, still on the same row.
            _tmpId = _cursor_1.isNull(_columnIndexOfId) ? null : _cursor_1.getString(_columnIndexOfId);
            final String _tmpSlug;
            _tmpSlug = _cursor_1.isNull(_columnIndexOfSlug) ? null : _cursor_1.getString(_columnIndexOfSlug);
            final String _tmpName;
            _tmpName = _cursor_1.isNull(_columnIndexOfName) ? null : _cursor_1.getString(_columnIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor_1.isNull(_columnIndexOfDescription) ? null : _cursor_1.getString(_columnIndexOfDescription);
            final String _tmpHtmlDescription;
            _tmpHtmlDescription = _cursor_1.isNull(_columnIndexOfHtmlDescription) ? null : _cursor_1.getString(_columnIndexOfHtmlDescription);
            final String _tmpImages;
            _tmpImages = _cursor_1.isNull(_columnIndexOfImages) ? null : _cursor_1.getString(_columnIndexOfImages);
            final String _tmpPrivacy;
            _tmpPrivacy = _cursor_1.isNull(_columnIndexOfPrivacy) ? null : _cursor_1.getString(_columnIndexOfPrivacy);
            final String _tmpNotificationSettings;
            _tmpNotificationSettings = _cursor_1.isNull(_columnIndexOfNotificationSettings) ? null : _cursor_1.getString(_columnIndexOfNotificationSettings);
            final String _tmpLives;
            _tmpLives = _cursor_1.isNull(_columnIndexOfLives) ? null : _cursor_1.getString(_columnIndexOfLives);
            final String _tmpShareableUrl;
            _tmpShareableUrl = _cursor_1.isNull(_columnIndexOfShareableUrl) ? null : _cursor_1.getString(_columnIndexOfShareableUrl);
            final String _tmpOwnerId;
            _tmpOwnerId = _cursor_1.isNull(_columnIndexOfOwnerId) ? null : _cursor_1.getString(_columnIndexOfOwnerId);
            final String _tmpCategories;
            _tmpCategories = _cursor_1.isNull(_columnIndexOfCategories) ? null : _cursor_1.getString(_columnIndexOfCategories);
            final String _tmpSocialLink;
            _tmpSocialLink = _cursor_1.isNull(_columnIndexOfSocialLink) ? null : _cursor_1.getString(_columnIndexOfSocialLink);
            final String _tmpAboutPanels;
            _tmpAboutPanels = _cursor_1.isNull(_columnIndexOfAboutPanels) ? null : _cursor_1.getString(_columnIndexOfAboutPanels);
            final String _tmpTemplate;
            _tmpTemplate = _cursor_1.isNull(_columnIndexOfTemplate) ? null : _cursor_1.getString(_columnIndexOfTemplate);
            final String _tmpThemeColor;
            _tmpThemeColor = _cursor_1.isNull(_columnIndexOfThemeColor) ? null : _cursor_1.getString(_columnIndexOfThemeColor);
            final String _tmpVideos;
            _tmpVideos = _cursor_1.isNull(_columnIndexOfVideos) ? null : _cursor_1.getString(_columnIndexOfVideos);
            final String _tmpChatAccount;
            _tmpChatAccount = _cursor_1.isNull(_columnIndexOfChatAccount) ? null : _cursor_1.getString(_columnIndexOfChatAccount);
            final String _tmpMessagingSettings;
            _tmpMessagingSettings = _cursor_1.isNull(_columnIndexOfMessagingSettings) ? null : _cursor_1.getString(_columnIndexOfMessagingSettings);
            final String _tmpVerifiedTickBadge;
            _tmpVerifiedTickBadge = _cursor_1.isNull(_columnIndexOfVerifiedTickBadge) ? null : _cursor_1.getString(_columnIndexOfVerifiedTickBadge);
            final String _tmpGameBadge;
            _tmpGameBadge = _cursor_1.isNull(_columnIndexOfGameBadge) ? null : _cursor_1.getString(_columnIndexOfGameBadge);
            final String _tmpMembershipUrl;
            _tmpMembershipUrl = _cursor_1.isNull(_columnIndexOfMembershipUrl) ? null : _cursor_1.getString(_columnIndexOfMembershipUrl);
            final String _tmpMessageUrl;
            _tmpMessageUrl = _cursor_1.isNull(_columnIndexOfMessageUrl) ? null : _cursor_1.getString(_columnIndexOfMessageUrl);
            final boolean _tmpIsNSFW;
            // The int temporaries here are numbered _tmp_1 to _tmp_8, where querySpaceViewList
            // uses _tmp to _tmp_7. Only the names differ; the rule is the same: nonzero gives
            // true, and zero or NULL gives false.
            final int _tmp_1;
            _tmp_1 = _cursor_1.getInt(_columnIndexOfIsNSFW);
            _tmpIsNSFW = _tmp_1 != 0;
            final boolean _tmpShowIncome;
            final int _tmp_2;
            _tmp_2 = _cursor_1.getInt(_columnIndexOfShowIncome);
            _tmpShowIncome = _tmp_2 != 0;
            final long _tmpLastActivityAt;
            _tmpLastActivityAt = _cursor_1.getLong(_columnIndexOfLastActivityAt);
            final String _tmpClaimedBadges;
            _tmpClaimedBadges = _cursor_1.isNull(_columnIndexOfClaimedBadges) ? null : _cursor_1.getString(_columnIndexOfClaimedBadges);
            final boolean _tmpHasVipPass;
            final int _tmp_3;
            _tmp_3 = _cursor_1.getInt(_columnIndexOfHasVipPass);
            _tmpHasVipPass = _tmp_3 != 0;
            final String _tmpGames;
            _tmpGames = _cursor_1.isNull(_columnIndexOfGames) ? null : _cursor_1.getString(_columnIndexOfGames);
            final boolean _tmpHasMiniApp;
            final int _tmp_4;
            _tmp_4 = _cursor_1.getInt(_columnIndexOfHasMiniApp);
            _tmpHasMiniApp = _tmp_4 != 0;
            final String _tmpMiniAppUrl;
            _tmpMiniAppUrl = _cursor_1.isNull(_columnIndexOfMiniAppUrl) ? null : _cursor_1.getString(_columnIndexOfMiniAppUrl);
            final String _tmpMiniAppId;
            _tmpMiniAppId = _cursor_1.isNull(_columnIndexOfMiniAppId) ? null : _cursor_1.getString(_columnIndexOfMiniAppId);
            final String _tmpMiniAppFullScreenLayout;
            _tmpMiniAppFullScreenLayout = _cursor_1.isNull(_columnIndexOfMiniAppFullScreenLayout) ? null : _cursor_1.getString(_columnIndexOfMiniAppFullScreenLayout);
            final boolean _tmpPaidInteractionEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor_1.getInt(_columnIndexOfPaidInteractionEnabled);
            _tmpPaidInteractionEnabled = _tmp_5 != 0;
            final long _tmpPaidInteractionCost;
            _tmpPaidInteractionCost = _cursor_1.getLong(_columnIndexOfPaidInteractionCost);
            final boolean _tmpIsPremium;
            final int _tmp_6;
            _tmp_6 = _cursor_1.getInt(_columnIndexOfIsPremium);
            _tmpIsPremium = _tmp_6 != 0;
            final boolean _tmpIsSuspended;
            final int _tmp_7;
            _tmp_7 = _cursor_1.getInt(_columnIndexOfIsSuspended);
            _tmpIsSuspended = _tmp_7 != 0;
            final String _tmpMcn;
            _tmpMcn = _cursor_1.isNull(_columnIndexOfMcn) ? null : _cursor_1.getString(_columnIndexOfMcn);
            final String _tmpGamesCollection;
            _tmpGamesCollection = _cursor_1.isNull(_columnIndexOfGamesCollection) ? null : _cursor_1.getString(_columnIndexOfGamesCollection);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor_1.getLong(_columnIndexOfCreatedAt);
            final boolean _tmpInsufficientData;
            final int _tmp_8;
            _tmp_8 = _cursor_1.getInt(_columnIndexOfInsufficientData);
            _tmpInsufficientData = _tmp_8 != 0;
            final String _tmpPromote;
            _tmpPromote = _cursor_1.isNull(_columnIndexOfPromote) ? null : _cursor_1.getString(_columnIndexOfPromote);
            final long _tmpTtl;
            _tmpTtl = _cursor_1.getLong(_columnIndexOfTtl);
            // One entity per row, in the same positional order.
            final SpaceEntity _tmpClass = new SpaceEntity(_tmpId,_tmpSlug,_tmpName,_tmpDescription,_tmpHtmlDescription,_tmpImages,_tmpPrivacy,_tmpNotificationSettings,_tmpLives,_tmpShareableUrl,_tmpOwnerId,_tmpCategories,_tmpSocialLink,_tmpAboutPanels,_tmpTemplate,_tmpThemeColor,_tmpVideos,_tmpChatAccount,_tmpMessagingSettings,_tmpVerifiedTickBadge,_tmpGameBadge,_tmpMembershipUrl,_tmpMessageUrl,_tmpIsNSFW,_tmpShowIncome,_tmpLastActivityAt,_tmpClaimedBadges,_tmpHasVipPass,_tmpGames,_tmpHasMiniApp,_tmpMiniAppUrl,_tmpMiniAppId,_tmpMiniAppFullScreenLayout,_tmpPaidInteractionEnabled,_tmpPaidInteractionCost,_tmpIsPremium,_tmpIsSuspended,_tmpMcn,_tmpGamesCollection,_tmpCreatedAt,_tmpInsufficientData,_tmpPromote,_tmpTtl);
            // Appended in cursor order, using the converted _1 Booleans.
            _result_1.add(new SpaceView(_tmpClass,_tmpUserId,_tmpIsMember_1,_tmpIsOwner_1,_tmpIsFollowed_1,_tmpFollowRequested_1,_tmpPaidMode_1,_tmpIsBlockedUser_1,_tmpIsBlockingChannel_1,_tmpIsSubscriptionSpace_1,_tmpPin,_tmpSubPackage,_tmpTtl_1,_tmpDonation,_tmpPermissionToggle,_tmpTtl_2,_tmpFollowers,_tmpMembers,_tmpPosts,_tmpIncome,_tmpTtl_3));
          }
          // Returned before the cursor is closed in the finally.
          return _result_1;
        } finally {
          // Only the cursor is closed. The query is not released on this path.
          _cursor_1.close();
        }
      }
    }
  }

  // Kinds 3 to 6 keep the query after running it, so it is released here.
  @Override
  public void finalize() throws Throwable {
    // Runs when the garbage collector finalizes the instance, at a time the Java runtime does not
    // fix and possibly never. For kinds 3 to 6, the query can therefore stay out of Room's pool
    // for as long as the callable is reachable, and longer. Kinds 0, 1 and 2 already released it
    // in call, so they take the default branch, which does not release.
    switch(this.kind) {
      case 3: {
        // Releases the query kept bound by querySpaceViewNoRelease.
        this.query.release();
        break;
      }
      case 4: {
        // Releases the query kept bound by queryFirstSpaceView.
        this.query.release();
        break;
      }
      case 5: {
        // Releases the query kept bound by querySpaceViewList.
        this.query.release();
        break;
      }
      case 6: {
        // Releases the query kept bound by the default list branch of call. 6 is the only value
        // from that branch that finalize handles this way.
        this.query.release();
        break;
      }
      default: {
        // Kinds 0, 1 and 2, and every value outside 0 to 6, reach only super.finalize. The four
        // releasing cases above skip that call, which changes nothing here, since the superclass
        // is Object and its finalize does nothing.
        super.finalize();
        break;
      }
    }
  }
}

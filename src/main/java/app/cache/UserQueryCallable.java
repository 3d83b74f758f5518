/*
 * Runs a prepared Room query against UserDao2's database and maps the cursor into entities: every
 * row becomes a UserEntity in a list in mode 0, and only the first row becomes a UserPremiumEntity
 * in any other mode. Column positions are looked up by name before any row is read. Both branches
 * close the cursor and release the RoomSQLiteQuery in finally, so the query object must not be
 * used again after call returns.
 */
package app.cache;

import android.database.Cursor;

import com.drasavio.android.data.local.database.UserEntity;
import com.drasavio.android.data.local.database.UserPremiumEntity;
import app.drasavio.taskrunner.TextUtils2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserQueryCallable implements Callable {
    // 0 = list of users, anything else = single premium entry
    public final int mode;
    public final UserDao2 __db;
    public final androidx.room.RoomSQLiteQuery query;

    public UserQueryCallable(UserDao2 userDao2, androidx.room.RoomSQLiteQuery roomStatement, int mode) {
        this.mode = mode;
        this.__db = userDao2;
        this.query = roomStatement;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList;
                androidx.room.RoomDatabase roomDatabase = this.__db.database;
                androidx.room.RoomSQLiteQuery roomStatement = this.query;
                // Passing null as the cancellation signal means the query cannot be cancelled
                // partway through.
                Cursor _cursor = roomDatabase.query(roomStatement, null);
                try {
                    // Indices are looked up once before the loop, so each row reads its cells by
                    // position.
                    int _cursorIndexOfId = TextUtils2.columnIndex(_cursor, "id");
                    int _cursorIndexOfUserName = TextUtils2.columnIndex(_cursor, "userName");
                    int _cursorIndexOfAvatar = TextUtils2.columnIndex(_cursor, "avatar");
                    int _cursorIndexOfToken = TextUtils2.columnIndex(_cursor, "token");
                    int _cursorIndexOfTypeLogin = TextUtils2.columnIndex(_cursor, "typeLogin");
                    int _cursorIndexOfEmail = TextUtils2.columnIndex(_cursor, "email");
                    int _cursorIndexOfDob = TextUtils2.columnIndex(_cursor, "dob");
                    int _cursorIndexOfCountry = TextUtils2.columnIndex(_cursor, "country");
                    int _cursorIndexOfLanguage = TextUtils2.columnIndex(_cursor, "language");
                    int _cursorIndexOfTwoFaPasscode = TextUtils2.columnIndex(_cursor, "twoFaPasscode");
                    int _cursorIndexOfAutoFollow = TextUtils2.columnIndex(_cursor, "autoFollow");
                    int _cursorIndexOfNsfwSetting = TextUtils2.columnIndex(_cursor, "nsfwSetting");
                    int _cursorIndexOfMcn = TextUtils2.columnIndex(_cursor, "mcn");
                    int _cursorIndexOfIsSuspended = TextUtils2.columnIndex(_cursor, "isSuspended");
                    int _cursorIndexOfTtl = TextUtils2.columnIndex(_cursor, "ttl");
                    // getCount sizes the list up front. An empty result yields an empty list, not
                    // null.
                    arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id is read without a null check, so it is treated as always present.
                        long id = _cursor.getLong(_cursorIndexOfId);
                        // Nullable text columns give null when the cell is NULL, instead of using
                        // whatever getString would return.
                        String userName = _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName);
                        String avatar = _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar);
                        String token = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
                        String typeLogin = _cursor.isNull(_cursorIndexOfTypeLogin) ? null : _cursor.getString(_cursorIndexOfTypeLogin);
                        String email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        String dob = _cursor.isNull(_cursorIndexOfDob) ? null : _cursor.getString(_cursorIndexOfDob);
                        String country = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                        String language = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                        // Flag columns are stored as integers: NULL stays null, 0 becomes false,
                        // and any other value, such as 1 or 2, becomes true.
                        Integer twoFaPasscodeValue = _cursor.isNull(_cursorIndexOfTwoFaPasscode) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTwoFaPasscode));
                        Boolean twoFaPasscode = twoFaPasscodeValue == null ? null : Boolean.valueOf(twoFaPasscodeValue.intValue() != 0);
                        Integer autoFollowValue = _cursor.isNull(_cursorIndexOfAutoFollow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAutoFollow));
                        Boolean autoFollow = autoFollowValue == null ? null : Boolean.valueOf(autoFollowValue.intValue() != 0);
                        String nsfwSetting = _cursor.isNull(_cursorIndexOfNsfwSetting) ? null : _cursor.getString(_cursorIndexOfNsfwSetting);
                        String mcn = _cursor.isNull(_cursorIndexOfMcn) ? null : _cursor.getString(_cursorIndexOfMcn);
                        Integer isSuspendedValue = _cursor.isNull(_cursorIndexOfIsSuspended) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsSuspended));
                        Boolean isSuspended = isSuspendedValue == null ? null : Boolean.valueOf(isSuspendedValue.intValue() != 0);
                        // Reading ttl into a boxed Long keeps NULL as null instead of turning it
                        // into 0.
                        Long ttl = _cursor.isNull(_cursorIndexOfTtl) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTtl));
                        arrayList.add(new UserEntity(id, userName, avatar, token, typeLogin, email, dob, country, language, twoFaPasscode, autoFollow, nsfwSetting, mcn, isSuspended, ttl));
                    }
                    // Returning inside try still runs finally, so the cursor is closed before the
                    // caller gets the list.
                    return arrayList;
                } finally {
                    _cursor.close();
                    roomStatement.release();
                }
            }
            default: {
                androidx.room.RoomDatabase roomDatabase = this.__db.database;
                androidx.room.RoomSQLiteQuery roomStatement = this.query;
                // Starts as null and stays null when the query returns no rows.
                UserPremiumEntity premiumEntity = null;
                Cursor _cursor = roomDatabase.query(roomStatement, null);
                try {
                    int _cursorIndexOfUserId = TextUtils2.columnIndex(_cursor, "userId");
                    int _cursorIndexOfPremiumStatus = TextUtils2.columnIndex(_cursor, "premiumStatus");
                    int _cursorIndexOfPremiumExpirationDate = TextUtils2.columnIndex(_cursor, "premiumExpirationDate");
                    int _cursorIndexOfTtl = TextUtils2.columnIndex(_cursor, "ttl");
                    // Only the first row is read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        long userId = _cursor.getLong(_cursorIndexOfUserId);
                        // A nonzero value means true, so 1 maps to true and 0 to false. All four
                        // columns are read without null checks.
                        boolean premiumStatus = _cursor.getInt(_cursorIndexOfPremiumStatus) != 0;
                        long premiumExpirationDate = _cursor.getLong(_cursorIndexOfPremiumExpirationDate);
                        long ttl = _cursor.getLong(_cursorIndexOfTtl);
                        premiumEntity = new UserPremiumEntity(userId, premiumStatus, premiumExpirationDate, ttl);
                    }
                } finally {
                    // Cleanup runs whether or not a row was found.
                    _cursor.close();
                    roomStatement.release();
                }
                return premiumEntity;
            }
        }
    }
}

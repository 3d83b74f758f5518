/*
 * Supplies the SQL text for Room shared statements on several tables, picked by the kind given to
 * the constructor. Room calls createQuery when a statement is first acquired, compiles it, and
 * hands that same compiled statement back on later acquire calls while it is not in use. Callers
 * bind placeholders in the order they appear in the string.
 */
package app.cache;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class MessageSqlStatement extends SharedSQLiteStatement {
    /**
     * Fixed at construction; MessageDao uses 0 and 1 and PremiumTransactionDao uses 3.
     */
    public final int kind;

    public MessageSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // No WHERE clause, so every row in messages is removed.
                return "DELETE FROM messages";
            case 1:
                return "UPDATE messages SET text = ? WHERE id = ?";
            case 2:
                // Three placeholders: status, then an id and a local id, so a match on either
                // column updates the row.
                return "UPDATE messages SET status = ? WHERE id = ? OR localId = ?";
            case 3:
                return "DELETE FROM premium_transaction_table WHERE purchaseToken = ?";
            case 4:
                return "UPDATE space_table SET privacy = ? WHERE id = ?";
            case 5:
                return "UPDATE space_table SET socialLink = ? WHERE id = ?";
            case 6:
                // Sets isFollowed to a literal 0 on every relationship row of the user, in
                // whatever space.
                return "UPDATE space_relationship_table SET isFollowed = 0 WHERE  userId = ?";
            case 7:
                return "UPDATE space_table SET lastActivityAt = ? WHERE  id = ?";
            case 8:
                return "UPDATE space_relationship_table SET isSubscriptionSpace = ? WHERE userId = ? AND spaceId = ?";
            case 9:
                return "UPDATE space_relationship_table SET blockedUser = ? WHERE userId = ? AND spaceId = ?";
            case 10:
                return "UPDATE space_relationship_table SET followRequested = ? WHERE userId = ? AND spaceId = ?";
            case 11:
                return "UPDATE space_relationship_table SET isFollowed = ? WHERE userId = ? AND spaceId = ?";
            case 12:
                return "UPDATE space_table SET notificationSettings = ? WHERE id = ?";
            case 13:
                return "UPDATE space_relationship_table SET pin = ? WHERE userId = ? AND spaceId = ?";
            case 14:
                // Five placeholders, bound in order as isMember, subPackage, ttl, userId, spaceId.
                return "UPDATE space_relationship_table SET isMember = ?, subPackage = ?,ttl = ? WHERE userId = ? AND spaceId = ?";
            case 15:
                return "UPDATE space_relationship_table SET isSubscriptionSpace = ?,ttl = ? WHERE userId = ? AND spaceId = ?";
            case 16:
                return "DELETE FROM star_transaction_table WHERE purchaseToken = ?";
            case 17:
                return "DELETE FROM user_table WHERE id = ?";
            case 18:
                return "DELETE FROM user_table";
            default:
                // Any kind outside 0 to 18 gets this user update with four placeholders: userName,
                // avatar, token, then id.
                return "UPDATE  user_table SET userName = ?, avatar = ?, token = ? WHERE id = ? ";
        }
    }
}

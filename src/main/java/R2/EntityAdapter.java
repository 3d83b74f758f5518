package R2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.EntityInsertAdapter;
import app.cache.MessageEntity;

import com.drasavio.android.data.local.database.TeviDatabase;

/**
 * The delete (kind 28) and update (kind 29) adapters of the messages table, keyed by uniqueId. The
 * update binds the columns as the message insert does, then the key.
 */
public final class EntityAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    /** The messages insert adapter, used only for its binding of every column. */
    public final EntityInsertAdapter columns;

    public EntityAdapter(TeviDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.columns = new EntityInsertAdapter(null, database, 1);
    }

    @Override
    public final String createQuery() {
        if (kind == 28) {
            return "DELETE FROM `messages` WHERE `uniqueId` = ?";
        }
        return "UPDATE OR ABORT `messages` SET `uniqueId` = ?,`id` = ?,`localId` = ?,`conversationId` = ?,`text` = ?,`parser` = ?,`htmlText` = ?,`markdownText` = ?,`sender` = ?,`type` = ?,`status` = ?,`createdAt` = ?,`metadata` = ?,`reply` = ?,`reactions` = ?,`isEdited` = ?,`imagesUrl` = ?,`replyToId` = ?,`replyMessage` = ?,`inlineMenu` = ?,`threadId` = ? WHERE `uniqueId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        MessageEntity value = (MessageEntity) entity;
        if (kind == 28) {
            statement.bindString(1, value.uniqueId);
            return;
        }
        columns.bind(statement, value);
        statement.bindString(22, value.uniqueId);
    }
}

/*
 * Runs one prepared RoomSQLiteQuery against the owning MessageDao's database and turns each result
 * row into a MessageEntity. call() picks a branch from caseIndex: case 2 goes through
 * queryMessages, while cases 0, 1 and every other value run the same mapping inline. Each branch
 * looks up the 21 column positions once by name and walks the cursor, decoding text-stored columns
 * through Converters. It then closes the cursor and releases the query in a finally block. Because
 * the query is released after one run, an instance should be called only once.
 */
package app.cache;

import android.database.Cursor;

import app.drasavio.taskrunner.TextUtils2;
import com.drasavio.android.model.ChatMemberInformModel;
import com.drasavio.android.model.MessageMetadata;
import com.drasavio.android.model.MessageReply;
import com.drasavio.android.model.ReplyMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class MessageQueryCallable implements Callable {
    /**
     * Chooses the branch in call(); MessageDao passes 0 for a page of messages and 2 for unsent
     * ones.
     */
    public final int caseIndex;
    /**
     * Supplies the database to query and the converter instance checked before decoding columns.
     */
    public final MessageDao owner;
    /**
     * Arrives already bound by MessageDao; this callable releases it after reading, so it must not
     * be used again afterwards.
     */
    public final RoomSQLiteQuery statement;

    public MessageQueryCallable(MessageDao owner, RoomSQLiteQuery statement, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * Serves case 2, the unsent-message query, returning an ArrayList of MessageEntity in cursor
     * order, which for that query is oldest first.
     */
    private final Object queryMessages() {
        MessageDao owner = this.owner;
        RoomDatabase database = owner.database;
        Converters converters = owner.converter;
        RoomSQLiteQuery statement = this.statement;
        // The null second argument means no cancellation signal is attached to this cursor.
        Cursor cursor = database.query(statement, null);
        ArrayList list;
        try {
            // Positions are found by column name once, before the loop, so the mapping below does
            // not depend on the column order that SELECT * produces.
            int uniqueIdIndex = TextUtils2.columnIndex(cursor, "uniqueId");
            int idIndex = TextUtils2.columnIndex(cursor, "id");
            int localIdIndex = TextUtils2.columnIndex(cursor, "localId");
            int conversationIdIndex = TextUtils2.columnIndex(cursor, "conversationId");
            int textIndex = TextUtils2.columnIndex(cursor, "text");
            int parserIndex = TextUtils2.columnIndex(cursor, "parser");
            int htmlTextIndex = TextUtils2.columnIndex(cursor, "htmlText");
            int markdownTextIndex = TextUtils2.columnIndex(cursor, "markdownText");
            int senderIndex = TextUtils2.columnIndex(cursor, "sender");
            int typeIndex = TextUtils2.columnIndex(cursor, "type");
            int statusIndex = TextUtils2.columnIndex(cursor, "status");
            int createdAtIndex = TextUtils2.columnIndex(cursor, "createdAt");
            int metadataIndex = TextUtils2.columnIndex(cursor, "metadata");
            int replyIndex = TextUtils2.columnIndex(cursor, "reply");
            int reactionsIndex = TextUtils2.columnIndex(cursor, "reactions");
            int isEditedIndex = TextUtils2.columnIndex(cursor, "isEdited");
            int imagesUrlIndex = TextUtils2.columnIndex(cursor, "imagesUrl");
            int replyToIdIndex = TextUtils2.columnIndex(cursor, "replyToId");
            int replyMessageIndex = TextUtils2.columnIndex(cursor, "replyMessage");
            int inlineMenuIndex = TextUtils2.columnIndex(cursor, "inlineMenu");
            int threadIdIndex = TextUtils2.columnIndex(cursor, "threadId");
            // Sized to the row count up front; with no matching rows the loop never runs and an
            // empty list, not null, is returned.
            list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and reports
            // whether a row exists.
            while (cursor.moveToNext()) {
                // Each text column is tested with isNull first, so a SQL NULL is passed on as a
                // Java null.
                String uniqueId = cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String parser = cursor.isNull(parserIndex) ? null : cursor.getString(parserIndex);
                String htmlText = cursor.isNull(htmlTextIndex) ? null : cursor.getString(htmlTextIndex);
                String markdownText = cursor.isNull(markdownTextIndex) ? null : cursor.getString(markdownTextIndex);
                String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                // Throws NullPointerException if the DAO's converter is missing; the decoding
                // calls that follow are static.
                converters.getClass();
                // The sender is stored as one text value and rebuilt into a member model by
                // Converters; a NULL column reaches toSender as null.
                ChatMemberInformModel model = Converters.toSender(sender);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                // Boxed so a NULL timestamp stays null instead of turning into 0.
                Long createdAt;
                if (cursor.isNull(createdAtIndex)) {
                    createdAt = null;
                } else {
                    createdAt = cursor.getLong(createdAtIndex);
                }
                // Metadata, reply and reactions are each stored as a single string and decoded per
                // row by Converters.
                MessageMetadata metadata = Converters.toMetadata(cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex));
                MessageReply reply = Converters.toReply(cursor.isNull(replyIndex) ? null : cursor.getString(replyIndex));
                List reactions = Converters.toReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                // isEdited is stored as an integer; it is read into a boxed Integer first so that
                // NULL can be told apart from 0.
                Integer isEditedValue;
                if (cursor.isNull(isEditedIndex)) {
                    isEditedValue = null;
                } else {
                    isEditedValue = cursor.getInt(isEditedIndex);
                }
                Boolean isEdited;
                if (isEditedValue == null) {
                    isEdited = null;
                } else {
                    // Any non-zero value counts as edited: 0 gives false, 1 or 5 give true, and
                    // NULL leaves the field null.
                    isEdited = isEditedValue.intValue() != 0;
                }
                // The imagesUrl column holds the image list as one string for Converters.toImages.
                List images = Converters.toImages(cursor.isNull(imagesUrlIndex) ? null : cursor.getString(imagesUrlIndex));
                String replyToId;
                if (cursor.isNull(replyToIdIndex)) {
                    replyToId = null;
                } else {
                    replyToId = cursor.getString(replyToIdIndex);
                }
                // The quoted message is decoded from its own column, separately from the reply and
                // replyToId columns.
                ReplyMessageModel replyMessage = Converters.toReplyMessage(cursor.isNull(replyMessageIndex) ? null : cursor.getString(replyMessageIndex));
                String inlineMenu;
                if (cursor.isNull(inlineMenuIndex)) {
                    inlineMenu = null;
                } else {
                    inlineMenu = cursor.getString(inlineMenuIndex);
                }
                String threadId;
                if (cursor.isNull(threadIdIndex)) {
                    threadId = null;
                } else {
                    threadId = cursor.getString(threadIdIndex);
                }
                // Arguments follow MessageEntity's constructor order, 21 values; swapping two
                // adjacent string arguments here would still compile but put values into the wrong
                // fields.
                list.add(new MessageEntity(uniqueId, id, localId, conversationId, text, parser, htmlText, markdownText, model, type, status, createdAt, metadata, reply, reactions, isEdited, images,
                        replyToId, replyMessage, inlineMenu, threadId));
            }
        } finally {
            // Closing and then releasing happens even if a converter throws mid-loop, so neither
            // the cursor nor the pooled query is left open.
            cursor.close();
            statement.release();
        }
        // Row order is exactly the cursor order set by the SQL's ORDER BY.
        return list;
    }

    @Override
    public final Object call() {
        // Every branch returns a List of MessageEntity; the index only decides which code path
        // reads the rows.
        switch (caseIndex) {
            // Used by MessageDao.getMessagesPage; the list comes back newest first, matching ORDER
            // BY createdAt DESC.
            case 0:
                {
                    MessageDao owner = this.owner;
                    RoomDatabase database = owner.database;
                    Converters converters = owner.converter;
                    RoomSQLiteQuery statement = this.statement;
                    // LIMIT and OFFSET were bound before this callable was built, so this cursor
                    // holds at most the requested number of rows.
                    Cursor cursor = database.query(statement, null);
                    ArrayList list;
                    try {
                        // Same 21 name lookups as queryMessages; a column added to MessageEntity
                        // needs a lookup here and in every other branch.
                        int uniqueIdIndex = TextUtils2.columnIndex(cursor, "uniqueId");
                        int idIndex = TextUtils2.columnIndex(cursor, "id");
                        int localIdIndex = TextUtils2.columnIndex(cursor, "localId");
                        int conversationIdIndex = TextUtils2.columnIndex(cursor, "conversationId");
                        int textIndex = TextUtils2.columnIndex(cursor, "text");
                        int parserIndex = TextUtils2.columnIndex(cursor, "parser");
                        int htmlTextIndex = TextUtils2.columnIndex(cursor, "htmlText");
                        int markdownTextIndex = TextUtils2.columnIndex(cursor, "markdownText");
                        int senderIndex = TextUtils2.columnIndex(cursor, "sender");
                        int typeIndex = TextUtils2.columnIndex(cursor, "type");
                        int statusIndex = TextUtils2.columnIndex(cursor, "status");
                        int createdAtIndex = TextUtils2.columnIndex(cursor, "createdAt");
                        int metadataIndex = TextUtils2.columnIndex(cursor, "metadata");
                        int replyIndex = TextUtils2.columnIndex(cursor, "reply");
                        int reactionsIndex = TextUtils2.columnIndex(cursor, "reactions");
                        int isEditedIndex = TextUtils2.columnIndex(cursor, "isEdited");
                        int imagesUrlIndex = TextUtils2.columnIndex(cursor, "imagesUrl");
                        int replyToIdIndex = TextUtils2.columnIndex(cursor, "replyToId");
                        int replyMessageIndex = TextUtils2.columnIndex(cursor, "replyMessage");
                        int inlineMenuIndex = TextUtils2.columnIndex(cursor, "inlineMenu");
                        int threadIdIndex = TextUtils2.columnIndex(cursor, "threadId");
                        // For a page, getCount is at most the bound limit, so the list never grows
                        // past its initial capacity.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String uniqueId = cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex);
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                            String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                            String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                            String parser = cursor.isNull(parserIndex) ? null : cursor.getString(parserIndex);
                            String htmlText = cursor.isNull(htmlTextIndex) ? null : cursor.getString(htmlTextIndex);
                            String markdownText = cursor.isNull(markdownTextIndex) ? null : cursor.getString(markdownTextIndex);
                            String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                            converters.getClass();
                            // As in queryMessages, the converter's null check comes before the
                            // static sender decode.
                            ChatMemberInformModel model = Converters.toSender(sender);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            Long createdAt;
                            if (cursor.isNull(createdAtIndex)) {
                                createdAt = null;
                            } else {
                                // createdAt is read as a 64-bit long, so timestamps beyond the int
                                // range are kept intact.
                                createdAt = cursor.getLong(createdAtIndex);
                            }
                            MessageMetadata metadata = Converters.toMetadata(cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex));
                            MessageReply reply = Converters.toReply(cursor.isNull(replyIndex) ? null : cursor.getString(replyIndex));
                            List reactions = Converters.toReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                            Integer isEditedValue;
                            if (cursor.isNull(isEditedIndex)) {
                                isEditedValue = null;
                            } else {
                                isEditedValue = cursor.getInt(isEditedIndex);
                            }
                            Boolean isEdited;
                            if (isEditedValue == null) {
                                isEdited = null;
                            } else {
                                // NULL stays null, 0 becomes false and anything else becomes true,
                                // the same rule as in the other branches.
                                isEdited = isEditedValue.intValue() != 0;
                            }
                            List images = Converters.toImages(cursor.isNull(imagesUrlIndex) ? null : cursor.getString(imagesUrlIndex));
                            String replyToId;
                            if (cursor.isNull(replyToIdIndex)) {
                                replyToId = null;
                            } else {
                                replyToId = cursor.getString(replyToIdIndex);
                            }
                            ReplyMessageModel replyMessage = Converters.toReplyMessage(cursor.isNull(replyMessageIndex) ? null : cursor.getString(replyMessageIndex));
                            String inlineMenu;
                            if (cursor.isNull(inlineMenuIndex)) {
                                inlineMenu = null;
                            } else {
                                inlineMenu = cursor.getString(inlineMenuIndex);
                            }
                            String threadId;
                            if (cursor.isNull(threadIdIndex)) {
                                threadId = null;
                            } else {
                                threadId = cursor.getString(threadIdIndex);
                            }
                            // Identical constructor call to queryMessages; keep the two in step
                            // when MessageEntity's fields change.
                            list.add(new MessageEntity(uniqueId, id, localId, conversationId, text, parser, htmlText, markdownText, model, type, status, createdAt, metadata, reply, reactions,
                                    isEdited, images, replyToId, replyMessage, inlineMenu, threadId));
                        }
                    } finally {
                        // The page query is released here, not by MessageDao, since only this code
                        // knows when the cursor has finished with it.
                        cursor.close();
                        statement.release();
                    }
                    return list;
                }
            // Maps rows exactly as case 0 does; the result order depends only on the SQL the
            // statement was built from.
            case 1:
                {
                    MessageDao owner = this.owner;
                    RoomDatabase database = owner.database;
                    Converters converters = owner.converter;
                    RoomSQLiteQuery statement = this.statement;
                    Cursor cursor = database.query(statement, null);
                    ArrayList list;
                    try {
                        // Lookups happen once per query rather than once per row, which keeps the
                        // per-row loop to reads and decoding.
                        int uniqueIdIndex = TextUtils2.columnIndex(cursor, "uniqueId");
                        int idIndex = TextUtils2.columnIndex(cursor, "id");
                        int localIdIndex = TextUtils2.columnIndex(cursor, "localId");
                        int conversationIdIndex = TextUtils2.columnIndex(cursor, "conversationId");
                        int textIndex = TextUtils2.columnIndex(cursor, "text");
                        int parserIndex = TextUtils2.columnIndex(cursor, "parser");
                        int htmlTextIndex = TextUtils2.columnIndex(cursor, "htmlText");
                        int markdownTextIndex = TextUtils2.columnIndex(cursor, "markdownText");
                        int senderIndex = TextUtils2.columnIndex(cursor, "sender");
                        int typeIndex = TextUtils2.columnIndex(cursor, "type");
                        int statusIndex = TextUtils2.columnIndex(cursor, "status");
                        int createdAtIndex = TextUtils2.columnIndex(cursor, "createdAt");
                        int metadataIndex = TextUtils2.columnIndex(cursor, "metadata");
                        int replyIndex = TextUtils2.columnIndex(cursor, "reply");
                        int reactionsIndex = TextUtils2.columnIndex(cursor, "reactions");
                        int isEditedIndex = TextUtils2.columnIndex(cursor, "isEdited");
                        int imagesUrlIndex = TextUtils2.columnIndex(cursor, "imagesUrl");
                        int replyToIdIndex = TextUtils2.columnIndex(cursor, "replyToId");
                        int replyMessageIndex = TextUtils2.columnIndex(cursor, "replyMessage");
                        int inlineMenuIndex = TextUtils2.columnIndex(cursor, "inlineMenu");
                        int threadIdIndex = TextUtils2.columnIndex(cursor, "threadId");
                        // An empty cursor yields an empty list, never null, so callers can iterate
                        // without checking.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String uniqueId = cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex);
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                            String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                            String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                            String parser = cursor.isNull(parserIndex) ? null : cursor.getString(parserIndex);
                            String htmlText = cursor.isNull(htmlTextIndex) ? null : cursor.getString(htmlTextIndex);
                            String markdownText = cursor.isNull(markdownTextIndex) ? null : cursor.getString(markdownTextIndex);
                            String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                            converters.getClass();
                            ChatMemberInformModel model = Converters.toSender(sender);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            Long createdAt;
                            if (cursor.isNull(createdAtIndex)) {
                                createdAt = null;
                            } else {
                                createdAt = cursor.getLong(createdAtIndex);
                            }
                            MessageMetadata metadata = Converters.toMetadata(cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex));
                            MessageReply reply = Converters.toReply(cursor.isNull(replyIndex) ? null : cursor.getString(replyIndex));
                            List reactions = Converters.toReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                            Integer isEditedValue;
                            if (cursor.isNull(isEditedIndex)) {
                                isEditedValue = null;
                            } else {
                                isEditedValue = cursor.getInt(isEditedIndex);
                            }
                            Boolean isEdited;
                            if (isEditedValue == null) {
                                isEdited = null;
                            } else {
                                // A stored 0 gives false; a stored 2 still gives true because only
                                // zero counts as not edited.
                                isEdited = isEditedValue.intValue() != 0;
                            }
                            List images = Converters.toImages(cursor.isNull(imagesUrlIndex) ? null : cursor.getString(imagesUrlIndex));
                            String replyToId;
                            if (cursor.isNull(replyToIdIndex)) {
                                replyToId = null;
                            } else {
                                replyToId = cursor.getString(replyToIdIndex);
                            }
                            ReplyMessageModel replyMessage = Converters.toReplyMessage(cursor.isNull(replyMessageIndex) ? null : cursor.getString(replyMessageIndex));
                            String inlineMenu;
                            if (cursor.isNull(inlineMenuIndex)) {
                                inlineMenu = null;
                            } else {
                                inlineMenu = cursor.getString(inlineMenuIndex);
                            }
                            String threadId;
                            if (cursor.isNull(threadIdIndex)) {
                                threadId = null;
                            } else {
                                threadId = cursor.getString(threadIdIndex);
                            }
                            // One MessageEntity per row, built from the 21 decoded values in
                            // constructor order.
                            list.add(new MessageEntity(uniqueId, id, localId, conversationId, text, parser, htmlText, markdownText, model, type, status, createdAt, metadata, reply, reactions,
                                    isEdited, images, replyToId, replyMessage, inlineMenu, threadId));
                        }
                    } finally {
                        // Runs whether the loop finished or a decoder threw, so the pooled query
                        // always goes back.
                        cursor.close();
                        statement.release();
                    }
                    return list;
                }
            // The unsent-message query from MessageDao.queryMessages goes through the private
            // helper.
            case 2:
                return queryMessages();
            // Any other index, including negatives, falls through to the same mapping as case 0.
            default:
                {
                    MessageDao owner = this.owner;
                    RoomDatabase database = owner.database;
                    Converters converters = owner.converter;
                    RoomSQLiteQuery statement = this.statement;
                    // Like the other branches, the cursor is opened without a cancellation signal.
                    Cursor cursor = database.query(statement, null);
                    ArrayList list;
                    try {
                        int uniqueIdIndex = TextUtils2.columnIndex(cursor, "uniqueId");
                        int idIndex = TextUtils2.columnIndex(cursor, "id");
                        int localIdIndex = TextUtils2.columnIndex(cursor, "localId");
                        int conversationIdIndex = TextUtils2.columnIndex(cursor, "conversationId");
                        int textIndex = TextUtils2.columnIndex(cursor, "text");
                        int parserIndex = TextUtils2.columnIndex(cursor, "parser");
                        int htmlTextIndex = TextUtils2.columnIndex(cursor, "htmlText");
                        int markdownTextIndex = TextUtils2.columnIndex(cursor, "markdownText");
                        int senderIndex = TextUtils2.columnIndex(cursor, "sender");
                        int typeIndex = TextUtils2.columnIndex(cursor, "type");
                        int statusIndex = TextUtils2.columnIndex(cursor, "status");
                        int createdAtIndex = TextUtils2.columnIndex(cursor, "createdAt");
                        int metadataIndex = TextUtils2.columnIndex(cursor, "metadata");
                        int replyIndex = TextUtils2.columnIndex(cursor, "reply");
                        int reactionsIndex = TextUtils2.columnIndex(cursor, "reactions");
                        int isEditedIndex = TextUtils2.columnIndex(cursor, "isEdited");
                        int imagesUrlIndex = TextUtils2.columnIndex(cursor, "imagesUrl");
                        int replyToIdIndex = TextUtils2.columnIndex(cursor, "replyToId");
                        int replyMessageIndex = TextUtils2.columnIndex(cursor, "replyMessage");
                        int inlineMenuIndex = TextUtils2.columnIndex(cursor, "inlineMenu");
                        int threadIdIndex = TextUtils2.columnIndex(cursor, "threadId");
                        // Capacity comes from the row count, so for 0 rows the list is created
                        // empty with no spare space.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String uniqueId = cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex);
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                            String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                            String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                            String parser = cursor.isNull(parserIndex) ? null : cursor.getString(parserIndex);
                            String htmlText = cursor.isNull(htmlTextIndex) ? null : cursor.getString(htmlTextIndex);
                            String markdownText = cursor.isNull(markdownTextIndex) ? null : cursor.getString(markdownTextIndex);
                            String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                            converters.getClass();
                            ChatMemberInformModel model = Converters.toSender(sender);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            Long createdAt;
                            if (cursor.isNull(createdAtIndex)) {
                                createdAt = null;
                            } else {
                                createdAt = cursor.getLong(createdAtIndex);
                            }
                            MessageMetadata metadata = Converters.toMetadata(cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex));
                            MessageReply reply = Converters.toReply(cursor.isNull(replyIndex) ? null : cursor.getString(replyIndex));
                            List reactions = Converters.toReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                            Integer isEditedValue;
                            if (cursor.isNull(isEditedIndex)) {
                                isEditedValue = null;
                            } else {
                                isEditedValue = cursor.getInt(isEditedIndex);
                            }
                            Boolean isEdited;
                            if (isEditedValue == null) {
                                isEdited = null;
                            } else {
                                isEdited = isEditedValue.intValue() != 0;
                            }
                            // A NULL imagesUrl column reaches Converters.toImages as null, not as
                            // an empty string.
                            List images = Converters.toImages(cursor.isNull(imagesUrlIndex) ? null : cursor.getString(imagesUrlIndex));
                            String replyToId;
                            if (cursor.isNull(replyToIdIndex)) {
                                replyToId = null;
                            } else {
                                replyToId = cursor.getString(replyToIdIndex);
                            }
                            ReplyMessageModel replyMessage = Converters.toReplyMessage(cursor.isNull(replyMessageIndex) ? null : cursor.getString(replyMessageIndex));
                            String inlineMenu;
                            if (cursor.isNull(inlineMenuIndex)) {
                                inlineMenu = null;
                            } else {
                                inlineMenu = cursor.getString(inlineMenuIndex);
                            }
                            String threadId;
                            if (cursor.isNull(threadIdIndex)) {
                                threadId = null;
                            } else {
                                threadId = cursor.getString(threadIdIndex);
                            }
                            list.add(new MessageEntity(uniqueId, id, localId, conversationId, text, parser, htmlText, markdownText, model, type, status, createdAt, metadata, reply, reactions,
                                    isEdited, images, replyToId, replyMessage, inlineMenu, threadId));
                        }
                    } finally {
                        // Closing before release keeps the pooled query free of any live cursor
                        // when it is handed back.
                        cursor.close();
                        statement.release();
                    }
                    return list;
                }
        }
    }
}

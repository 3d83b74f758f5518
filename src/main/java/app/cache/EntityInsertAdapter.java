/*
 * Turns conversation or message entity objects into INSERT OR REPLACE rows for Room. The mode
 * chosen at construction selects both the SQL from createQuery and the branch of bind, so one
 * instance serves one table and must only be given items of that table's entity type. Room
 * compiles the query text and then calls bind for each item, which fills every placeholder by
 * position in column-list order. Scalars go in directly, Booleans become 1 or 0, absent fields
 * become SQL NULL, and nested models are stored as JSON text produced by the shared Moshi
 * instance.
 */
package app.cache;

import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.ChatMemberInformModel;
import com.drasavio.android.model.GameBadge;
import com.drasavio.android.model.MessageMetadata;
import com.drasavio.android.model.MessageReply;
import com.drasavio.android.model.ReplyMessageModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import resources.ResourceUtils;

import java.util.List;

/**
 * Extends Room's EntityInsertionAdapter, so the acquire, bind, execute and release cycle and
 * insertAndReturnId come from the base class; this class supplies only the SQL text and the
 * per-column binding.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // 0 = conversations table, anything else = messages table
    public final int mode;
    public final Object owner;

    /**
     * Handing the database to the superclass lets Room compile and reuse the statement against it;
     * mode and owner are plain assignments.
     */
    public EntityInsertAdapter(Object owner, TeviDatabase teviDatabase, int mode) {
        super(teviDatabase);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // OR REPLACE makes a row whose primary or unique key already exists be deleted and
                // written again with the new values, so saving a conversation with an existing key
                // overwrites it instead of failing. There are 23 placeholders, one per listed
                // column.
                return "INSERT OR REPLACE INTO `conversations` (`id`,`cursorId`,`ownerId`,`type`,`lastActivityAt`,`lastOnlineAt`,`name`,`sendId`,`avatar`,`lastReadAt`,`newMessageCount`,`channelSlug`,`verifiedTickBadge`,`gameBadge`,`hasVipPass`,`blocked`,`blocking`,`muted`,`pinned`,`active`,`isSubscriber`,`latestMessage`,`hasPremium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Same replace-on-conflict behaviour for messages, with 21 placeholders running
                // from uniqueId at 1 to threadId at 21.
                return "INSERT OR REPLACE INTO `messages` (`uniqueId`,`id`,`localId`,`conversationId`,`text`,`parser`,`htmlText`,`markdownText`,`sender`,`type`,`status`,`createdAt`,`metadata`,`reply`,`reactions`,`isEdited`,`imagesUrl`,`replyToId`,`replyMessage`,`inlineMenu`,`threadId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if an adapter built for conversations is
                // given any other type of item.
                ConversationEntity value = (ConversationEntity) item;
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.cursorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.cursorId);
                }
                if (value.ownerId == null) {
                    statement.bindNull(3);
                } else {
                    // Each boxed number is unwrapped only after its null check, which keeps a
                    // missing value from throwing NullPointerException on unboxing.
                    statement.bindLong(3, value.ownerId.longValue());
                }
                if (value.type == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.type);
                }
                if (value.lastActivityAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.lastActivityAt.longValue());
                }
                if (value.lastOnlineAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.lastOnlineAt.longValue());
                }
                if (value.name == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.name);
                }
                if (value.sendId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.sendId);
                }
                // A null avatar becomes NULL, a successful Moshi serialization becomes its JSON
                // text, and a serialization exception is logged and stored as an empty string.
                // Readers can therefore meet both "" and NULL in this column.
                String avatarJson;
                if (value.avatar != null) {
                    try {
                        avatarJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(AvatarModel.class).toJson(value.avatar);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        avatarJson = "";
                    }
                } else {
                    avatarJson = null;
                }
                if (avatarJson == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, avatarJson);
                }
                if (value.lastReadAt == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.lastReadAt.longValue());
                }
                if (value.newMessageCount == null) {
                    statement.bindNull(11);
                } else {
                    // The Integer count is widened to long because binding has only a long integer
                    // form; for example a count of 5 binds as 5L.
                    statement.bindLong(11, value.newMessageCount.intValue());
                }
                if (value.channelSlug == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.channelSlug);
                }
                // Both badges use the same serialization fallback as the avatar: null gives NULL
                // and a failure gives an empty string.
                String verifiedTickBadgeJson;
                if (value.verifiedTickBadge != null) {
                    try {
                        verifiedTickBadgeJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(VerifiedTickBadge.class).toJson(value.verifiedTickBadge);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        verifiedTickBadgeJson = "";
                    }
                } else {
                    verifiedTickBadgeJson = null;
                }
                if (verifiedTickBadgeJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, verifiedTickBadgeJson);
                }
                String gameBadgeJson;
                if (value.gameBadge != null) {
                    try {
                        gameBadgeJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(GameBadge.class).toJson(value.gameBadge);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        gameBadgeJson = "";
                    }
                } else {
                    gameBadgeJson = null;
                }
                if (gameBadgeJson == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, gameBadgeJson);
                }
                Boolean hasVipPass = value.hasVipPass;
                // Booleans are stored as integers: Boolean.TRUE binds 1, Boolean.FALSE binds 0 and
                // null binds NULL, keeping three distinct states in the column. The same mapping
                // repeats for every flag through hasPremium.
                Integer hasVipPassFlag = hasVipPass == null ? null : Integer.valueOf(hasVipPass.booleanValue() ? 1 : 0);
                if (hasVipPassFlag == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, hasVipPassFlag.intValue());
                }
                Boolean blocked = value.blocked;
                Integer blockedFlag = blocked == null ? null : Integer.valueOf(blocked.booleanValue() ? 1 : 0);
                if (blockedFlag == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, blockedFlag.intValue());
                }
                Boolean blocking = value.blocking;
                Integer blockingFlag = blocking == null ? null : Integer.valueOf(blocking.booleanValue() ? 1 : 0);
                if (blockingFlag == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, blockingFlag.intValue());
                }
                Boolean muted = value.muted;
                Integer mutedFlag = muted == null ? null : Integer.valueOf(muted.booleanValue() ? 1 : 0);
                if (mutedFlag == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, mutedFlag.intValue());
                }
                Boolean pinned = value.pinned;
                Integer pinnedFlag = pinned == null ? null : Integer.valueOf(pinned.booleanValue() ? 1 : 0);
                if (pinnedFlag == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, pinnedFlag.intValue());
                }
                Boolean active = value.active;
                Integer activeFlag = active == null ? null : Integer.valueOf(active.booleanValue() ? 1 : 0);
                if (activeFlag == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, activeFlag.intValue());
                }
                Boolean isSubscriber = value.isSubscriber;
                Integer isSubscriberFlag = isSubscriber == null ? null : Integer.valueOf(isSubscriber.booleanValue() ? 1 : 0);
                if (isSubscriberFlag == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, isSubscriberFlag.intValue());
                }
                // Serialization of the latest message is delegated to
                // Converters.localMessageToJson, and a null result from it is bound as NULL.
                String latestMessageJson = Converters.localMessageToJson(value.latestMessage);
                if (latestMessageJson == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, latestMessageJson);
                }
                Boolean hasPremium = value.hasPremium;
                Integer hasPremiumFlag = hasPremium != null ? Integer.valueOf(hasPremium.booleanValue() ? 1 : 0) : null;
                if (hasPremiumFlag == null) {
                    statement.bindNull(23);
                    // Both branches return here, ending the conversation case so control never
                    // falls into the message case below.
                    return;
                } else {
                    statement.bindLong(23, hasPremiumFlag.intValue());
                    return;
                }
            }
            default: {
                // Any mode other than 0 lands here, so the item must be a MessageEntity or the
                // cast throws.
                MessageEntity value = (MessageEntity) item;
                if (value.uniqueId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.uniqueId);
                }
                if (value.id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.id);
                }
                if (value.localId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.localId);
                }
                if (value.conversationId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.conversationId);
                }
                if (value.text == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.text);
                }
                if (value.parser == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.parser);
                }
                if (value.htmlText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.htmlText);
                }
                if (value.markdownText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.markdownText);
                }
                // Sender, metadata, reply, reactions, image list and reply message all follow the
                // JSON pattern used for conversations. Each failure is logged with the exception's
                // message and leaves an empty string in that column.
                String senderJson;
                if (value.sender != null) {
                    try {
                        senderJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(ChatMemberInformModel.class).toJson(value.sender);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        senderJson = "";
                    }
                } else {
                    senderJson = null;
                }
                if (senderJson == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, senderJson);
                }
                if (value.type == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.type);
                }
                if (value.status == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.status);
                }
                if (value.createdAt == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.createdAt.longValue());
                }
                String metadataJson;
                if (value.metadata != null) {
                    try {
                        metadataJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(MessageMetadata.class).toJson(value.metadata);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        metadataJson = "";
                    }
                } else {
                    metadataJson = null;
                }
                if (metadataJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, metadataJson);
                }
                String replyJson;
                if (value.reply != null) {
                    try {
                        replyJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(MessageReply.class).toJson(value.reply);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        replyJson = "";
                    }
                } else {
                    replyJson = null;
                }
                if (replyJson == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, replyJson);
                }
                String reactionsJson;
                if (value.reactions != null) {
                    try {
                        // Reactions and image URLs are written through Moshi's adapter for the raw
                        // List type, not a parameterized one.
                        reactionsJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(List.class).toJson(value.reactions);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        reactionsJson = "";
                    }
                } else {
                    reactionsJson = null;
                }
                if (reactionsJson == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, reactionsJson);
                }
                Boolean isEdited = value.isEdited;
                // isEdited uses the same 1, 0 or NULL mapping as the conversation flags.
                Integer isEditedFlag = isEdited != null ? Integer.valueOf(isEdited.booleanValue() ? 1 : 0) : null;
                if (isEditedFlag == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, isEditedFlag.intValue());
                }
                String imagesUrlJson;
                if (value.imagesUrl != null) {
                    try {
                        imagesUrlJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(List.class).toJson(value.imagesUrl);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        imagesUrlJson = "";
                    }
                } else {
                    imagesUrlJson = null;
                }
                if (imagesUrlJson == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, imagesUrlJson);
                }
                if (value.replyToId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.replyToId);
                }
                String replyMessageJson;
                if (value.replyMessage != null) {
                    try {
                        replyMessageJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(ReplyMessageModel.class).toJson(value.replyMessage);
                    } catch (Exception e) {
                        ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        replyMessageJson = "";
                    }
                } else {
                    replyMessageJson = null;
                }
                if (replyMessageJson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, replyMessageJson);
                }
                if (value.inlineMenu == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.inlineMenu);
                }
                if (value.threadId == null) {
                    statement.bindNull(21);
                    // Last placeholder; both branches return, so all 21 positions are bound before
                    // bind exits.
                    return;
                } else {
                    statement.bindString(21, value.threadId);
                    return;
                }
            }
        }
    }
}

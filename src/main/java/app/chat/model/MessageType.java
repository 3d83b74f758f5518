package app.chat.model;

import app.util.IconLookup;

/**
 * Kinds of entries in a chat message list.
 */
public enum MessageType {
    TEXT_ONLY,
    TIME_BREAK,
    POST,
    SHARE,
    DIVIDER_UNREAD_MSG,
    IMAGE;
    public static final IconLookup Companion = new IconLookup(1);
}

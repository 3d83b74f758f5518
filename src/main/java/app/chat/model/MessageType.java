package app.chat.model;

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

    /** The kind of a message's type string; any type not named here is a plain text message. */
    public static MessageType fromType(String type) {
        for (MessageType value : values()) {
            if (value.name().equals(type)) {
                return value;
            }
        }
        return TEXT_ONLY;
    }
}

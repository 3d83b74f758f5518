/*
 * Value holder for an unread count, compared by that count alone.
 */
package app.chat2;

public final class UpdateUnreadCount extends ConversationAction {
    public final int unreadCount;

    public UpdateUnreadCount(final int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUnreadCount)) {
            return false;
        }
        final UpdateUnreadCount updateUnreadCount = (UpdateUnreadCount)obj;
        return unreadCount == updateUnreadCount.unreadCount;
    }

    public final int hashCode() {
        // The count itself is the hash, consistent with equals comparing only the count.
        return unreadCount;
    }

    @Override
    public final String toString() {
        // For a count of 3 this gives UpdateUnreadCount(unreadCount=3).
        return "UpdateUnreadCount(unreadCount=" + unreadCount + ")";
    }
}

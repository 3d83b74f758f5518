/*
 * Chat state event holding a last-online time, compared and hashed by that one long value.
 */
package app.chat2;

import formatting.CodeMessageFormatter;

// Chat state event carrying a contact's last online time.
public final class UpdateOnlineEvent2 extends ChatState {
    public final long lastOnlineAt;

    public UpdateOnlineEvent2(long lastOnlineAt) {
        this.lastOnlineAt = lastOnlineAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOnlineEvent2)) {
            return false;
        }
        // Two events are equal only when their times match. This agrees with hashCode, which is
        // built from the same long.
        return this.lastOnlineAt == ((UpdateOnlineEvent2) obj).lastOnlineAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastOnlineAt);
    }

    @Override
    public final String toString() {
        // Starts a StringBuilder with the event label and hands the value and the closing
        // parenthesis to CodeMessageFormatter.finishWith.
        return CodeMessageFormatter.finishWith(this.lastOnlineAt, ")", new StringBuilder("UpdateOnline(lastOnlineAt="));
    }
}

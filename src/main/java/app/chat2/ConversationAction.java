/*
 * Empty abstract base that UpdateUnreadCount extends.
 */
package app.chat2;

public abstract class ConversationAction {
    public ConversationAction() {
    }
}

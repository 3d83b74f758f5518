package callbacks;

/**
 * Five-argument callback of the chat screens: message holders' reaction clicks and the chat dialog's
 * result. Implementations pick their behaviour by kind (for example app.chat.ChatPredicate).
 */
public interface ActionCallback {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4);
}

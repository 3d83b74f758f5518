/*
 * The four moderation choices that a participant row's menu reports to its callback.
 */
package app.publisher.list;

public enum ModerationAction {
    INVITE,
    MUTE_CHAT,
    BLOCK,
    KICK_OUT;

    ModerationAction() {
    }
}

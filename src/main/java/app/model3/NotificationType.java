/*
 * Nine notification kinds as plain constants; their ordinals follow declaration order.
 */
package app.model3;

public enum NotificationType {
    TRANSACTION_TVS,
    TRANSACTION,
    MCN_INVITATION,
    CHANNEL_SUBS,
    CREATOR_ACTIVE_SUBS,
    NEW_SUBSCRIBER,
    NEW_SUBSCRIPTION,
    SUBSCRIPTION_BADGE,
    COMMON;

    NotificationType() {
    }
}

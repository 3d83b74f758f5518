package app.event.list;

/**
 * The four actions the event popup reports. Handlers match on ordinals, so the declaration order
 * is significant.
 */
public enum EventPopupAction {
    EDIT,
    GET_QR,
    SHARE,
    CANCEL
}

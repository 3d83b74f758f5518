package inbox

/**
 * What the system notification dialog does after a tapped notification has been handled:
 * close once the work is finished, close with the fetched transaction shown, or report the error
 * and reload the list.
 */
enum class InboxDismissAction {
    FINISHED,
    BINDING_CLOSE_BUTTON,
    ERROR_AND_RELOAD_LIST,
}

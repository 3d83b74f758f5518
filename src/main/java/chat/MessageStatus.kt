package chat

/** Delivery state of a direct message, as the server and the local store name it. */
enum class MessageStatus {
    SENDING,
    SENT,
    SEEN,
    ERROR
}

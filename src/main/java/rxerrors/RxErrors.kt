package rxerrors

// Errors that an undeliverable-error handler passes on unwrapped, and the wrapper for all others.

/** A producer broke the source protocol, such as signalling after it completed. */
class ProtocolViolation(message: String?) : IllegalStateException(message)

/** A consumer was called in a way its contract does not allow. */
class IllegalCall(message: String?) : IllegalArgumentException(message)

/** The consumer had already cancelled when the error arrived. */
class ConsumerCanceled(message: String?) : IllegalStateException(message)

/** An error that arrived when no consumer could take it. */
class UndeliverableException(message: String?, cause: Throwable?) : IllegalStateException(message, cause)

package errors

/** An error that reached a consumer with no handler of its own; [cause] is the original. */
class ErrorWrapper(cause: Throwable) : RuntimeException("The error was not handled: $cause", cause)

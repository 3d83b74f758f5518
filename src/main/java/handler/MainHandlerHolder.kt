package handler

/** Holds the main-thread handler that callers post to; [value] is the handler itself. */
class MainHandlerHolder(val value: Any)

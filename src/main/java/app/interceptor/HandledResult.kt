package app.interceptor

/**
 * The result a window callback gives when the event was consumed.
 */
object HandledResult

package app.interceptor

/**
 * The result a window callback gives when the event was not consumed.
 */
object UnhandledResult

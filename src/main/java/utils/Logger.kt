package utils

import app.media.AppLogger

/** Debug and error logging of the main screen, passed on to [AppLogger]. */
object Logger {
    /** Logs [message] at debug level under [tag]. */
    @JvmStatic fun d(message: String, tag: String) = AppLogger.debug(message, tag, *emptyArray<Any>())

    /** Logs a failure of [where] under [tag] with its throwable. */
    @JvmStatic fun e(tag: String, where: String, throwable: Throwable?) = AppLogger.error(tag, where, throwable)
}

package logging

import app.media.AppLogger
import diagnostics.LogHolder

/** Logs [message] with [throwable] as an error under the logger's tag. */
fun LogHolder.Logger.logError(message: String, throwable: Throwable?) {
    AppLogger.error(tag, message, throwable)
}

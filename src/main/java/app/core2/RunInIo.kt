package app.core2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the IO dispatcher and suspends until it returns its result. */
suspend fun <T> runInIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

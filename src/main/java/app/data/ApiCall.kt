package app.data

import app.core2.CoroutineBuilders

/** Runs one API request of this repository or task through the shared request wrapper. */
suspend fun Any.apiCall(call: Any) = CoroutineBuilders.execute(this, call)

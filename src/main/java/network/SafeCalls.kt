package network

import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse

/**
 * Runs one request of a repository (a call object or block that gives a Retrofit response) and
 * returns its envelope; a failed response is thrown as HttpException, as every repository call does.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineBuilders.callWithSafeToken(safeToken: Any): BaseResponse<Any?> = CoroutineBuilders.execute(this, safeToken) as BaseResponse<Any?>

/** Runs one call object of a repository, the same way; the envelope is returned. */
suspend fun CoroutineBuilders.runJob(call: Any): BaseResponse<*> = CoroutineBuilders.execute(this, call)

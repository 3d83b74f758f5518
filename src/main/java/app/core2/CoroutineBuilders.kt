package app.core2

import com.drasavio.android.base.BaseResponse
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import retrofit2.Response

/**
 * Base of the repositories and their helper for API calls. A call is a suspend block, or an object
 * with a `suspend operator fun invoke()`, that runs one Retrofit request. A Response that is not
 * successful throws HttpException (NetworkErrorHandler reads its error body); a successful one gives
 * its body. The outcome comes back as a BaseResponse: a body that is one is returned as it is,
 * any other is wrapped as its data. The other names are the same call under the callers' names.
 */
open class CoroutineBuilders(val pageSize: Int) {

    suspend fun safeApiCall(call: suspend () -> Any?): BaseResponse<*> = execute(this, call)

    suspend fun safeApiCall(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun execute(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun callApi(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun apiCall(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun request(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun executeRequest(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun runRequest(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun safeCall(call: Any): BaseResponse<*> = execute(this, call)

    suspend fun withContext(call: suspend () -> Any?): BaseResponse<*> = execute(this, call)

    suspend fun withContext(call: Any): BaseResponse<*> = execute(this, call)

    companion object {

        @JvmStatic
        suspend fun execute(repository: Any?, call: Any): BaseResponse<*> {
            val outcome = invoke(call)
            val body = if (outcome is Response<*>) {
                if (!outcome.isSuccessful) throw HttpException(outcome)
                outcome.body()
            } else outcome
            return body as? BaseResponse<*> ?: BaseResponse(status = true, success = true, data = body)
        }

        @Suppress("UNCHECKED_CAST")
        private suspend fun invoke(call: Any): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
            if (call is Function1<*, *>) (call as (Continuation<Any?>) -> Any?)(cont)
            else try {
                call.javaClass.getMethod("invoke", Continuation::class.java).invoke(call, cont)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }

        @JvmStatic suspend fun callApi(repository: Any?, call: Any) = execute(repository, call)
        /** The typed form, for a block that runs one Retrofit request. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic suspend fun <T> callApi(repository: Any?, call: suspend () -> Response<BaseResponse<T>>): BaseResponse<T> =
            execute(repository, call) as BaseResponse<T>
        @JvmStatic suspend fun safeApiCall(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun safeApiCall(repository: Any?, call: suspend () -> Any?) = execute(repository, call)
        @JvmStatic suspend fun apiCall(repository: Any?, call: suspend () -> Any?) = execute(repository, call)
        @JvmStatic suspend fun withCoroutine(repository: Any?, call: suspend () -> Any?) = execute(repository, call)
        @JvmStatic suspend fun safeCall(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun request(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun runRequest(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun runApiCall(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun runInRepository(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun runWith(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun runSuspend(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun executeRequest(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun executeSafely(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun executeSuspended(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun executeFetch(repository: Any?, call: Any) = execute(repository, call)
        @JvmStatic suspend fun awaitResult(repository: Any?, call: Any) = execute(repository, call)
    }
}

/** Runs one request of this repository as [CoroutineBuilders.execute] does. */
suspend fun CoroutineBuilders.withRepository(call: suspend () -> Any?): BaseResponse<*> = CoroutineBuilders.execute(this, call)

@JvmName("withRepositoryOf")
suspend fun withRepository(repository: CoroutineBuilders, call: suspend () -> Any?): BaseResponse<*> =
    CoroutineBuilders.execute(repository, call)

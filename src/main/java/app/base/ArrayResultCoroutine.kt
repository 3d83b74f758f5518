/*
 * Runs the request and returns its body when the code is 200 or 201. A null body with 200 or 204
 * yields BaseResponseArray(true, true), and every other case throws HttpException. Whatever is
 * thrown is printed and rethrown, so callers still see it.
 */
package app.base

import app.media.AppLogger
import com.drasavio.android.base.BaseResponseArray
import retrofit2.HttpException
import retrofit2.Response

/** Unwraps an array response; an empty body with code 200 or 204 counts as success. */
suspend fun getResultArray(
    request: suspend () -> Response<BaseResponseArray<Any?>>,
): BaseResponseArray<Any?> = try {
    val result = request()
    val body = result.body()
    val httpResult = result.raw()

    if (body != null) {
        if (httpResult.code == 200 || httpResult.code == 201) {
            body
        } else {
            throw HttpException(result)
        }
    } else {
        // A null body with 400 or 401 is not logged here, but it still throws below.
        if (httpResult.code != 400 && httpResult.code != 401) {
            AppLogger.e("Error body ${httpResult.code} msg ${httpResult.message}", "BaseRepository", "getResultArray")
        }

        if (httpResult.code == 200 || httpResult.code == 204) {
            BaseResponseArray(true, true)
        } else throw HttpException(result)
    }
} catch (e: Throwable) {
    e.printStackTrace()
    throw e
}

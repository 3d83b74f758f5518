/*
 * Runs a Retrofit call and turns the response into a BaseResponse, saving the etag header of any
 * 200 response under the tag key. A response with a body is returned for 200, 201 or 304. With no
 * body, 200 or 204 yields a new success response. Every other outcome throws HttpException, which
 * is printed and rethrown like any failure.
 */
package app.base

import app.media.AppLogger
import app.prefs.SecurePrefs
import com.drasavio.android.base.BaseResponse
import retrofit2.HttpException
import retrofit2.Response

class GetResultLambda(
    private val block: suspend () -> Response<*>,
    private val tag: String
) {

    suspend operator fun invoke(): BaseResponse<*>? {

        try {

            val apiResult = block()

            val config = apiResult.raw()

            // Remembers the ETag of a successful response under the given key.
            if (tag.isNotEmpty() && config.code == 200) {

                try {

                    val etag =
                        config.headers["etag"] ?: ""

                    SecurePrefs.saveString(
                        tag,
                        etag
                    )

                } catch (e: Exception) {

                    // A failure while saving is only printed, so it never fails the request.
                    e.printStackTrace()
                }
            }

            (apiResult.body() as BaseResponse<*>?)?.let {

                if (
                    config.code == 200 ||
                    config.code == 201 ||
                    config.code == 304
                ) {
                    return it
                }

                // A body arriving with any other status, such as 202, is treated as an error.
                throw HttpException(apiResult)
            }

            // Reached only when the body is null; 400 and 401 are not logged here.
            if (
                config.code != 400 &&
                config.code != 401
            ) {

                AppLogger.log(
                    6,
                    null,
                    "Error body ${config.code} msg ${config.message}",
                    emptyArray<Any>(),
                    "BaseRepository",
                    "getResult",
                    0
                )
            }

            if (
                config.code == 200 ||
                config.code == 204
            ) {

                return BaseResponse<Any>(
                    success = true,
                    status = true
                )
            }

            throw HttpException(apiResult)

        } catch (e: Throwable) {

            e.printStackTrace()
            throw e
        }
    }
}

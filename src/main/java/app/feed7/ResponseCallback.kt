/*
 * Calls the callback with true only when success is true. A false or null value calls nothing.
 */
package app.feed7

import com.drasavio.android.base.BaseResponse

internal suspend fun ResponseCallback(response: BaseResponse<*>, callback: StateCallback) {
    if (response.success == true) {
        callback.invoke(true)
    }
}

/*
 * Calls onError only when the error code is EC0001. Null errors and other codes are ignored.
 */
package app.channel

import app.live.EndLiveAction
import com.drasavio.android.base.BaseErrorResponse

internal suspend fun invokeOnEc0001Coroutine(
    error: BaseErrorResponse?,
    onError: EndLiveAction
)
{
    if (error?.code == "EC0001") {
        onError.invoke()
    }
}

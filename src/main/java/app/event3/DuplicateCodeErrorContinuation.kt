/*
 * Runs onDuplicate only for errorCode 422 with code EC0001. A null error is ignored.
 */
package app.event3

import com.drasavio.android.base.BaseErrorResponse

internal suspend fun duplicateCodeError(error: BaseErrorResponse?, onDuplicate: () -> Unit) {
    if (error?.errorCode == 422 && error?.code == "EC0001") {
        onDuplicate()
    }
}

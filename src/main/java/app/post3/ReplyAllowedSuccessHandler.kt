package app.post3

import com.drasavio.android.base.BaseResponse

/** Calls [onSuccess] with true when the response reports success. */
internal class ReplyAllowedSuccessHandler(private val onSuccess: (Boolean) -> Unit) {
    /**
     * Only a response whose success is exactly true fires the callback; false or null success does
     * nothing, so callers never hear about failure.
     */
    suspend operator fun invoke(response: BaseResponse<*>) {
        if (response.success == true) onSuccess(true)
    }
}

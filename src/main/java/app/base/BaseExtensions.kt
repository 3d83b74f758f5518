package app.base

import kotlinx.coroutines.CoroutineScope

/** BaseViewModel's static helpers under the holder name that some callers use; each passes on. */
object BaseExtensions {
    @JvmStatic
    fun getString(resId: Int): String = BaseViewModel.getLocalizedString(resId)

    @JvmStatic
    fun safeScope(viewModel: BaseViewModel, showToast: Boolean, onDirectErrorResponse: Any?, onFailure: Any?, mask: Int): CoroutineScope =
        BaseViewModel.safeScope(viewModel, showToast, onDirectErrorResponse, onFailure, mask)
}

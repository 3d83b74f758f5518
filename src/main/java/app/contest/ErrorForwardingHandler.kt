package app.contest

import app.base.BaseViewModel

/**
 * Failure handler of a view-model request scope (kind 28, the mini-game buy-item request): a
 * failure is handed on to [onError]. [onStart] and [viewModel] are the request's start callback
 * and owner, kept for the kind.
 */
class ErrorForwardingHandler(
    private val onError: (Throwable) -> Unit,
    private val kind: Int,
    private val onStart: () -> Any?,
    private val viewModel: BaseViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError(error)
    }
}

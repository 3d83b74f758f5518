@file:JvmName("PostListLoading")

package app.feed6

import app.base.BaseViewModel

/**
 * PostViewModel.loadPostList: reset reloads the first page of the list (PostPageLoader2), with
 * isLoading shown until it ends; otherwise the next page is loaded.
 */
fun loadPostList(viewModel: PostViewModel, reset: Boolean, isLoading: Boolean) {
    if (!reset) return viewModel.downloadImage()
    viewModel.flagState.value = isLoading
    viewModel.loadStarted = true
    val scope = BaseViewModel.createViewModelScope(viewModel, false, null, FlagResetCallback(viewModel, 0))
    viewModel.launchInBackground(scope, null) { PostPageLoader2(viewModel).load() }
}

/*
 * Passes the post id and callback to the bookmark API query in the UI scope.
 */
package app.feed7

import app.adapters.runQuery
import com.drasavio.android.model.PostModel

internal suspend fun requestCoroutine(viewModel: PostFeedViewModel, postIdArg: String, onSuccessArg: (PostModel) -> Unit) {
    viewModel.bookmarkApi.runQuery(viewModel.uiScope, postIdArg, onSuccessArg)
}

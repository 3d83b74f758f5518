/*
 * Fetches the next-page URL from the pager on the IO dispatcher and stores it as the view model's
 * next token.
 */
package app.feed7

import app.remote.calls.LoadNextPageUrlLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FetchStringCoroutine(viewModel: PostFeedViewModel) {
    val nextUrl = withContext(Dispatchers.IO) {
        LoadNextPageUrlLambda(viewModel.postPager)(this)
    }
    // An equal value skips the setter call.
    if (viewModel.nextToken != nextUrl) {
        viewModel.setNextToken(nextUrl)
    }
}

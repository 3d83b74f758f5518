/*
 * Copies each post in a page response with the view model's current donation config, then passes
 * the page to applyPageResponse. A null response does nothing.
 */
package app.feed

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.PostModel

class FeedPageMapper(private val response: BaseListDataResponse<PostModel>?, private val viewModel: PostListViewModel) {

    fun run() {
        response?.let { data ->
            viewModel.applyPageResponse(
                data.copy(
                    results = data.results.map {
                        it.copy(donationConfigModel = viewModel.donationConfig)
                    }
                )
            )
        }
    }
}

/*
 * Asks the settings repository for the explore space list tied to the post id and reports through
 * onResult whether that list has entries.
 */
package app.post3

import com.drasavio.android.base.BaseListDataResponse

internal class HasResultsChecker(private val viewModel: PostDetailViewModel, private val postId: String, private val onResult: (Boolean) -> Unit) {
    suspend operator fun invoke() {
        val response = viewModel.settingsRepository.fetchMyExploreSpaceList(postId)
        val list = (response.data as BaseListDataResponse<*>?)?.results
        // A null response body, null results or an empty list all report false.
        onResult(list?.isNotEmpty() == true)
    }
}

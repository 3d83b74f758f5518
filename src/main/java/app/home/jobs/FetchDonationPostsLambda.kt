/*
 * Loads a further page of video posts, passing the page buffer's current size to the repository.
 * It attaches the donation config cached for each post's channel slug and hands the mapped list to
 * setItems. It can be called directly through run or launched as a suspend block taking a
 * CoroutineScope, and both take the same path. Results depend on what earlier loads stored in the
 * view model's donationConfigs map.
 */
package app.home.jobs

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

class FetchDonationPostsLambda(
    val viewModel: PostViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the post callbacks launch it in (a suspend block with its completion). */
    constructor(viewModel: PostViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = viewModel.postRepository.fetchVideoPosts(viewModel.pageBuffer.size)
        (response.data as BaseListDataResponse<PostModel>?)?.results?.let {
            it.map { post ->
                val config = viewModel.donationConfigs[post.channel?.slug.orEmpty()]
                if (config != null) {
                    // Donations are on only when isActive is exactly true, so a null isActive
                    // counts as off.
                    post.copy(donationConfigModel = config, isDonationEnabled = config.isActive == true)
                } else {
                    // Without a cached config, donations stay enabled; a failed copy caches a disabled config
                    try {
                        post.copy(donationConfigModel = null, isDonationEnabled = true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A post without a channel is cached under the empty string, the same key
                        // the lookup above uses.
                        viewModel.donationConfigs[post.channel?.slug ?: ""] =
                            DonationConfigModel(isActive = false)
                        post.copy(isDonationEnabled = true)
                    }
                }
            }
        }.let {
            // When the response carries no data or no results, the list is replaced with an empty
            // one rather than left as it was.
            viewModel.setItems(it ?: emptyList())
        }
    }
}

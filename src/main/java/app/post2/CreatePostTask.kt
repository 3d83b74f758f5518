/*
 * Runs post creation from the composer. It first takes an optional charge, gated by the space
 * setting, the follower count and the balance. It then uploads media, settles the price and
 * audience fields, renders HTML, creates the post, logs analytics, links collections and inserts
 * the result into the local feed. The view model's postBody is filled in place and replaced by a
 * fresh CreatePostBody after creation, so every read of the submitted values must come before that
 * reset.
 */
package app.post2

import analytics.AnalyticsTracker
import app.prefs.SharedPrefsStore
import app.pricing.currentPostCharge
import com.drasavio.android.data.remote.body.CreatePostBody
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.random.Random

suspend fun createPostTask(
    viewModel: CreatePostViewModel,
    skipPayment: Boolean,
    onPosted: (() -> Unit)?,
    onInsufficientBalance: (() -> Unit)?,
    onBeforePost: () -> Unit,
    collectionIds: List<String>
) {
    // When no space matches the stored channel slug, paid interaction is treated as enabled.
    val space: SpaceModel? = viewModel.postConfig.findBySlug(SharedPrefsStore.instance.getChannelSlug()).first()
    val postCharge: Int = currentPostCharge()
    val paidInteractionEnabled = space?.paidInteractionEnabled ?: true
    // The as Int casts fail if either stored value is null.
    val followerCount = SharedPrefsStore.instance.getPreference<Int>("CHANNEL_FOLLOWER_COUNT") as Int
    val spaceChargeFlLimit = SharedPrefsStore.instance.getPreference<Int>("SPACE_CHARGE_FL_LIMIT") as Int
    // Posting is charged once the channel reaches the follower limit
    if (paidInteractionEnabled && followerCount >= spaceChargeFlLimit && !skipPayment) {
        // Premium users pass even with a low balance. For example, a balance of 30 against a
        // charge of 50 without premium calls onInsufficientBalance and stops before anything is
        // sent.
        if (viewModel.balance.value.amount >= postCharge ||
            SharedPrefsStore.instance.isPremium()
        ) {
        } else {
            onInsufficientBalance?.invoke()
            return
        }
        // The charge is submitted with no item id before the post body is built or sent.
        viewModel.syncState()
        viewModel.postStore.submitPurchase(
            PurchaseActionBody(itemId = null, amount = postCharge)
        )
        viewModel.refreshData()
        delay(200)

        onPosted?.invoke()
    }

    onBeforePost()

    // The configuration fetch runs in its own launched job, so posting does not wait for it.
    viewModel.launchInLifecycleScope(viewModel) {
        viewModel.postConfig.fetchConfiguration()
    }
    // Posts without any media get a random default cover
    if (viewModel.postBody.viewerEnum.isPublic() || viewModel.postBody.videoFile != null ||
        viewModel.postBody.imageFiles != null
    ) {
    } else {
        // Only a non-public post with no video, no image files and no cover URI gets a default
        // cover. It is sized 16 by 9.
        if (viewModel.postBody.coverImage?.uri == null) {
            val listOfCoverImage = listOf(
                "https://cdn.example/Post/Images/android/24/09/09/5a635c3a6e494eecbdb4e0ad91222c70.png",
                "https://cdn.example/Post/Images/android/24/09/09/c1b530a9346644a4a51d93400e27509b.png",
                "https://cdn.example/Post/Images/android/24/09/09/8f25ea93088a4667a3a55977f80b95ee.png",
                "https://cdn.example/Post/Images/android/24/09/09/d715116f73c445b293fb714a1c08c59d.png"
            )
            // nextInt(size) picks an index from 0 to 3 across the four entries.
            val uri = listOfCoverImage[Random.nextInt(listOfCoverImage.size)]
            viewModel.postBody.coverImage = ImagePostModel(
                uri = uri,
                w = 16,
                h = 9
            )
        }
    }

    val images = viewModel.partitionPosts(viewModel.postBody.imageFiles)
    if (viewModel.postBody.videoFile != null) {
        // A non-public video post uploads its cover file and forces a 16 by 9 size. If the upload
        // returns null, coverImage becomes null.
        if (!viewModel.postBody.viewerEnum.isPublic()) {
            viewModel.postBody.imgCoverFile?.let {
                viewModel.postBody.coverImage = viewModel.uploadFileWithRetry(
                    it
                )?.copy(
                    w = 16,
                    h = 9
                )
            }
        }
        viewModel.postBody.video = viewModel.resolveViewer(
            viewModel.postBody.videoFile
        )
    }
    // images is only assigned when the list is non-empty, so any earlier value is kept otherwise.
    if (images.isNotEmpty()) {
        viewModel.postBody.images = images
    }

    if (viewModel.postBody.viewer == "STARGAZERS") {
        val selectedRequiredPackages = viewModel.requiredPackages.value
        // For STARGAZERS posts, a null or empty selection becomes an empty list, never null.
        if (!selectedRequiredPackages.isNullOrEmpty()) {
            viewModel.postBody.requiredPackages = selectedRequiredPackages
        } else {
            viewModel.postBody.requiredPackages = emptyList()
        }
    }
    // The currency follows the price: a set price gets TVS, and no price clears it.
    viewModel.postBody.priceCurrency = if (viewModel.postBody.price != null) {
        "TVS"
    } else {
        null
    }
    // EVERYONE posts drop the price, packages and currency, overriding the two steps above.
    if (viewModel.postBody.viewer == "EVERYONE") {
        viewModel.postBody.price = null
        viewModel.postBody.requiredPackages = null
        viewModel.postBody.priceCurrency = null
    }
    viewModel.postBody.lang = SharedPrefsStore.instance.getLanguageCode()
    viewModel.postBody.htmlText = viewModel.postContentRepository.processHtmlContent(
        markdown = viewModel.postBody.text,
        hashtags = viewModel.postBody.listLinkDetected,
        scope = viewModel.createViewModelScope()
    )
    // Non-empty HTML clears the raw text, so only the HTML is sent. Null or empty HTML keeps the
    // text.
    if (viewModel.postBody.htmlText?.isNotEmpty() == true) {
        viewModel.postBody.text = null
    }
    val post = viewModel.postRepository.createPost(viewModel.postBody)
    // post_type checks image files first, so a post with both images and a video is logged as
    // image.
    AnalyticsTracker.track(
        "created_post", mapOf(
            "post_id" to (post.data?.id ?: ""),
            "post_type" to when {
                viewModel.postBody.imageFiles?.isNotEmpty() == true -> "image"
                viewModel.postBody.videoFile != null -> "video"
                viewModel.postBody.quotedPost != null -> "quote"
                else -> "text"
            },
            "is_paid" to (post.data?.needUnlock == true),
            "price" to (post.data?.price?.toString() ?: "")
        )
    )
    viewModel.editingPostState.value = post.data
    // The composer resets to a blank body that keeps only the language.
    viewModel.postBody = CreatePostBody()
    viewModel.postBody.lang = SharedPrefsStore.instance.getLanguageCode()
    // A null created id is passed here as an empty string.
    if (collectionIds.isNotEmpty()) {
        viewModel.postRepository.addPostToCollections(
            post.data?.id ?: "",
            collectionIds
        )
    }
    viewModel.postEvents.emit(PostListItem(post.data, null))


    // Each inserted copy has price 0. With a feed of pinned A then B, a new unpinned N gives A, N,
    // B, while a new pinned P replaces A, giving P, B.
    if (post.data != null) {
        val list = ArrayList<PostModel>().apply {
            addAll(viewModel.posts)
        }
        // A pinned new post replaces an existing pinned first item, or goes to the top.
        if (post.data?.pinned == true) {
            if (list.firstOrNull()?.pinned == true) {
                list[0] = post.data!!.copy(price = 0)
            } else {
                list.add(0, post.data!!.copy(price = 0))
            }
        } else {
            if (viewModel.posts.
                    firstOrNull()?.pinned == true
            ) {
                list.add(
                    1,
                    post.data!!.copy(price = 0)
                )
            } else {
                list.add(
                    0,
                    post.data!!.copy(price = 0)
                )
            }
        }

        viewModel.setItems(list)
    }
}

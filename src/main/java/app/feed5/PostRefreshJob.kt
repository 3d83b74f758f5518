package app.feed5

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel
import app.avatar.ExoPlayerUtils

/**
 * Reloads one post by id and writes the fresh copy back at savedIndex, which must be a valid index
 * in postList or the assignment throws; a null model does nothing.
 */
internal suspend fun refreshPost(
        model: PostModel?, viewModel: PostFeedViewModel, onDone: () -> Unit, savedIndex: Int) {
  if (model == null) return
  // When productId is set, onDone runs right after findBySlug, but the function does not return,
  // so the detail reload below still happens.
  model.productId?.let {
    viewModel.session.findBySlug(it)
    onDone()
  }
  val postId = model.id ?: return

  val resp = viewModel.repository.getUserDetail(postId)
  val updated = resp.data
  if (updated != null) {
    val ch = updated.channel

    // Types 1 and 4 look the config up by the channel's slug, types 2 and 5 share the single
    // viewModel config, and other types get null.
    val donation =
        when (viewModel.feedType) {
          1 -> ch?.slug?.let { viewModel.donationConfigs[it] }
          2 -> viewModel.donationConfig
          4 -> ch?.slug?.let { viewModel.donationConfigs[it] }
          5 -> viewModel.donationConfig
          else -> null
        }
    viewModel.postList[savedIndex] = updated.copy(donationConfigModel = donation)
    // Publishing a toList snapshot gives collectors a new list instance rather than the mutable
    // postList itself.
    viewModel.postsFlow.value = viewModel.postList.toList()
  }
}

/**
 * Only balance entries whose currency equals "TVS" are checked; if none match, or the response has
 * no data, neither callback runs.
 */
internal suspend fun checkBalance(
        viewModel: PostFeedViewModel,
        price: Long,
        onPass: () -> Unit,
        onFail: () -> Unit) {
  val resp = viewModel.session.loadAll()
  val data = resp.data
  if (data != null) {
    data.balances?.forEach {
      if (it.amountCurrency == "TVS") {

        // An amount equal to price passes, so amount 100 with price 100 calls onPass.
        if (it.amount >= price) onPass.invoke() else onFail.invoke()
      }
    }
  }
}

/**
 * The repository result is ignored; every post with a matching id gets isBookmark set to false.
 */
internal suspend fun markPost(viewModel: PostFeedViewModel, id: String) {
  viewModel.repository.getPostById(id)
  val items =
      viewModel.postList.map { if (it.id == id) it.copy(isBookmark = false) else it }
  // The event is emitted before postList is replaced, and postsFlow is not updated here.
  viewModel.eventsFlow.emit(true)
  viewModel.postList.clear()
  viewModel.postList.addAll(items)
}

/**
 * Fetches the page for the current feedType, attaches donation configs, appends unseen posts, then
 * clears the loading and refreshing flags.
 */
internal suspend fun loadPosts(viewModel: PostFeedViewModel, page: Long) {
  val data: BaseListDataResponse<PostModel>? =
          when (viewModel.feedType) {
            1 -> {
              viewModel.repository.getPosts(page).data
            }
            2 -> {
              // Only the exact value "OLDEST" pages forward; any other sortOrder, including null,
              // pages backward.
              if (viewModel.sortOrder == "OLDEST") {
                (viewModel.repository.getChannelPostsAfter(
                                viewModel.feedKey ?: "",
                                page,
                                viewModel.filter)
                        .data)
              } else {
                (viewModel.repository.getChannelPostsBefore(
                                viewModel.feedKey ?: "",
                                page,
                                viewModel.filter)
                        .data)
              }
            }
            4 -> {
              (viewModel.repository.getPostsPage(10, before = page).data)
            }
            5 -> {
              (viewModel.repository.getUserPostsByTitle(
                              viewModel.feedKey ?: "",
                              viewModel.searchQuery ?: "",
                              10,
                              page,
                              "VIDEO")
                      .data)
            }
            6 -> {
              (viewModel.repository.getPostsByTitle(10, page, viewModel.searchQuery ?: "", "VIDEO").data)
            }

            else -> {
              (viewModel.repository.getLatestPosts(page, "VIDEO").data)
            }
          }
  // The next token is stored even when the response is null, which sets it to null.
  viewModel.nextPageToken = data?.next
  // Attach the donation config that matches the feed type
  val posts =
          data?.results?.map {
            // Types 2 and 5 take the shared config; 1 and 4 look it up by channel slug, with a
            // missing slug becoming the "" key; other types keep posts unchanged.
            if (viewModel.feedType == 2 || viewModel.feedType == 5) it.copy(
                    donationConfigModel = viewModel
                            .donationConfig) else if (viewModel.feedType == 1 || viewModel.feedType == 4) {
                val ch = it.channel

                val slug = ch?.slug ?: ""
                val donation = viewModel.donationConfigs[slug]
                if (donation != null) it.copy(donationConfigModel = donation)
                else {
                  try {
                    it.copy(donationConfigModel = null)
                  } catch (e: Exception) {
                    e.printStackTrace()
                    var map = viewModel.donationConfigs
                    map.put(slug, DonationConfigModel(isActive = false))
                    it
                  }
                }
              } else it
            }
  if (posts != null && posts.isNotEmpty()) {
    // Append only posts that are not already in the list
    val ids = viewModel.postList.mapNotNullTo(HashSet()) { it.id }
    // If postList holds ids a and b and the page returns a and c, only c is added.
    val newItems = posts.filter { model -> !ids.contains(model.id) }
    if (newItems.isNotEmpty()) {
      viewModel.postList.addAll(newItems)
      viewModel.postsFlow.value = viewModel.postList.toList()
    }
  }
  // These flags are reset even when the page was empty or all duplicates.
  viewModel.loadingFlow.value = false
  viewModel.refreshing = false
  viewModel.refreshData()
}

/**
 * Loads the first page for a scenario with the same donation mapping and de-duplication as
 * loadPosts, and also pre-caches the new posts.
 */
internal suspend fun loadFirstPage(viewModel: PostFeedViewModel, scenario: String) {
  val data =
          (viewModel.repository.getPostsByUser(scenario)
                  .data)
  viewModel.nextPageToken = data?.next
  val posts =
          data?.results?.map {
            if (viewModel.feedType == 2 || viewModel.feedType == 5) it.copy(
                    donationConfigModel = viewModel
                            .donationConfig) else if (viewModel.feedType == 1 || viewModel.feedType == 4) {
                val ch = it.channel
                val slug = ch?.slug ?: ""
                val donation = viewModel.donationConfigs[slug]
                if (donation != null) it.copy(donationConfigModel = donation)
                else {
                  try {
                    it.copy(donationConfigModel = null)
                  } catch (e: Exception) {
                    e.printStackTrace()
                    var map = viewModel.donationConfigs
                    map.put(slug, DonationConfigModel(isActive = false))
                    it
                  }
                }
              } else it
            }
  if (posts != null && posts.isNotEmpty()) {
    // Append only posts that are not already in the list
    val ids = viewModel.postList.mapNotNullTo(HashSet()) { it.id }
    val newItems = posts.filter { model -> !ids.contains(model.id) }
    if (newItems.isNotEmpty()) {
      // Pre-caching starts on the newly added posts only, before they are appended and published.
      ExoPlayerUtils.startPreCache(viewModel.safeScope(), newItems, false)
      viewModel.postList.addAll(newItems)
      viewModel.postsFlow.value = viewModel.postList.toList()
    }
  }

  // Unlike loadPosts, loadingFlow is left unchanged and refreshData is not called.
  viewModel.refreshing = false
}

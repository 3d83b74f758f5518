/*
 * Reloads the first page of image posts into PostViewModel from the feed source chosen by
 * retryCount. Every branch rebuilds pendingItems and publishes a snapshot through
 * balanceState.value, and some branches also store the next-page link in imageUrl. The channel
 * branch and the default branch fetch one post separately and keep it at the head of the list.
 * After any branch, load clears loadStarted and flagState and then calls downloadImage; if an API
 * call throws, that tail is skipped and the flags stay as they were.
 */
package app.feed6

import app.time.TimeUtils as TimeUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.PostModel
import java.util.Collections

/**
 * Holds no state of its own; every read and write goes to fields of the PostViewModel it is given.
 */
class PostPageLoader2(private val app: PostViewModel) {
    suspend fun load() {
        val api = app.dataSource
        // Replaces the list with a single page: it stores next in imageUrl and clears both
        // pendingItems and cache. A null response leaves imageUrl null, the list empty and an
        // empty list published.
        fun setResponseData(data: BaseListDataResponse<PostModel>?) {
            app.imageUrl = data?.next
            app.pendingItems.clear()
            app.cache.clear()
            app.pendingItems.addAll(data?.results ?: emptyList())
            app.balanceState.value = app.pendingItems.toList()
        }

        // Values 1, 2, 4, 5 and 6 select a specific source; 3 and any other value fall through to
        // the default feed.
        when (app.retryCount) {
            1 -> {
                val data =
                    api.getPosts(
                        (TimeUtils2.now()), type = "IMAGE"
                    ).data
                setResponseData(data)
            }

            2 -> {
                // donationConfig is nulled before the copies below, so donationConfigModel is
                // always null on the posts this branch builds.
                app.donationConfig = null
                val post = api.fetchPostPage(
                    app.imageName.orEmpty(),
                    "1",
                    0,
                    null,
                    null,
                    Collections.singletonList("IMAGE")
                ).data?.results?.firstOrNull()?.copy(
                    donationConfigModel = app.donationConfig
                )
                // Unless shareLink is "OLDEST", the page comes from getChannelPostsBefore at the
                // current time; otherwise fetchPostPage is called with "OLDEST", postId and 10.
                val response1 = (if (app.shareLink != "OLDEST")
                    api.getChannelPostsBefore(
                        app.imageName.orEmpty(),
                        TimeUtils2.now(),
                        app.postId,
                        "IMAGE"
                    ) else api.fetchPostPage(
                    app.imageName.orEmpty(),
                    "0",
                    10,
                    "OLDEST",
                    app.postId,
                    listOf("IMAGE")
                )).data
                val data = response1?.results?.map { it.copy(donationConfigModel = app.donationConfig) }
                app.imageUrl = response1?.next
                // Keep the pinned post at the top of the list
                if (post == null) {
                    // With no separate post and an empty page, old items are kept and only a
                    // pinned head is removed, for example [P, a, b] becomes [a, b].
                    if (data?.isNotEmpty() == true) {
                        app.pendingItems.clear()
                        app.pendingItems.addAll(data)
                    } else {
                        if (app.pendingItems.firstOrNull()?.pinned == true) {
                            app.pendingItems.removeAt(0)
                        }
                    }
                } else {
                    // With both a post and page results, the list becomes the post followed by the
                    // page, for example [post, a, b].
                    if (data?.isNotEmpty() == true) {
                        app.pendingItems.clear()
                        app.pendingItems.addAll(data)
                        app.pendingItems.add(0, post)
                    } else {
                        // Replaces the earlier pinned post at the head, or inserts the pinned
                        // post when the head is missing or not pinned.
                        if (app.pendingItems.firstOrNull()?.pinned == true) {
                            app.pendingItems.set(0, post)
                        } else {
                            app.pendingItems.add(0, post)
                        }
                    }
                }
                app.balanceState.value =
                    app.pendingItems.toList()
            }

            // Title search never touches imageUrl or cache, and null results simply empty the
            // list.
            6 -> {
                val data = api.getPostsByTitle(
                    10,
                    TimeUtils2.now(),
                    app.pageTitle,
                    "IMAGE"
                ).data?.results

                app.pendingItems.clear()
                app.pendingItems.addAll(data ?: emptyList())
                app.balanceState.value = app.pendingItems.toList()
            }

            // Unlike the title branches, this one goes through setResponseData, so the next link
            // and the cache are reset too.
            4 -> {
                val data =
                    api.getPostsPage(
                        10, "IMAGE",
                        null
                    ).data

                setResponseData(data)
            }

            5 -> {
                app.donationConfig = null
                // Same donationConfig rule as the channel branch: it is nulled first, so each
                // copied post carries null.
                val data = api.getUserPostsByTitle(
                    app.imageName.orEmpty(),
                    app.pageTitle,
                    10,
                    TimeUtils2.now(), "IMAGE"
                ).data?.results?.map { it.copy(donationConfigModel = app.donationConfig) }
                app.pendingItems.clear()
                app.pendingItems.addAll(data ?: emptyList())
                app.balanceState.value = app.pendingItems.toList()
            }
            else -> {
                // Default feed: getPostList supplies the post kept at the head, and getLatestPosts
                // supplies the rest of the list.
                val post =
                    api.getPostList(
                        "1",
                        "IMAGE"
                    ).data?.results?.firstOrNull()
                val data = api.getLatestPosts(
                    TimeUtils2.now(),
                    "IMAGE"
                ).data?.results


                if (post ==
                    null) {
                    if (data?.isNotEmpty() == true) {
                        app.pendingItems.clear()
                        app.pendingItems.addAll(data)
                    } else {
                        if (app.pendingItems.firstOrNull()?.pinned == true) {
                            app.pendingItems.removeAt(0)
                        }
                    }
                } else {
                    if (data?.isNotEmpty() == true) {
                        app.pendingItems.clear()
                        app.pendingItems.addAll(data)
                        app.pendingItems.add(0, post)
                    } else {
                        // Same rule as the pinned branch above.
                        if (app.pendingItems.firstOrNull()?.pinned == true) {
                            app.pendingItems.set(0, post)
                        } else {
                            app.pendingItems.add(0, post)
                        }
                    }
                }
                app.balanceState.value = app.pendingItems.toList()
            }
        }
        // Reached only when no request threw; the flags are reset before downloadImage starts.
        app.loadStarted = false
        app.flagState.value = false
        app.downloadImage()
    }
}

package app.share

import com.drasavio.android.model.ListFollowingModel

/**
 * Sends the selected ids in insertion order. onFinish runs only when the response has a url, and
 * otherwise nothing is called.
 */
suspend fun Presenter.shortLinkContinuation(onFinish: (shortLink: String) -> Unit) {
    channelRepository.updateFollowingList(ListFollowingModel(selectedIds.toList()))
        .data
        ?.url
        ?.let { onFinish(it) }
}

/*
 * Sends the chosen channel ids and passes the returned URL to onFinish. If data or url is missing,
 * onFinish is never called.
 */
package app.share

import app.remote.calls.FollowingListUpdater
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ListFollowingModel
import com.drasavio.android.model.ShortLinkModel

suspend fun Presenter.shortLinkContinuation(onFinish: (shortLink: String) -> Unit) {
    (channelRepository.safeApiCall { FollowingListUpdater(channelRepository, ListFollowingModel(selectedIds.toList()))() } as BaseResponse<ShortLinkModel>)
        .data
        ?.url
        ?.let { onFinish(it) }
}

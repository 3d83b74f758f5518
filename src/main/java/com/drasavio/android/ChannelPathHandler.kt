/*
 * Reacts to a channel result by logging it and starting a background request for the stored path
 * through the activity's view model. The request runs without a loading indicator, with its own
 * error and completion handlers, and reports to a callback built from game, id and activity.
 */
package com.drasavio.android

import com.drasavio.android.ui.MainActivity
import collections.PathCompletionHandler
import collections.PathErrorHandler
import collections.PathRequestCoroutine
import com.drasavio.android.model.ChannelInformModel
import app.base.BaseViewModel
import app.media.AppLogger

class ChannelPathHandler(
    private val path: String?,
    private val activity: MainActivity,
    private val game: String?,
    private val id: String?
) : (ChannelInformModel?) -> Unit {
    override fun invoke(pathSegment: ChannelInformModel?) {
        AppLogger.d("PATH GAME ------ path segment $pathSegment")
        // A null path skips the request entirely.
        path?.let {
            val viewModel = activity.getViewModel()
            val callback = GamePathCallback(game, id, activity)
            viewModel.launchInBackground(
                viewModel.createViewModelScope(
                    showLoading = false,
                    onException = PathErrorHandler(), onComplete = PathCompletionHandler,
                ),
                null,
                PathRequestCoroutine(viewModel, it, callback),
            )
        }
    }
}

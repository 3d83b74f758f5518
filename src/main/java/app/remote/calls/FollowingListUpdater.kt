package app.remote.calls

import com.drasavio.android.model.ListFollowingModel

/** Submits the following list model to the backend. */
internal class FollowingListUpdater(private val repository: ChannelTask, private val model: ListFollowingModel) {
    /**
     * Sends the model as is; the response is returned unchanged.
     */
    suspend operator fun invoke() = repository.api.saveFollowingList(model)
}

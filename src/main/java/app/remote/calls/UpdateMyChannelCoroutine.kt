package app.remote.calls

import com.drasavio.android.data.remote.body.UpdateMyChannelBody

/**
 * Sends the channel update body unchanged to the API.
 */
internal suspend fun updateMyChannel(
    repository: ChannelTask,
    updateBody: UpdateMyChannelBody,
) = repository.api.updateMyChannel(updateBody)

/** The call as an object, in the argument order its callers use. */
class UpdateMyChannelCoroutine(private val repository: ChannelTask, private val updateBody: UpdateMyChannelBody, completion: Any? = null) {
    suspend operator fun invoke() = updateMyChannel(repository, updateBody)
}

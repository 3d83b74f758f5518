package app.remote.calls

import com.drasavio.android.data.remote.body.UpdateMyChannelBody

/**
 * Sends the channel update body unchanged to the API.
 */
internal suspend fun updateMyChannel(
    repository: ChannelTask,
    updateBody: UpdateMyChannelBody,
) = repository.api.updateMyChannel(updateBody)

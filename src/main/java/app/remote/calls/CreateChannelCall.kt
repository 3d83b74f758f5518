/*
 * Each invoke passes the stored body to repository.api.createMyChannel and returns that call's
 * result unchanged.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateMyChannelBody

class CreateChannelCall(
    private val repository: ChannelTask,
    private val body: CreateMyChannelBody
) {
    suspend operator fun invoke() =
        repository.api.createMyChannel(body)
}

/*
 * Fetches the Fanbae challenge through the channel task's API.
 */
package app.remote.calls

internal suspend fun getChallenge(
    task: ChannelTask
) = task.api.getFanbaeChallenge()

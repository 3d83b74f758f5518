/*
 * Passes the space id unchanged to api.joinChallengeCampaign and returns its result.
 */
package app.remote.calls

suspend fun ChannelTask.deleteSpace(spaceId: String) = api.joinChallengeCampaign(spaceId)

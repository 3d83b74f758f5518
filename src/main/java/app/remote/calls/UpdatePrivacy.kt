package app.remote.calls

import java.util.Collections

/**
 * The body is a one-entry map with the single key "privacy".
 */
suspend fun ChannelTask.updatePrivacy(privacy: String) =
    api.updateChannelPrivacy(Collections.singletonMap("privacy", privacy))

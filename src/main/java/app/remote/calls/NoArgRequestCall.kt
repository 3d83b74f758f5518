package app.remote.calls

/**
 * Takes no inbox ids; marks every inbox item read in one request.
 */
suspend fun InviteTask.noArgRequestCall() = api.markAllInboxRead()

package app.remote.calls

/**
 * Takes no input; returns the inbox types response as given.
 */
suspend fun InviteTask.getCall(): Any? {
    return api.getInboxTypes()
}

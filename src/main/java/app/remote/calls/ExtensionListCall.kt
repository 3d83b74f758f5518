/*
 * Invoking returns the raw extension list from the owner's api.
 */
package app.remote.calls

class ExtensionListCall(
    private val owner: ChannelTask
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.fetchExtensionList()
    }
}

/*
 * Fetches the feature toggles of the channel with this name when invoked.
 */
package app.remote.calls

internal class LoadByNameLambda(
    private val name: String,
    private val store: SpaceRepository
) {
    suspend operator fun invoke() = store.api.getChannelFeatureToggles(name)
}

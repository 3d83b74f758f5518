/*
 * Fetches channel report contents from the PostTask API, sending no request arguments.
 */
package app.remote.calls

internal class RefreshAllLambda(
    private val repository: PostTask,

    completion: Any? = null) {
    suspend operator fun invoke() =
        repository.api.getChannelReportContents()
}

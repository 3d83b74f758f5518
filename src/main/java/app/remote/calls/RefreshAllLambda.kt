package app.remote.calls

/**
 * Needs only the repository; the request takes no parameters.
 */
internal class RefreshAllLambda(
    private val repository: PostTask,

    ) {
    suspend operator fun invoke() =
        repository.serviceRemote.getChannelReportContents()
}

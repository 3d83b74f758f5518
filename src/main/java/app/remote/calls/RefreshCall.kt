package app.remote.calls

class RefreshCall(
    private val postTask: PostTask
) {
    /**
     * Takes no arguments and returns the raw service result as Any.
     */
    suspend operator fun invoke(): Any {
        return postTask.apiService.getEventReportContents()
    }
}

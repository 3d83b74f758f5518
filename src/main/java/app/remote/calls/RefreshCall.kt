/*
 * Invoking it fetches event report contents from the PostTask api and returns them as Any.
 */
package app.remote.calls

class RefreshCall(
    private val postTask: PostTask, completion: Any? = null
) {
    suspend operator fun invoke(): Any {
        return postTask.api.getEventReportContents()
    }
}

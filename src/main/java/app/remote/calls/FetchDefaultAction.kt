/*
 * Invoke fetches the reply report contents through service.api, with no arguments.
 */
package app.remote.calls

class FetchDefaultAction(private val service: PostRepository) {
    suspend operator fun invoke() = service.api.getReplyReportContents()
}

/*
 * Holds page, size and type, then fetches that affiliate-program page on invoke; nulls pass
 * through.
 */
package app.remote.calls

internal class GetPagedLambda(
    private val repository: LiveTask,
    private val page: Int?,
    private val size: Int?,
    private val type: String
) {
    suspend operator fun invoke() = repository.api.getAffiliatePrograms(page, size, type)
}

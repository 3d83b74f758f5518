/*
 * Requests campaigns of four fixed types in one call through the image repository's API.
 */
package app.remote.calls

import app.remote.calls.ImageTask

class FetchWheelCategoriesLambda(private val repository: ImageTask) {
    suspend operator fun invoke() = repository.api.getCampaigns(listOf("LUCKY_WHEEL", "MILESTONE", "DAILY_GIFT", "AFFILIATE"))
}

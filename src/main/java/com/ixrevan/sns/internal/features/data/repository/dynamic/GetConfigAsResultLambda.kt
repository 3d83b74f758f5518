/*
 * Exposes the repository's config flow as a parameterless suspend function that awaits it, passing
 * along the onlyIfStale flag fixed at construction.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

internal class GetConfigAsResultLambda(
    private val repository: DataRepositoryImpl,
    private val onlyIfStale: Boolean
) : suspend () -> DynamicResponse<DynamicRepository.ConfigData> {

    override suspend fun invoke(): DynamicResponse<DynamicRepository.ConfigData> =
        repository.configFlow.await(onlyIfStale)
}

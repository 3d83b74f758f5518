/*
 * Exposes the repository's documents flow as a parameterless suspend function; each call awaits it
 * with the onlyIfStale value chosen when the lambda was built.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.ApiResponse

internal class GetRequiredIdDocStatusLambda(
    private val repository: DataRepositoryImpl,
    private val onlyIfStale: Boolean
) : suspend () -> DynamicResponse<ApiResponse> {

    override suspend fun invoke(): DynamicResponse<ApiResponse> =
        repository.documentsFlow.await(onlyIfStale)
}

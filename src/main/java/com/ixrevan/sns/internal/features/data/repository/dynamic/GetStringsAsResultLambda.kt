/*
 * Suspend function that awaits the repository's strings flow, always passing false instead of a
 * caller-chosen flag.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

internal class GetStringsAsResultLambda(
    private val repository: DataRepositoryImpl
) : suspend () -> DynamicResponse<DynamicRepository.DynamicStrings> {

    override suspend fun invoke(): DynamicResponse<DynamicRepository.DynamicStrings> =
        repository.stringsFlow.await(false)
}

/*
 * Checks whether any subscription packages exist and, when a local space is present, saves the
 * channel response as a space entity carrying that flag; runCatching wraps the result.
 */
package app.remote.calls

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelInformModel

internal suspend fun loadSpaceRelationship(
    repository: SpaceRepository,
    localSpace: SpaceView?,
    response: ChannelInformModel,
) = runCatching {
    // If the data is some other type, the cast throws and runCatching returns a failure.
    val subscriptionPackageList =
        (repository.safeApiCall { fetchPage(repository) }
            .data as BaseListDataResponse<*>?)?.results
    val isEmptyTier = subscriptionPackageList.isNullOrEmpty()
    if (localSpace != null) {
        repository.database.spaceDao().saveSpaceEntity(
            response.parseSpaceRelationShipEntity(
                null,
                isEmptyTier,
                true
            )
        )
    }
    // True only when at least one package came back.
    !isEmptyTier
}

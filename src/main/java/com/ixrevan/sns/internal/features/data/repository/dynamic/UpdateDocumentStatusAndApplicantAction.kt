/*
 * Refreshes applicant or action data together with document status, and signals a config reload
 * when the level name changes. It reads the cached level, then runs both refreshes concurrently in
 * the given scope and waits for both. It re-reads the level and emits to the config flow only when
 * the new level is non-null and differs. Afterwards it triggers the update data flow, and any
 * failure along the way is logged and swallowed.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.internal.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class UpdateDocumentStatusAndApplicantAction(
    private val repo: ApplicantDataRepository,
    private val scope: CoroutineScope,
    private val isAction: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        var level: String? = null
        try {
            val documents = repo.documentsFlow.fetch(skipCache = false).data
            level = documents?.levelName
            awaitAll(
                scope.async {
                    if (isAction) repo.actionFlow.refresh() else repo.applicantFlow.refresh()
                },
                scope.async {
                    repo.documentsFlow.refresh()
                }
            )

            val newLevel = repo.documentsFlow.fetch(skipCache = false).data?.levelName
            // For example, level "A" becoming null gives false, while null becoming "B" gives
            // true.
            val levelChanged: Boolean = newLevel != level && newLevel != null
            CoreLogger.debug("DataRepository", "level changed $levelChanged")
            if (levelChanged) {
                repo.configFlow.emit(true)
            }
            repo.invokeUpdateDataFlow()
        } catch (t: Throwable) {
            CoreLogger.debug("DataRepository", "updateDocumentStatusAndApplicant: isAction=$isAction, update error ${t.message}")
            Logger2.v("DataRepository", "update exception: $t")
        }
    }
}

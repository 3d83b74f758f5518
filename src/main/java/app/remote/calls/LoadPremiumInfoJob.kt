package app.remote.calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.prefs.SharedPrefsStore
import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TeviPremiumInfoModel

suspend fun loadPremiumInfoJob(userRepo: SpaceRepository): TeviPremiumInfoModel? {
    var teviPremiumInfoModel: TeviPremiumInfoModel? = null

    // The DAO blocks, so it runs off the main thread as Room's suspending queries do.
    val premiumInfoEntity = withContext(Dispatchers.IO) {
        userRepo.database.userDao().queryPremium(SharedPrefsStore.instance.getUserUid())
    }

    // A still valid cached premium entry is used as is; otherwise it is fetched and cached again.
    if (premiumInfoEntity != null && !premiumInfoEntity.isExpired() && premiumInfoEntity.isPremium()) {

        // Rebuilt from the cached entity; the last two fields are left null because the entity
        // does not supply them.
        teviPremiumInfoModel = TeviPremiumInfoModel(
            premiumInfoEntity.premiumStatus,
            premiumInfoEntity.userId.toString(),
            premiumInfoEntity.premiumExpirationDate,
            null,
            null
        )
        val expiresAt = teviPremiumInfoModel.expiresAt
        // A missing expiry is stored as 0L; the premium flag is recomputed from the model, not
        // copied from the entity.
        SharedPrefsStore.instance.setUpgradeCurrentPremium(expiresAt ?: 0L, teviPremiumInfoModel.checkPremium())


    } else {
        try {

            // A missing entity, an expired one or a non-premium one all come here, so a
            // non-premium user always triggers a remote fetch.
            val premiumData = userRepo.fetchRemotePremium().data
            premiumData?.parseToEntity()?.let {
                withContext(Dispatchers.IO) { userRepo.database.userDao().upsertPremium(it) }
            }

            // Null data leaves the premium flag false and the expiry 0L.
            val premiumResult = premiumData?.checkPremium().toBooleanOrFalse()
            SharedPrefsStore.instance.setUpgradeCurrentPremium(premiumData?.expiresAt ?: 0L, premiumResult)
            return premiumData
        } catch (e: Exception) {
            // Failures are swallowed; the function then returns null.
            e.printStackTrace()

        }
    }


    return teviPremiumInfoModel
}

/** The call as an object, in the argument order its callers use. */
class LoadPremiumInfoJob(private val userRepo: SpaceRepository, completion: Any? = null) : suspend (CoroutineScope) -> TeviPremiumInfoModel? {
    override suspend fun invoke(scope: CoroutineScope) = loadPremiumInfoJob(userRepo)
}

/** Fetches the signed-in user's premium info from the server. */
@Suppress("UNCHECKED_CAST")
suspend fun SpaceRepository.fetchRemotePremium() =
    safeApiCall { api.getMyPremiumInfo() } as BaseResponse<TeviPremiumInfoModel>

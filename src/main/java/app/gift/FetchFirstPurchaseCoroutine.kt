/*
 * Reads the first campaign's isFirstStarPurchase flag and stores it in isFirstStarPurchaseState
 * before emitting it on firstPurchaseFlow, then runs onDone. Missing data, empty results or a null
 * flag reach toBooleanOrFalse as null.
 */
package app.gift

import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.GamifyViewerCampaignModel

suspend fun ItemViewModel.fetchFirstPurchase(onDone: (() -> Any?)?) {
    val firstStarPurchase = (profileFetcher.fetchProfile() as BaseResponse<BaseListDataResponse<GamifyViewerCampaignModel>>).data?.results?.getOrNull(0)?.isFirstStarPurchase
    val isFirstPurchase = firstStarPurchase.toBooleanOrFalse()
    isFirstStarPurchaseState = isFirstPurchase
    firstPurchaseFlow.emit(isFirstPurchase)
    onDone?.invoke()
}

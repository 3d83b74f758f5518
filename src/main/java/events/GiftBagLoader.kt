/*
 * Fetches the gift bag for a language and publishes its state. loadingState becomes true when
 * there is no data or the gift list is empty. errorState takes the total amount, with "0" when it
 * is absent. The gifts are passed to onSuccess.
 */
package events

import app.remote.calls.StringQueryJob
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.GiftBagModel
import com.drasavio.android.model.GiftBagPackageModel

suspend fun EventListViewModel.loadGiftBag(
    languageCode: String,
    onSuccess: ((giftBag: List<GiftBagPackageModel>?) -> Unit)?
) {
    val giftBag = (repository.safeApiCall { StringQueryJob(repository, languageCode).run() } as BaseResponse<GiftBagModel>).data
    if (giftBag == null) {
        loadingState.value = true
        return
    }
    // Empty list gives true; a null list gives false, because null == true is false.
    loadingState.value = (giftBag.gifts?.isEmpty() == true)
    errorState.value = (giftBag.totalGrossAmount ?: "0")
    // onSuccess is skipped when gifts is null but still called for an empty list.
    giftBag.gifts?.let { gifts ->
        onSuccess?.invoke(gifts)
    }
}

package app.subscription

import app.base.BaseViewModel
import app.remote.calls.EventApi
import app.remote.calls.bodyOrThrow
import app.remote.calls.checkMembershipOut
import app.remote.calls.hasChannelAccess
import com.drasavio.android.model.SubCheckCreateModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.TierPriceModel
import kotlinx.coroutines.CoroutineScope

// The membership-package sheet's calls on ModerationViewModel (MembershipPackagesFragment), each a
// thin call of the package's own job or repository call; callbacks run on the view model's scope.

/** Whether the user holds a subscription of the channel: onResult(true, subscribed), or (false, false) if the call fails. */
fun ModerationViewModel.getChannelSubscription(channelSlug: String, onResult: (Boolean, Boolean) -> Unit) {
    val block: suspend CoroutineScope.() -> Unit = {
        val subscribed = runCatching { tierService.hasChannelAccess(channelSlug) }
        onResult(subscribed.isSuccess, subscribed.getOrDefault(false))
    }
    BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, null), null, block)
}

/** Loads the channel's membership packages (PackageListLoader) into [ModerationViewModel.subPackageList], then hands them to onResult. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ModerationViewModel.getSubscribedPackages(channelSlug: String, channelId: String, onResult: (List<SubPackageNewModel>?) -> Unit) {
    val loader = PackageListLoader(this, channelSlug, { list ->
        val packages = list as List<SubPackageNewModel>?
        subPackageList.value = packages.orEmpty()
        onResult(packages)
    }, null)
    BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, null), null, loader)
}

/**
 * Subscribes to the package at its star price, as subscribeToTier does (BalanceCheckLoader: a star
 * price above the star balance ends in onError(null)); a package without a price is checked out with
 * an empty price id. onSuccess gets the checkout; a failed call gives onError its message.
 */
fun ModerationViewModel.subscribePackage(
    channelId: String,
    packageId: String,
    amount: TierPriceModel?,
    eventCode: String,
    onSuccess: (SubCheckCreateModel?) -> Unit,
    onError: (String?) -> Unit
) {
    val viewModel = this
    val block: suspend CoroutineScope.() -> Unit = {
        if (amount != null) {
            BalanceCheckLoader(amount, viewModel, channelId, packageId, eventCode, { onSuccess(it as SubCheckCreateModel?) }, { _, _, _ -> onError(null) }, null).invoke(this)
        } else {
            onSuccess((repository as EventApi).checkMembershipOut(channelId, packageId, "", eventCode).bodyOrThrow().data)
        }
    }
    val onFailure: (Throwable) -> Unit = { onError(it.message) }
    BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, onFailure), null, block)
}

/**
 * Buys the package at its star price with no event (BalanceCheckLoader: a star price above the star
 * balance gives onLowBalance the slug, package id and price); a package without a price is checked
 * out with an empty price id. onSubscribed gets the checkout, after [ModerationViewModel.subscribedFlow] turns true.
 */
fun ModerationViewModel.selectPackage(
    channelSlug: String,
    packageId: String,
    starPrice: TierPriceModel?,
    onSubscribed: (Any?) -> Any?,
    onLowBalance: (Any?, Any?, Any?) -> Any?
) {
    val viewModel = this
    val subscribed: (Any?) -> Any? = { checkout ->
        subscribedFlow.value = true
        onSubscribed(checkout)
    }
    val block: suspend CoroutineScope.() -> Unit = {
        if (starPrice != null) {
            BalanceCheckLoader(starPrice, viewModel, channelSlug, packageId, "", subscribed, onLowBalance, null).invoke(this)
        } else {
            subscribed((repository as EventApi).checkMembershipOut(channelSlug, packageId, "", "").bodyOrThrow().data)
        }
    }
    BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, null), null, block)
}

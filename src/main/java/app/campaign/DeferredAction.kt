/*
 * A zero-argument function object whose kind picks one branch; each branch casts target to the
 * type it expects and acts on it. Most branches return Unit; kind 1 returns null; kinds 6, 11, 18
 * and 20 return a parent fragment; any kind outside 0 to 28 returns a formatted description
 * string. No state is kept between calls, so invoking twice repeats the action.
 */
package app.campaign

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import app.base.BaseViewModel
import app.cashout.ui.CashOutFragment
import app.cashout.ui.PppInfoFragment
import app.channel2.SpaceEditViewModel
import app.chat2.ChatFragment
import app.chat2.ConversationTabFragment
import app.chat2.UnreadConversationTabFragment
import app.space.detail.CollectionsEventTracker
import app.diffing.PostListFragment
import app.donation.ui.DonationFormFragment
import app.donation.ui.DonationFragment
import app.media.AppIconManager
import app.media.ScreenTheme
import miniapp.AmountConfirmFragment
import miniapp.MiniAppPagerFragment
import app.premium.PurchaseErrorHandler as ErrorCallback
import app.notifications.NotificationSettingsFragment
import app.notifications.NotificationTypeDialog
import app.premium.GiftPremiumViewModel
import app.premium.loadProductDetailsCoroutine
import app.premium.NoOpErrorCoroutine
import app.premium.pendingTransactionsCoroutine
import app.premium.PremiumDetailBottomSheet
import app.premium.PremiumPackagesLoader
import app.premium.PremiumViewModel
import app.premium.PurchaseErrorHandler
import app.prefs.SharedPrefsStore
import app.ui.binding.ChannelBinding
import app.ui.binding.EditFormBinding9 as EditFormBinding
import app.ui.binding.MenuItemBinding2
import app.ui.binding.RecyclerBaseBinding
import app.ui.binding.VideoFeedBinding2 as VideoFeedBinding
import app.wallet.PayoutOptionsFragment
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity
import com.drasavio.android.ui.login.BannedAccountFragment
import com.drasavio.android.ui.login.OnboardingFragment
import kotlinx.coroutines.launch
import inbox.InboxViewModel
import inbox.NotificationListFragment
import java.util.Locale
import login.ActionOnboardingToMainViewer
import web.WebViewIntents

// Callback shared by several screens; [kind] selects the action that is run on [target].
class DeferredAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * A target of the wrong type makes the as cast throw ClassCastException at call time, not when
     * the object is built.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as CampaignListFragment).viewModel.loadNextPage()
                Unit
            }
            // The only branch that returns null instead of Unit.
            1 -> {
                (target as ComponentActivity).reportFullyDrawn()
                null
            }
            2 -> {
                (target as DonationFragment).viewModel.loadNextPage()
                Unit
            }
            3 -> {
                // Kind 3 reads both inputs as text; when editText2 does not hold a whole number,
                // nothing is submitted and the dialog is still dismissed.
                val confirmFragment = target as DonationFormFragment
                val onSubmit = confirmFragment.onSubmit
                // toIntOrNull turns "12" into 12, while "12.5", blank text or a number past Int
                // range such as "2147483648" give null.
                val amount = (confirmFragment.binding as EditFormBinding).editText2?.text.toString().toIntOrNull()
                if (onSubmit != null && amount != null) {
                    onSubmit.invoke(
                        amount,
                        (confirmFragment.binding as EditFormBinding).editText1?.text.toString()
                    )
                }
                // Runs whether or not onSubmit was called, so the dialog closes on invalid input
                // too.
                confirmFragment.dismissAllowingStateLoss()
                Unit
            }
            4 -> {
                (target as PostListFragment).getViewModel().loadNextIfIdle()
                Unit
            }
            5 -> {
                (target as CashOutFragment).getViewModel().loadNextPage()
                Unit
            }
            // Returns the parent fragment, or the PppInfoFragment itself when it has no parent;
            // kinds 11, 18 and 20 follow the same pattern.
            6 -> (target as PppInfoFragment).parentFragment ?: target
            7 -> {
                // Hides the right panel and shows the root layout, in that order.
                val binding = target as RecyclerBaseBinding
                binding.rightPanel.setVisibility(View.GONE)
                binding.rootLayout.setVisibility(View.VISIBLE)
                Unit
            }
            8 -> {
                val context = (target as MainApplication).getApplicationContext()
                // valueOf throws IllegalArgumentException when the saved name matches no
                // ScreenTheme constant.
                val savedIcon = ScreenTheme.valueOf(AppIconManager.getSavedIconName())
                // Work is done only when the current launcher icon differs from the saved one.
                if (AppIconManager.getCurrentIcon(context).name != savedIcon.name) {
                    AppIconManager.saveIconVariant(savedIcon)
                    val packageManager = context.getPackageManager()
                    val packageName = context.getPackageName()
                    val components = AppIconManager.variantAliases
                    // Every alias is disabled first, including the wanted one, so that exactly
                    // that alias is enabled again below.
                    for (componentName in components.values) {
                        AppIconManager.setComponentEnabled(context = context, packageName = packageName, packageManager = packageManager, alias = componentName, enabled = false)
                    }
                    AppIconManager.setComponentEnabled(
                        context = context,
                        packageName = packageName,
                        packageManager = packageManager,
                        alias = components.getValue(savedIcon),
                        enabled = true
                    )
                }
                Unit
            }
            9 -> {
                (target as VideoFeedBinding).videoList.scrollToPosition(0)
                Unit
            }
            10 -> {
                (target as CollectionsEventTracker).getViewModel().trackView()
                Unit
            }
            11 -> (target as ChatFragment).parentFragment ?: target
            12 -> {
                // Schedules the runnable on the main looper 24 ms later and returns at once; the
                // action then runs on the main thread whichever thread called invoke.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(target as ConversationTabFragment, 23), 24L)
                Unit
            }
            13 -> {
                // Same delayed main-thread scheduling as kind 12, for the unread tab.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(target as UnreadConversationTabFragment, 24), 24L)
                Unit
            }
            14 -> {
                (target as (Boolean) -> Any?).invoke(true)
                Unit
            }
            15 -> {
                (target as PayoutOptionsFragment).getViewModel().loadBalance()
                Unit
            }
            16 -> {
                val result = Intent()
                result.putExtra("result", "succeeded")
                val activity = target as AddStripePayoutMethodActivity
                // setResult comes before finish so that the caller receives result code 1000 and
                // the "succeeded" extra.
                activity.setResult(1000, result)
                activity.finish()
                Unit
            }
            17 -> {
                val notificationListFragment = target as NotificationListFragment
                (notificationListFragment.getViewModel() as InboxViewModel).refresh()
                notificationListFragment.dismissAllowingStateLoss()
                Unit
            }
            18 -> (target as NotificationSettingsFragment).parentFragment ?: target
            19 -> {
                (target as MenuItemBinding2).menuItem.performClick()
                Unit
            }
            20 -> (target as NotificationTypeDialog).parentFragment ?: target
            21 -> {
                val bannedAccountFragment = target as BannedAccountFragment
                // Opens the support page through the intent built from the fragment's context.
                bannedAccountFragment.startActivity(WebViewIntents.supportIntent(bannedAccountFragment.requireContext()))
                Unit
            }
            22 -> {
                val onboardingFragment = target as OnboardingFragment
                val spaceSource = (onboardingFragment.viewModel.value as SpaceEditViewModel).spaceSource
                val userUid = SharedPrefsStore.userUid
                // The user id goes into spaceSource and the inbox-loading flag is raised before
                // navigation starts.
                spaceSource.value = userUid
                onboardingFragment.mainViewModel.value.isInboxLoading = true
                onboardingFragment.handleDirectionNavigation(ActionOnboardingToMainViewer(0, false, false), true)
                Unit
            }
            23 -> {
                (target as MiniAppPagerFragment).dismissAllowingStateLoss()
                Unit
            }
            24 -> {
                val amountConfirmFragment = target as AmountConfirmFragment
                amountConfirmFragment.startActivity(WebViewIntents.termsIntent(amountConfirmFragment.requireContext()))
                Unit
            }
            25 -> {
                val giftViewModel = target as GiftPremiumViewModel
                // Two separate scopes are created and each launch starts independently, so product
                // details and pending transactions load concurrently, each with its own error
                // callback.
                BaseViewModel.createViewModelScope(giftViewModel, false, null, ErrorCallback(28), 31).launch { giftViewModel.loadProductDetailsCoroutine() }
                BaseViewModel.createViewModelScope(giftViewModel, false, NoOpErrorCoroutine(2, null), ErrorCallback(27), 15).launch { giftViewModel.pendingTransactionsCoroutine() }
                Unit
            }
            26 -> {
                (target as PremiumDetailBottomSheet).dismissAllowingStateLoss()
                Unit
            }
            27 -> {
                (target as ChannelBinding).actionButton.performClick()
                Unit
            }
            28 -> {
                val premiumViewModel = target as PremiumViewModel
                // Loads the premium packages in a new view-model scope.
                BaseViewModel.createViewModelScope(premiumViewModel, false, null, PurchaseErrorHandler(7), 31).launch { PremiumPackagesLoader(premiumViewModel).load() }
                // Every branch from 0 to 28 ends here or returns its own value.
                Unit
            }
            else -> String.format(
                Locale.US,
                "%s/%s (Android %s; %s; %s %s; %s ;)",
                "Example-Android",
                "3.36.5",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.BRAND,
                Build.DEVICE,
                Locale.getDefault().getLanguage()
            )
        }
    }
}

/*
 * Shows the account menu for a logged-in user. Once data is ready, it fills the header from stored
 * channel preferences and starts lifecycle-bound collectors on the account, space and
 * identification view models. It also sends every registered menu view through one click handler
 * that opens dialogs, sheets or full-screen fragments. Header colors follow the premium flag and
 * are reapplied when navigation result 100 arrives. onResume registers the event receiver and the
 * account view model as a preferences listener, and onPause removes both, so the two methods must
 * stay paired.
 */
package app.account

import app.feed.MixedItemAdapter
import app.analytics.AnalyticsFragment
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.wallet.WalletFragment
import app.base.BaseFragment
import app.adapters.ToggleSettingsFragment as ChannelSettingsFragment
import app.settings.AppearanceDialogFragment
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.IdentificationStatusModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.SpaceModel
import binding.FragmentMenuNewBinding
import app.payout.SpaceDonationSettingsFragment
import app.dialog3.ViewModelResolver
import V8.FollowListFragment
import app.ui.helpers.AppUtils
import app.feature.helpers.AppHelpers
import identification.IdentificationDialogFragment
import identification.IdentificationViewModel
import imageloading.loadImage
import kotlinx.coroutines.launch
import language.LanguageDialog
import app.ui.helpers.copyToClipboard
import app.profile.ui.ProfileInfoFragment
import app.model3.AppLocale
import app.membership.SubMemberTabsFragment
import app.social.SocialFeedFragment as MenuLinkFragment
import mcn.McnInfoDialog
import miniapp.MiniAppHelper
import app.notifications.SettingsNotificationFragment
import ui.fragment.ViewModelStoreOwnerProvider
import app.notifications.NotificationSettingsFragment
import app.prefs.SharedPrefsStore
import app.premium.PremiumFragment
import app.receiver.EventReceiver as FragmentEventReceiver
import app.remote.calls.TokenRepository
import app.paging.LanguageFragment
import app.privacy.SettingsViewModel
import app.event3.SpaceViewModel
import app.post3.ViewModelStoreLambda
import app.avatar.AvatarVideoBinder2
import app.lifecycle.ViewModelUtils
import app.home.jobs.VideoFeedFragment
import app.wallet.WalletUtils
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The fragment is its own View.OnClickListener, so the menu views registered in onDataReady share
 * one onClick. There the branch is picked by comparing the clicked view's id with each binding
 * view's id.
 */
class ProfileMainFragment : BaseFragment<FragmentMenuNewBinding, AccountViewModel>(), View.OnClickListener {

    /**
     * Returns before any view is touched when the session store reports no login, so a logged-out
     * user gets no listeners, collectors or adapter. The session store must be a TokenRepository,
     * or the cast throws.
     */
    override fun onDataReady() {
        val sessionStore = getViewModel().sessionStore
        if (!((sessionStore as TokenRepository).isLoggedIn)) {
            return
        }

        // Colors are set before the data load and header text, so the header already matches the
        // stored premium flag when it is filled.
        applyThemeColors()

        getViewModel().loadData()
        getBinding2().apply {
            // Each header value is read straight from the preferences with an empty default. A
            // missing key shows empty text rather than failing.
            val avatarUrl =
                SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_AVATAR", "") as String
            avatarView.setAvatar(avatarUrl)

            // The MCN button and its info view share one rule: both are visible only when the
            // stored channel MCN is non-null, and otherwise gone.
            mcnButton.visibility =
                if (SharedPrefsStore.instance.getChannelMcn() !== null) View.VISIBLE else View.GONE
            mcnInfoView.visibility =
                if (SharedPrefsStore.instance.getChannelMcn() !== null) View.VISIBLE else View.GONE

            // Runs only while the fragment is at least STARTED and stops below it. A second
            // collector further down also reads currencyState, for the currency label.
            ViewModelUtils.collectWithLifecycle(this@ProfileMainFragment, getViewModel().currencyState,
                Lifecycle.State.STARTED, TextUpdateSuspend(this, null))

            // The profile header uses ClickActionListener with code 0 rather than onClick, so it
            // has no branch in the when below.
            profileHeader.setOnClickListener(ClickActionListener(this@ProfileMainFragment, 0))

            val channelName =
                SharedPrefsStore.instance.getPrefs().getString("key_channel_name", "") as String
            channelNameText.setText(channelName)

            val channelSlug =
                SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_SLUG", "") as String
            // The text view gets the slug with an "@" prefix, so "abc" is shown as "@abc". The
            // space view model's slugState gets the bare "abc".
            val finalSlug = "@" + channelSlug
            channelSlugText.setText(finalSlug)
            spaceViewModel.slugState.value = channelSlug

            val verifiedImg =
                SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_VERIFIED_IMG", "")
            // The badge is hidden when the stored image is null or empty. loadImage is still
            // called in both cases.
            verifiedBadge.visibility = if (!verifiedImg.isNullOrEmpty()) View.VISIBLE else View.GONE
            verifiedBadge.loadImage(verifiedImg)

            // A missing user id falls back to 0L, so the row then shows "ID: 0".
            val channelId = SharedPrefsStore.instance.getValue(
                "KEY_USER_UID", 0L)

            val channelIdStr = channelId.toString()
            val idDisplay = "ID: $channelIdStr"
            userIdText.setText(idDisplay)

            // Copies only the bare number string, without the "ID: " prefix, to the clipboard.
            userIdButton.setOnClickListener { copyToClipboard(requireContext(), channelIdStr) {} }

            ViewModelUtils.collectInLifecycle(this@ProfileMainFragment, getViewModel().currencyState,
                Lifecycle.State.STARTED) { CurrencyLabelJob(it, this) }

            // Collects the space state with both the binding and the fragment. Per the field doc
            // below, this collector is also what loads follow requests once.
            ViewModelUtils.collectWithLifecycle(
                this@ProfileMainFragment, spaceViewModel.spaceState, Lifecycle.State.STARTED,
                SpaceVisibilitySuspend(this, this@ProfileMainFragment, null))

            // Every view registered here needs a matching branch in onClick. Without one, a tap
            // only sends the close-drawer broadcast and does nothing else.
            balanceButton.setOnClickListener(this@ProfileMainFragment)
            walletButton.setOnClickListener(this@ProfileMainFragment)
            balanceValueButton.setOnClickListener(this@ProfileMainFragment)
            premiumButton.setOnClickListener(this@ProfileMainFragment)
            premiumPlanButton.setOnClickListener(this@ProfileMainFragment)
            identificationButton.setOnClickListener(this@ProfileMainFragment)
            analyticsButton.setOnClickListener(this@ProfileMainFragment)
            requestButton.setOnClickListener(this@ProfileMainFragment)
            followListButton.setOnClickListener(this@ProfileMainFragment)
            languageButton.setOnClickListener(this@ProfileMainFragment)
            displayLanguageButton.setOnClickListener(this@ProfileMainFragment)
            donationButton.setOnClickListener(this@ProfileMainFragment)
            subMemberButton.setOnClickListener(this@ProfileMainFragment)
            videoFeedButton.setOnClickListener(this@ProfileMainFragment)
            menuLinkButton.setOnClickListener(this@ProfileMainFragment)
            notificationSettingsButton.setOnClickListener(this@ProfileMainFragment)
            spaceDonationButton.setOnClickListener(this@ProfileMainFragment)
            chatThemeButton.setOnClickListener(this@ProfileMainFragment)
            walletSettingsButton.setOnClickListener(this@ProfileMainFragment)
            activeMenuButton.setOnClickListener(this@ProfileMainFragment)
            notificationPreferencesButton.setOnClickListener(this@ProfileMainFragment)
            channelSettingsButton.setOnClickListener(this@ProfileMainFragment)
            headerView.setOnClickListener(this@ProfileMainFragment)
            mcnButton.setOnClickListener(this@ProfileMainFragment)
            walletShortcutButton.setOnClickListener(this@ProfileMainFragment)
            walletShortcutRow.setOnClickListener(this@ProfileMainFragment)
            walletOverviewButton.setOnClickListener(this@ProfileMainFragment)
            walletOverviewRow.setOnClickListener(this@ProfileMainFragment)
            walletScreenButton.setOnClickListener(this@ProfileMainFragment)
        }

        // Taps on list items go through ModelClickHandler with code 0 rather than onClick.
        val mixedAdapter = MixedItemAdapter(3) { ModelClickHandler(this, 0).invoke(it) }
        getBinding2().menuList.adapter = mixedAdapter

        // Each emission of active menu items passes through ActiveMenuFilterJob into the adapter
        // created just above, so the adapter must exist before this collector starts.
        ViewModelUtils.collectInLifecycle(this@ProfileMainFragment, getViewModel().activeMenuItemsState,
            Lifecycle.State.STARTED) { ActiveMenuFilterJob(it, mixedAdapter) }

        // avatarState holds a single menu item that MenuItemBindJob binds. The activeMenuButton
        // branch in onClick reads the same state's current value.
        ViewModelUtils.collectInLifecycle(
            this@ProfileMainFragment, getViewModel().avatarState, Lifecycle.State.STARTED) {
            MenuItemBindJob(it, this) }

        // Asks for fresh identification data before collecting countryFlow. The button text is
        // cleared first, so no stale level shows until the first status arrives.
        IdentificationViewModel.refreshData(identificationViewModel)

        getBinding2().apply {
            ViewModelUtils.setItemText(identificationButton, "")
            ViewModelUtils.collectInLifecycle(this@ProfileMainFragment,
                identificationViewModel.countryFlow, Lifecycle.State.STARTED) {
                // Each emission is cast to a nullable IdentificationStatusModel, so a null status
                // still reaches the job.
                IdentificationLevelJob(it as IdentificationStatusModel?, this, this@ProfileMainFragment) }
        }

        getBinding2().apply {
            val savedLanguage =
                SharedPrefsStore.instance.getPrefs().getString("setting_display_language", "") as String
            // An empty saved language falls back to the English locale code: "" shows
            // AppLocale.ENG.code, while a saved value is shown unchanged.
            val resolved =
                if (savedLanguage.isEmpty()) AppLocale.ENG.code else savedLanguage
            ViewModelUtils.setItemText(displayLanguageButton, resolved)

            // Like the profile header, the more button uses ClickActionListener, with code 1, and
            // is not handled in onClick.
            moreButton.setOnClickListener(ClickActionListener(this@ProfileMainFragment, 1))
        }
    }

    /**
     * Only request code 100 reapplies the header colors. The data argument is ignored, and any
     * other code does nothing.
     */
    override fun onNavigationResult(requestCode: Int, data: Any?) {
        if (requestCode == 100) {
            applyThemeColors()
        }
    }

    /**
     * Reads the premium flag on every call. Both branches set headerView, headerIcon and the three
     * texts, so switching premium on or off overwrites every header color. Premium uses a
     * background resource, while the other case uses a plain background color.
     */
    fun applyThemeColors() {
        getBinding2().apply {
            val isPremium = SharedPrefsStore.instance.isPremium()
            if (isPremium) {
                headerView.setBackgroundResource(2131231744)
                channelNameText.setTextColor(ContextCompat.getColor(requireContext(), 2131101125))
                channelSlugText.setTextColor(ContextCompat.getColor(requireContext(), 2131099749))
                userIdText.setTextColor(ContextCompat.getColor(requireContext(), 2131101125))
                headerIcon.setColorFilter(ContextCompat.getColor(requireContext(), 2131101125))
            } else {
                headerView.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131100135))
                headerIcon.setColorFilter(ContextCompat.getColor(requireContext(), 2131100189))
                channelNameText.setTextColor(ContextCompat.getColor(requireContext(), 2131100238))
                channelSlugText.setTextColor(ContextCompat.getColor(requireContext(), 2131100228))
                userIdText.setTextColor(ContextCompat.getColor(requireContext(), 2131100238))
            }
        }
    }

    /**
     * BaseFragment's calls to getViewModel all receive the same lazily created profileViewModel.
     */
    override fun getViewModel(): AccountViewModel = profileViewModel

    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    val eventReceiver: FragmentEventReceiver = FragmentEventReceiver(this, 6)

    /**
     * Created on first access through createViewModelLazy. The factory producer is built on the
     * same owner producer that supplies the view model store.
     */
    private val profileViewModel: AccountViewModel by run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 11)
        val factoryProducer = ViewModelResolver(9, this, ownerProducer)
        ViewModelUtils.createViewModelLazy(
            this, AccountViewModel::class,
            ViewModelStoreLambda(ownerProducer, 16),
            factoryProducer)
    }

    /**
     * Holds the slug and the space state. The header writes the slug, and the MCN branch in
     * onClick reads the space state.
     */
    private val spaceViewModel: SpaceViewModel by run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 12)
        val factoryProducer = ViewModelResolver(10, this, ownerProducer)
        ViewModelUtils.createViewModelLazy(
            this, SpaceViewModel::class,
            ViewModelStoreLambda(ownerProducer, 17),
            factoryProducer)
    }

    /** The follow requests of a protected space; SpaceVisibilitySuspend loads them once. */
    @JvmField
    val followListViewModel: Lazy<V8.FollowListViewModel> = koinViewModel<V8.FollowListViewModel>()

    private val settingsViewModel: SettingsViewModel by run {
        val ownerProducer = FragmentActionRunner(this, 5)
        val factoryProducer = ViewModelResolver(11, this, ownerProducer)
        ViewModelUtils.createViewModelLazy(
            this, SettingsViewModel::class,
            ViewModelStoreLambda(ownerProducer, 18),
            factoryProducer)
    }

    /**
     * Built like the others but with a FragmentActionRunner as owner producer. Both onDataReady
     * and the identification branch of onClick read its countryFlow.
     */
    private val identificationViewModel: IdentificationViewModel by run {
        val ownerProducer = FragmentActionRunner(this, 6)
        val factoryProducer = ViewModelResolver(12, this, ownerProducer)
        ViewModelUtils.createViewModelLazy(
            this, IdentificationViewModel::class,
            ViewModelStoreLambda(ownerProducer, 15),
            factoryProducer)
    }

    @JvmField
    val visibilityTracker: AvatarVideoBinder2 = AvatarVideoBinder2()

    /**
     * Null item fields are passed as empty strings. The verified flag becomes "" when true and
     * null when false or missing. The source argument is a fixed prefix plus the item's slug. Any
     * exception while building or showing the sheet is printed and swallowed, so a bad item leaves
     * the menu open with no sheet.
     */
    fun openMenuItemLink(menuItem: MenuItemExtendModel) {
        try {
            val from = "https://profile.example/@" + menuItem.slug
            MiniAppHelper.showMiniAppSheet(
                menuItem.targetUrl ?: "",
                menuItem.name ?: "",
                from,
                menuItem.icon ?: "",
                menuItem.appId ?: "",
                menuItem.spaceId ?: "",
                "",
                if (menuItem.verified == true) "" else null,
                childFragmentManager,
                1024)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Casts the current socket balance to a non-null BalanceModel, so the cast throws when no
     * balance has arrived yet. Otherwise it opens the purchase sheet with the formatted amount and
     * the "profile_main" tag.
     */
    fun showBalanceDialog() {
        val balanceModel = getViewModel().socketBalanceState.value as BalanceModel
        val amount = balanceModel.formatMoney()
        ViewModelUtils.openPurchaseSheet(
            this@ProfileMainFragment, "profile_main", amount,
            onDone = FragmentActionRunner(this, 4))
    }

    /**
     * The close-drawer broadcast is sent before any branch runs, including for unmatched ids. It
     * goes to every receiver on this filter, including this fragment's own eventReceiver while
     * resumed.
     */
    override fun onClick(v: View?) {
        Intent("COMMOM_EVENT_FILTER").apply {
            putExtra("event", "CLOSE_DRAWER_LAYOUT")
            putExtra("data", true)
            LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(this)
        }
        getBinding2().apply {
            val clickedId = v?.id

            // A null view gives a null id, which matches no branch.
            when (clickedId) {
                balanceButton.id -> {
                    showBalanceDialog()
                }
                walletButton.id -> {
                    // The payout request variants differ only in their two flags: this button
                    // passes (true, false), the shortcut views pass (false, true) and the overview
                    // views pass (false, false).
                    WalletUtils.newPayoutRequestFragment(true, false)
                        .showSafely(childFragmentManager)
                }
                balanceValueButton.id -> {
                    showBalanceDialog()
                }
                premiumButton.id -> {
                    // The onDestroyCallback runs FragmentActionRunner code 7 when the space
                    // fragment goes away.
                    WalletUtils.newSpaceFragment(onDestroyCallback = { FragmentActionRunner(this@ProfileMainFragment, 7).invoke() })
                        .showSafely(childFragmentManager)
                }
                premiumPlanButton.id -> {
                    PremiumFragment().showDialog(childFragmentManager)
                }
                identificationButton.id -> {
                    // Traced cases: a null status or null level opens the dialog, "LEVEL_1" also
                    // opens it, and any other level, such as "LEVEL_2", returns without showing
                    // anything.
                    val depositStatus =
                        identificationViewModel.countryFlow.value as IdentificationStatusModel?
                    if (depositStatus?.level != null) {
                        val currentStatus =
                            identificationViewModel.countryFlow.value as IdentificationStatusModel?
                        // Only unverified users or those still at the first level may open the dialog
                        if (currentStatus?.level != "LEVEL_1") {
                            return
                        }
                    }
                    IdentificationDialogFragment().showDialog(childFragmentManager)
                }
                analyticsButton.id -> {
                    AnalyticsFragment().showDialog(childFragmentManager)
                }
                requestButton.id -> {
                    val viewModel = getViewModel()
                    val onSuccess = ModelClickHandler(this@ProfileMainFragment, 1)
                    val onFailure = ModelClickHandler(this@ProfileMainFragment, 2)
                    // Launches the support request in the view model's safe scope. The outcome is
                    // routed to ModelClickHandler codes 1 and 2 for success and failure.
                    viewModel.safeScope().launch { viewModel.supportChannelInform({ onSuccess(it) }, { onFailure(it) }) }
                }
                followListButton.id -> {
                    FollowListFragment().showDialog(childFragmentManager)
                }
                languageButton.id -> {
                    LanguageFragment().showDialog(childFragmentManager)
                }
                displayLanguageButton.id -> {
                    LanguageDialog().showDialog(childFragmentManager)
                }
                subMemberButton.id -> {
                    SubMemberTabsFragment().showDialog(childFragmentManager)
                }
                videoFeedButton.id -> {
                    // Added to the activity's content container and back stack, not as a child
                    // dialog, so the back button removes it.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, VideoFeedFragment()).addToBackStack(null).commit()
                }
                // The user's own links (the space's social links, which it adds and edits).
                menuLinkButton.id -> {
                    MenuLinkFragment().showDialog(childFragmentManager)
                }
                notificationSettingsButton.id -> {
                    SettingsNotificationFragment().showDialog(childFragmentManager)
                }
                spaceDonationButton.id -> {
                    val fragment = SpaceDonationSettingsFragment()
                    // onDone is set before the dialog is shown, so the callback exists by the time
                    // the dialog can finish.
                    fragment.onDone = FragmentActionRunner(this@ProfileMainFragment, 0)
                    fragment.showDialog(childFragmentManager)
                }
                walletSettingsButton.id -> {
                    WalletFragment().showDialog(childFragmentManager)
                }
                chatThemeButton.id -> {
                    AppearanceDialogFragment().showDialog(childFragmentManager)
                }
                activeMenuButton.id -> {
                    // Uses the current avatarState value. When it is null, the tap does nothing
                    // beyond the broadcast.
                    val selectedMenuItem =
                        getViewModel().avatarState.value as MenuItemExtendModel?
                    if (selectedMenuItem != null) {
                        openMenuItemLink(selectedMenuItem)
                    }
                }
                notificationPreferencesButton.id -> {
                    NotificationSettingsFragment().showDialog(childFragmentManager)
                }
                // The own channel's settings page (the settings tab of the channel home), shown over
                // the menu as the video feed is.
                channelSettingsButton.id -> {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, ChannelSettingsFragment()).addToBackStack(null).commit()
                }
                headerView.id -> {
                    ProfileInfoFragment().showDialog(childFragmentManager)
                }
                mcnButton.id -> {
                    // Opens the dialog only when both the space and its MCN data are present. Each
                    // rate is formatted with grouping before "%" is joined to it. A missing name
                    // or identifier becomes "", and a missing join time becomes 0L.
                    val activeSpace =
                        spaceViewModel.spaceState.value as SpaceModel?
                    if (activeSpace != null) {
                        val mcnInfo = activeSpace.mcn
                        if (mcnInfo != null) {
                            val creatorRate = mcnInfo.creatorRate
                            val creator = androidx.camera.core.CodeMessageFormatter.concat2(
                                if (creatorRate != null) AppUtils.formatGroupedNumber(creatorRate)
                                else null, "%")
                            val mcnRevenueRate = mcnInfo.mcnRevenueRate
                            val mcnRevenue = androidx.camera.core.CodeMessageFormatter.concat2(
                                if (mcnRevenueRate != null) AppUtils.formatGroupedNumber(mcnRevenueRate)
                                else null, "%")
                            val displayName = mcnInfo.name ?: ""
                            val joinedAt = mcnInfo.joinedAt ?: 0L
                            val mcnId = mcnInfo.identifier ?: ""
                            val fragment = McnInfoDialog.newInstance(
                                joinedAt, displayName, creator, mcnRevenue, mcnId)
                            fragment.showDialog(childFragmentManager)
                        }
                    }
                }
                // One branch serves both the button and its row, so tapping either opens the same
                // sheet.
                walletShortcutButton.id, walletShortcutRow.id -> {
                    WalletUtils.newPayoutRequestFragment(false, true)
                        .showSafely(childFragmentManager)
                }
                walletOverviewButton.id, walletOverviewRow.id -> {
                    WalletUtils.newPayoutRequestFragment(false, false)
                        .showSafely(childFragmentManager)
                }
                walletScreenButton.id -> {
                    WalletFragment().showDialog(childFragmentManager)
                }
            }
        }
    }

    override fun getLayoutId(): Int = 2131558925

    /**
     * Removes what onResume added: the tracker is paused, then the event receiver and the
     * preferences listener are unregistered. The account view model is passed as the listener, so
     * it must implement the preference-change listener interface.
     */
    override fun onPause() {
        visibilityTracker.pauseAll()
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(eventReceiver)
        SharedPrefsStore.instance.getPrefs()
                                .unregisterOnSharedPreferenceChangeListener(
                                    getViewModel())
    }

    /**
     * Refreshes the account data on every resume, when logged in, and registers the receiver on
     * the same filter name the clicks broadcast to.
     */
    override fun onResume() {
        super.onResume()
        visibilityTracker.resumeAll()
        getViewModel().refreshIfLoggedIn()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(eventReceiver,
                IntentFilter("COMMOM_EVENT_FILTER"))
        SharedPrefsStore.instance.getPrefs()
                                .registerOnSharedPreferenceChangeListener(
                                    getViewModel())
    }
}

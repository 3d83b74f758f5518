/*
 * Keeps the account screens' state in StateFlows, each a public mutable flow paired with a
 * read-only view, and fills them from the injected repositories. Top-level jobs in this package
 * write the mutable flows directly: BalanceUpdateJob sets the balances and ClearPremiumFlagJob
 * clears the premium flag. Each load launches in its own scope from createViewModelScope.
 * refreshUser carries the user data: it fetches user info, emits the suspended flag, runs the
 * caller's callback, fills the display name once and then publishes the user.
 */
package app.account

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.chat.cache.ConversationCache
import app.prefs.SharedPrefsStore
import app.remote.calls.ChannelTask
import app.remote.calls.DraftListener
import app.remote.calls.ProfileFetcher
import app.remote.calls.PurchaseManager
import app.remote.calls.SpaceRepository
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.CurrencyExchangeModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.UserInfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AccountViewModel(
    val sessionStore: SyncListener,
    val userRepository: DraftListener,
    val apiService: PurchaseManager,
    val paymentRepository: ProfileFetcher,
    val notificationRepository: ChannelTask,
    val appConfig: ConversationCache,
    val userApi: SpaceRepository
) : BaseViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Holds the TEVI balance; socketBalanceFlow below holds the TVS balance, and BalanceUpdateJob
     * sets both.
     */
    val balanceFlow = MutableStateFlow(BalanceModel())
    val balanceState = balanceFlow.asStateFlow()
    val socketBalanceFlow = MutableStateFlow(BalanceModel())
    val socketBalanceState = socketBalanceFlow.asStateFlow()

    val menuItemsFlow = MutableStateFlow(emptyList<CurrencyExchangeModel>())
    val menuItemsState = menuItemsFlow.asStateFlow()

    val channelNameFlow = MutableStateFlow("")
    val channelNameState = channelNameFlow.asStateFlow()

    /**
     * Starts from the stored exchange currency, which is read once when the view model is built.
     */
    val currencyFlow = MutableStateFlow(SharedPrefsStore.getCurrencyExchange())
    val currencyState = currencyFlow.asStateFlow()

    val premiumFlow = MutableStateFlow(false)
    val premiumState = premiumFlow.asStateFlow()

    val isSuspendedFlow = MutableStateFlow(false)
    val isSuspendedState = isSuspendedFlow.asStateFlow()

    val nameLiveData = MutableLiveData<String>()
    val userInfoFlow = MutableStateFlow<UserInfoModel?>(null)
    val userInfoState = userInfoFlow.asStateFlow()

    var cachedChannelName: String? = null
    var cachedUserName: String? = null

    /** Clears the last redemption's result before CodeEntryFragment submits a new code. */
    fun resetState() {
        cachedChannelName = null
        cachedUserName = null
    }

    /**
     * Pairs the channel name with the TEVI balance and emits again when either changes. Because
     * both are StateFlows, it emits ("", BalanceModel()) straight away.
     */
    val combinedChannelState = combine(channelNameFlow, balanceState) { name, balance -> name to balance }

    val avatarFlow = MutableStateFlow<MenuItemExtendModel?>(null)
    val avatarState = avatarFlow.asStateFlow()

    val activeMenuItemsFlow = MutableStateFlow(emptyList<MenuItemExtendModel>())
    val activeMenuItemsState = activeMenuItemsFlow.asStateFlow()

    // The home tab's coupon and notice popups, notification badge and feed mute; null until set.
    val couponPopupState = MutableStateFlow<Boolean?>(null)
    val noticePopup = MutableStateFlow<Boolean?>(null)
    val badgeState = MutableStateFlow<Boolean?>(null)
    val muteState = MutableStateFlow<Boolean?>(null)

    /** Refreshes the user (and its suspended flag) before the home tab goes on with onReady. */
    fun getAdsPack(onReady: () -> Unit) = requestWithCallback { onReady() }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The premium flag is stored per user, prefixed with the user's uid
        if (key == "${SharedPrefsStore.userUid}KEY_TEVI_PREMIUM") {
            // Signals subscribers through emitEvent with code 100; a change to any other key is
            // ignored.
            emitEvent(100, null)
        }
    }

    fun refreshIfLoggedIn() {
        // Nothing is requested for a logged-out session, and sessionStore must be a
        // TokenRepository for this cast to succeed.
        if ((sessionStore as TokenRepository).isLoggedIn) {
            createViewModelScope().launch { refreshChannel() }
        }
    }

    /**
     * What the profile screen loads once its data is ready: the extended menu, split into the coin
     * item and the active items, and the currency list; each in its own scope.
     */
    fun loadData() {
        createViewModelScope().launch { syncTeviCoinMenu() }
        createViewModelScope().launch { loadList() }
    }

    fun requestWithCallback(onComplete: (UserInfoModel?) -> Unit) {
        createViewModelScope().launch { refreshUser(onComplete) }
    }

    fun refreshAll() {
        // The empty onError handlers swallow failures of either request, and the channel and user
        // refreshes run in separate scopes.
        createViewModelScope(onError = { }).launch { refreshChannel() }
        createViewModelScope(onError = { }).launch { refreshUser { } }
    }

    suspend fun refreshChannel() {
        // Only awaits the channel response through suspendResult with an empty block; nothing is
        // stored in this view model.
        val response = apiService.loadAll() as BaseResponse<*>
        response.suspendResult { }
    }

    suspend fun refreshUser(onComplete: (UserInfoModel?) -> Unit) {
        val userInfoModel = userApi.refreshSpaces() as UserInfoModel?
        isSuspendedFlow.emit(userInfoModel?.isSuspended == true)
        // Runs before the name and userInfoFlow are updated, so the callback still sees the
        // previous userInfoState value.
        onComplete(userInfoModel)

        // The name is set only while it is unset or empty, so a later refresh doesn't replace a
        // name already shown; a null user gives an empty string.
        if ((nameLiveData.value ?: "").isEmpty()) {
            nameLiveData.value = userInfoModel?.name() ?: ""
        }
        userInfoFlow.emit(userInfoModel)
    }
}

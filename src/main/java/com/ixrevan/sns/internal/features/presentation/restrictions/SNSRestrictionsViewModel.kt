/*
 * Drives a restrictions screen from a nullable RemoteRestriction held in a state flow. Each
 * non-null restriction becomes a Normal view state: its title and subtitle are looked up in the
 * config by restriction code, plus an icon and one button. The button is Reload when the
 * restriction is reloadable and Close otherwise. The Reload and Close intents lead to retry or
 * finish, and each click is reported to analytics with the current code. Separately, every
 * distinct change of the restriction code is reported as soon as the view model is built.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.presentation.base.BaseScreen
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.common.ChannelRepositoryHolder
import com.ixrevan.sns.internal.core.common.FinishIntent
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.getResourceString
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteRestriction
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository.DynamicStrings
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionProvider
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.LoggerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * initialState seeds the state flow. The checker, listener holder and analytics are internal, so
 * code elsewhere in the module can reach them.
 */
internal class SNSRestrictionsViewModel(
    initialState: RemoteRestriction,
    private val extensionProvider: ExtensionProvider,
    commonRepository: SdkRepository,
    dataRepository: DynamicRepository,
    internal val checkIpRestrictions: CheckIpRestrictionsUseCase,
    internal val restrictionsCheckPassedListener: ChannelRepositoryHolder,
    internal val analytics: RestrictionAnalytics,
) : BaseScreen(commonRepository, dataRepository, BaseScreen.Defaults(immediateEmit = false)) {

    /**
     * A null value produces no view state, because buildViewStateFlow drops it, and its code reads
     * as "unknown".
     */
    internal val state = MutableStateFlow<RemoteRestriction?>(initialState)

    companion object {}

    /**
     * This block must stay below the state declaration, since initializers run in textual order
     * and state would not yet be set if the block came first.
     */
    init {
        initOpenAnalytics()
    }

    /**
     * Reads the current value, so it returns "unknown" while the state is null.
     */
    fun getRestrictionCode() = state.value.restrictionCodeOf()

    override fun getDocumentType() = "Status"

    /**
     * Because of distinctUntilChanged, setting "vpn" twice in a row reports it once, while "vpn"
     * then null then "vpn" reports three times.
     */
    private fun initOpenAnalytics() {
        // Emits the restriction code each time the state changes and reports it to analytics; a
        // null restriction is reported as "unknown".
        state.map { it.restrictionCodeOf() }.distinctUntilChanged()
            .collectIn(viewModelScope) { analytics.trackRestriction(it) }
    }

    sealed class Intent : BaseScreen.Intent {
        data object Close : Intent()
        data object Reload : Intent()
    }

    data class ButtonSpec(
        val text : CharSequence,
        val action: Intent,
    )

    sealed class ViewState : BaseScreen.ScreenState.Base() {
        class Normal(
            val title: CharSequence,
            val subtitle: CharSequence,
            val iconId: SNSIconHandler.SNSRestrictionsIcons,
            val action: ButtonSpec?,
        ) : ViewState() {
            override fun toString(): String =
                "Normal(title=$title, subtitle=$subtitle, iconId=$iconId, action=$action)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Normal) return false

                if (title != other.title) return false
                if (subtitle != other.subtitle) return false
                if (iconId != other.iconId) return false
                if (action != other.action) return false

                return true
            }

            /**
             * Hashes the same four fields that equals compares, with a null action contributing 0,
             * so equal states hash alike.
             */
            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + subtitle.hashCode()
                result = 31 * result + iconId.hashCode()
                result = 31 * result + (action?.hashCode() ?: 0)
                return result
            }
        }
    }

    /**
     * The analytics event reads the restriction code after finish has been requested.
     */
    fun onCloseButtonClick() {
        finishWithSuccess()
        analytics.trackRestrictionAction(getRestrictionCode(), Control.CloseButton)
    }

    fun onRetryButtonClick() {
        retry()
        analytics.trackRestrictionAction(getRestrictionCode(), Control.RetryButton)
    }

    /**
     * Closing, including via Back, ends the flow as a success termination rather than as an error.
     */
    fun finishWithSuccess() {
        finish(FinishIntent.Termination(SNSCompletionResult.SuccessTermination()))
    }

    /**
     * Progress is shown before the coroutine launches, so the indicator appears before the recheck
     * starts. The coroutine runs on the main dispatcher.
     */
    fun retry() {
        showProgress(true)
        // Re-runs the IP restrictions check in the background
        viewModelScope.launch(Dispatchers.Main, block = RecheckIpRestrictionsCoroutine(this, this))
    }

    /**
     * Missing strings or config are reported through throwError, and that state value then emits
     * nothing instead of throwing.
     */
    override fun buildViewStateFlow(data: BaseScreen.StringsHost): Flow<ViewState> = state.mapNotNull { restriction ->
        restriction?.let {
            val strings = data.strings ?: run {
                throwError(IllegalStateException("No strings provided"), getDocumentType())
                return@let null
            }
            val config = data.config ?: run {
                throwError(IllegalStateException("No config provided"), getDocumentType())
                return@let null
            }
            buildNormalState(config, strings, restriction)
        }
    }

    internal fun buildNormalState(
        config: AppConfig,
        strings: DynamicStrings,
        restriction: RemoteRestriction,
    ): ViewState.Normal {
        // A code of "vpn" yields the key "restrictions.vpn.title", and a null code yields
        // "restrictions..title". Only "vpn" gets the VPN icon; "country" and every other code get
        // DEFAULT.
        return ViewState.Normal(
            title    = resolveResourceString(config,"restrictions.%s.title", restriction.code.orEmpty()),
            subtitle = resolveResourceString(config, "restrictions.%s.subtitle", restriction.code.orEmpty()),
            iconId   = when (restriction.code) {
                "vpn"     -> SNSIconHandler.SNSRestrictionsIcons.VPN
                "country" -> SNSIconHandler.SNSRestrictionsIcons.DEFAULT
                else      -> SNSIconHandler.SNSRestrictionsIcons.DEFAULT
            },
            action   = if (restriction.reloadable == true) {
                // Only reloadable == true gives Reload; false or null gives Close. A missing
                // button label becomes empty text rather than null.
                ButtonSpec(strings.getString("sns_restrictions_action_reload").orEmpty(), Intent.Reload)
            } else {
                ButtonSpec(strings.getString("sns_restrictions_action_close").orEmpty(), Intent.Close)
            },
        )
    }

    /**
     * Sends this screen's own intents to the private overload and passes all other intents to the
     * base class.
     */
    override fun handleIntent(intent: BaseScreen.Intent) {
        when (intent) {
            is Intent -> handleIntent(intent)
            else      -> super.handleIntent(intent)
        }
    }

    /**
     * The when covers both subclasses of the sealed Intent, so adding a new intent requires a
     * branch here.
     */
    private fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.Reload -> onRetryButtonClick()
            Intent.Close  -> onCloseButtonClick()
        }
    }

    /**
     * Back finishes with the same success termination as the close button and returns false. Every
     * other reason is handled by the base class.
     */
    override fun handleFinishReason(finishReason: FinishIntent): Boolean = when (finishReason) {
        FinishIntent.Back -> { finishWithSuccess(); false }
        else              -> super.handleFinishReason(finishReason)
    }

    /**
     * A missing resource is logged to the KIBANA logger and resolves to "". A found value is
     * passed through extensionProvider.resolve before it is returned.
     */
    private fun resolveResourceString(
        config: AppConfig,
        resourceKeyFormat: String,
        restrictionCode: String,
    ): CharSequence {
        val key = resourceKeyFormat.format(restrictionCode)
        val string = config.getResourceString(key)
        if (string == null) {
            Logger2.getLogger(LoggerType.KIBANA).e(
                "SNSRestrictionsViewModel",
                "String resource $key for restrictionCode $restrictionCode is not found"
            )
        }
        return string?.let { extensionProvider.resolve(it) } ?: ""
    }

    /**
     * Both a null receiver and a null code map to "unknown".
     */
    internal fun RemoteRestriction?.restrictionCodeOf(): String =
        this?.code ?: "unknown"
}

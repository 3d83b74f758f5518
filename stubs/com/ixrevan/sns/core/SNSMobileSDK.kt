package com.ixrevan.sns.core

/*
 * Stand-in for the verification vendor's hosted flow. The SDK's screens need the vendor's
 * server and host activity, which cannot be had here, so launch() ends the flow at once with an
 * AbnormalTermination that says so; the host's complete handler runs as it would after a failed
 * start. The builder keeps every setting the app passes.
 */

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSDocumentDefinition
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

class SNSMobileSDK private constructor(
    val activity: FragmentActivity,
    val accessToken: String?,
    val tokenExpirationHandler: TokenExpirationHandler?,
    val locale: Locale,
    val isDebug: Boolean,
    val completeHandler: SNSCompleteHandler?,
    val preferredDocumentDefinitions: Map<String, SNSDocumentDefinition>,
) {

    /** Where the SDK's look was configured from (XML theme, code, ...), reported at init. */
    class CustomizationSource(val type: String)

    class Builder(private val activity: FragmentActivity) {
        private var accessToken: String? = null
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var locale: Locale = Locale.getDefault()
        private var debug = false
        private var completeHandler: SNSCompleteHandler? = null
        private var documentDefinitions: Map<String, SNSDocumentDefinition> = emptyMap()

        fun withDebug(debug: Boolean) = apply { this.debug = debug }

        fun withAccessToken(token: String, onTokenExpiration: TokenExpirationHandler) = apply {
            accessToken = token
            tokenExpirationHandler = onTokenExpiration
        }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withCompleteHandler(handler: SNSCompleteHandler) = apply { completeHandler = handler }

        fun withPreferredDocumentDefinitions(definitions: Map<String, SNSDocumentDefinition>) = apply {
            documentDefinitions = definitions
        }

        fun build(): SNSMobileSDK = SNSMobileSDK(
            activity, accessToken, tokenExpirationHandler, locale, debug, completeHandler, documentDefinitions
        )
    }

    var state: SNSSDKState = SNSSDKState.Initial
        private set

    /** Starts the flow; here it ends at once, since the vendor's service is not reachable. */
    fun launch() {
        val error = if (accessToken.isNullOrBlank()) {
            SNSGeneralException("Access token is empty")
        } else {
            SNSException.Network(IllegalStateException("Verification service is not available"))
        }
        state = SNSSDKState.Failed(error.message, error)
        Log.e("SNSMobileSDK", "launch: ${error.message}", error)
        completeHandler?.onComplete(SNSCompletionResult.AbnormalTermination(error), state)
    }

    companion object {
        /** True when the host's theme set the SDK's XML attributes. */
        @JvmStatic
        var xmlThemeUsed: Boolean = false

        @JvmStatic
        var customizationSource: CustomizationSource? = null
    }
}

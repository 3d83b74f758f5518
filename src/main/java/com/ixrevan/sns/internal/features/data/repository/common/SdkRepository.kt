/*
 * Defines the SDK-wide operations that other code relies on: client settings, init state, SDK
 * state and token setters, country and locale, root detection and checking, an error reporter,
 * verification status and action lookup.
 */
package com.ixrevan.sns.internal.features.data.repository.common

import kotlinx.coroutines.flow.Flow
import com.ixrevan.sentry.android.SentryReporter
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.util.root.RootChecker
import com.ixrevan.sns.internal.util.root.RootDetector
import ue.r_2

import java.util.Locale

internal interface SdkRepository {

    suspend fun getClientSettings(): Map<String, Any?>

    fun isInitialized(): Boolean

    fun getSentry(): SentryReporter

    suspend fun getVerificationStatus(): r_2

    fun getCountry(): String?

    fun setState(state: SNSSDKState)

    fun setToken(token: String?)

    fun getRootDetector(): RootDetector

    fun getRootChecker(): RootChecker

    suspend fun getLocale(): Locale

    /**
     * Returns null when no Applicant results for the id; force is false when omitted.
     */
    suspend fun getActionById(id: String, force: Boolean = false): Applicant?

    fun getDispatchers(): Flow<*>
}

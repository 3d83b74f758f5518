/*
 * Stores device, session, network and dialog settings in SharedPreferences and reads applicant and
 * config values from two SessionTokenProvider instances. Writes use edit with commit = true, so
 * each one returns only after the value has been saved synchronously. Applicant and action ids
 * suspend until their provider's await returns, while the config version is read without
 * suspending.
 */
package com.ixrevan.sns.internal.features.data.repository.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixrevan.sns.internal.core.domain.SessionTokenProvider
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import java.util.UUID

internal class SettingsRepositoryImpl(
    private val applicantProvider: SessionTokenProvider<Applicant>,
    private val configProvider: SessionTokenProvider<AppConfig>,
    private val preferences: SharedPreferences
) : SettingsRepository {

    override fun getDeviceId(): String {
        // A missing or empty stored id is replaced by a fresh random UUID, and the id is then
        // written back, so later calls return the same value.
        val deviceId = preferences.getString(KEY_DEVICE_ID, null).let {
            if (it.isNullOrEmpty()) {
                UUID.randomUUID().toString()
            } else {
                it
            }
        }
        preferences.edit(commit = true) {
            putString(KEY_DEVICE_ID, deviceId)
        }
        return deviceId
    }

    override fun getSessionId(): UUID? = runCatching {
        // An empty default or a malformed stored string makes UUID.fromString throw, and
        // runCatching turns that into null.
        val sessionId = preferences.getString(KEY_SESSION_ID, "")
        UUID.fromString(sessionId)
    }.getOrNull()

    /**
     * Yields an empty string when nothing has been stored.
     */
    override fun getNetworkType(): String = preferences.getString(KEY_NETWORK_TYPE, "") ?: ""

    override fun isSettingsDialogDismissed(): Boolean {
        return preferences.getBoolean(DONT_SHOW_SETTINGS, false)
    }

    override fun setSessionId(id: UUID) {
        preferences.edit(commit = true) {
            putString(KEY_SESSION_ID, id.toString())
        }
    }

    override fun setNetworkType(type: String) {
        preferences.edit(commit = true) {
            putString(KEY_NETWORK_TYPE, type)
        }
    }

    override suspend fun getApplicantId(): String {
        // A null applicant gives an empty string rather than failing.
        val applicant = applicantProvider.await()
        return applicant?.id ?: ""
    }

    override suspend fun getApplicantActionId(): String {
        val config = configProvider.await()
        // A null config, a missing applicantAction or a null actionId each give an empty string.
        return config?.applicantAction?.actionId ?: ""
    }

    override fun getConfigVersion(): String? = configProvider.get()?.version

    override fun disableSettingsDialog() {
        preferences.edit(commit = true) {
            putBoolean(DONT_SHOW_SETTINGS, true)
        }
    }

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_SESSION_ID = "key_session_id"
        const val KEY_NETWORK_TYPE = "key_network_type"
        const val DONT_SHOW_SETTINGS = "dont_show_settings_dialog"
    }
}

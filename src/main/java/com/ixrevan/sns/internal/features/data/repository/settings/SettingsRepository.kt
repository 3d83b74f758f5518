/*
 * Contract for device, session and network identifiers, applicant and action ids read by
 * suspending calls, the config version, and a flag recording that the settings dialog was
 * dismissed.
 */
package com.ixrevan.sns.internal.features.data.repository.settings

import java.util.UUID

internal interface SettingsRepository {

    fun getDeviceId(): String

    fun getSessionId(): UUID?

    fun getNetworkType(): String

    fun setSessionId(id: UUID)

    fun setNetworkType(type: String)

    suspend fun getApplicantId(): String

    suspend fun getApplicantActionId(): String

    fun getConfigVersion(): String?

    fun disableSettingsDialog()

    fun isSettingsDialogDismissed(): Boolean
}

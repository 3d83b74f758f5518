/*
 * Describes a shared login record that can be watched as a flow or read as a snapshot, changed in
 * two independent halves, or reset to its defaults.
 */
package com.ixrevan.sns.internal.features.data.repository.sumsubid

import kotlinx.coroutines.flow.Flow

internal interface LoginState {
    data class LoginData(
        val email: String? = null,
        val isLoggedIn: Boolean = false,
        val hasDocs: Boolean = false,
        val token: String? = null,
    )

    fun observeLoginState(): Flow<LoginData>

    fun updateLoginData(
        email: String?,
        hasDocs: Boolean
    )

    fun updateSession(
        isLoggedIn: Boolean,
        token: String?
    )

    fun clear()

    fun getLoginData(): LoginData
}

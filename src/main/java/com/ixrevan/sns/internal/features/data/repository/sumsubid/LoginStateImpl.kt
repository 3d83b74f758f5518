/*
 * Holds the login record in a single MutableStateFlow. Each updater changes only its own two
 * fields through an atomic update, clear restores the defaults, and observers and getLoginData see
 * the same value.
 */
package com.ixrevan.sns.internal.features.data.repository.sumsubid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class LoginStateImpl(): LoginState {

    private val state = MutableStateFlow(LoginState.LoginData())

    override fun updateLoginData(
        email: String?,
        hasDocs: Boolean
    ) {
        // The unnamed first argument of copy sets email.
        state.update { it.copy(email, hasDocs = hasDocs) }
    }

    override fun updateSession(
        isLoggedIn: Boolean,
        token: String?
    ) {
        state.update { it.copy(isLoggedIn = isLoggedIn, token = token) }
    }

    override fun observeLoginState(): Flow<LoginState.LoginData> = state

    override fun clear() {
        state.update { LoginState.LoginData() }
    }

    override fun getLoginData(): LoginState.LoginData = state.value
}

/*
 * Holds an account's id and token, with optional name, avatar and email; @Keep shields it from
 * shrinking.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class AccountModel(
        val id: Long,
        val name: String? = "",
        val avatar: String? = "",
        val email: String? = null,
        val token: String) {

    companion object {

    }
}

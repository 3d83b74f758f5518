/*
 * Passes a String through unchanged, e.g. "abc" gives "abc".
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

internal object IdentityStringFunction : (String) -> String {
    override fun invoke(s: String): String = s
}

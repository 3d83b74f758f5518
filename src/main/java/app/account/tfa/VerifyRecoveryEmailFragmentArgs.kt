/*
 * Holds the email and typeScreen navigation arguments, which fromBundle reads from a Bundle;
 * instances with equal fields compare equal and hash alike.
 */
package app.account.tfa

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyRecoveryEmailFragmentArgs(val email: String?, val typeScreen: Int) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyRecoveryEmailFragmentArgs {
            bundle.classLoader = VerifyRecoveryEmailFragmentArgs::class.java.classLoader
            // A missing key gives null for email and 1 for typeScreen.
            return VerifyRecoveryEmailFragmentArgs(
                email = if (bundle.containsKey("email")) bundle.getString("email") else null,
                typeScreen = if (bundle.containsKey("typeScreen")) bundle.getInt("typeScreen") else 1
            )
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyRecoveryEmailFragmentArgs) return false
        return email == other.email && typeScreen == other.typeScreen
    }
    /**
     * Example: a null email and typeScreen 2 give 0 * 31 + 2 = 2.
     */
    override fun hashCode(): Int = (email?.hashCode() ?: 0) * 31 + typeScreen
    override fun toString(): String = "TFAVerifyRecoveryEmailFragmentArgs(email=$email, typeScreen=$typeScreen)"
}

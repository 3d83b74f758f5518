/*
 * Navigation action to the recovery-email verification screen. Its `email` and `typeScreen` values
 * are put into a new Bundle each time `arguments` is read, and the same two values decide equality
 * and the hash code.
 */
package app.account.tfa

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionRecoveryEmailToVerifyRecoveryEmail(
    public val typeScreen: Int
) : NavDirections {
    /**
     * This is a `val` set to null and the constructor never assigns it, so the "email" entry is
     * always null. Equality between two instances therefore depends only on `typeScreen`.
     */
    public val email: String? = null

    public override val actionId: Int = R.id.actionTFARecoveryEmailFragmentToTFAVerifyRecoveryEmailFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putInt("typeScreen", this.typeScreen)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRecoveryEmailToVerifyRecoveryEmail) return false
        if (this.email != other.email) return false
        if (this.typeScreen != other.typeScreen) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        // With `email` null and `typeScreen` 2, the hash is 31 * 0 + 2 = 2.
        result = 31 * result + typeScreen
        return result
    }

    public override fun toString(): String =
        "ActionTFARecoveryEmailFragmentToTFAVerifyRecoveryEmailFragment(email=$email, typeScreen=$typeScreen)"
}

/*
 * Navigation action from passcode verification to the recovery-email verification screen. The
 * caller supplies the email, and the screen type is fixed. Both values go into a new Bundle on
 * each read of `arguments`, and both take part in equality and hashing.
 */
package app.account.tfa

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionVerifyPasscodeToVerifyRecoveryEmail(
    public val email: String?
) : NavDirections {
    /**
     * This is always 3, read from the private companion. In the recovery-email screen's watcher, 3
     * falls through to the `verifyRecoveryEmail` branch.
     */
    public val typeScreen: Int = Companion.REMOVE_PASSCODE

    public override val actionId: Int =
        R.id.actionTFAVerifyPasscodeFragmentToTFAVerifyRecoveryEmailFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putInt("typeScreen", this.typeScreen)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionVerifyPasscodeToVerifyRecoveryEmail) return false
        if (this.email != other.email) return false
        if (this.typeScreen != other.typeScreen) return false
        return true
    }

    public override fun hashCode(): Int {
        // For the email "a" (hash 97) the result is 31 * 97 + 3 = 3010. A null email hashes as 0,
        // which gives 3.
        var result = email?.hashCode() ?: 0
        result = 31 * result + typeScreen
        return result
    }

    public override fun toString(): String =
        "ActionTFAVerifyPasscodeFragmentToTFAVerifyRecoveryEmailFragment(email=$email, typeScreen=$typeScreen)"

    private companion object {
        private const val REMOVE_PASSCODE: Int = 3
    }
}

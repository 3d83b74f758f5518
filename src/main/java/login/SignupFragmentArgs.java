/*
 * Holds the signup screen's single navigation argument and rebuilds it from a Bundle. fromBundle
 * reads isFromSwitchAccount and defaults to true when the key is absent. equals, hashCode and
 * toString all use only that flag, so two instances are equal exactly when their flags match.
 */
package login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

public final class SignupFragmentArgs implements NavArgs {
    public final boolean isFromSwitchAccount;

    public SignupFragmentArgs(boolean isFromSwitchAccount) {
        this.isFromSwitchAccount = isFromSwitchAccount;
    }

    @NotNull
    public static final SignupFragmentArgs fromBundle(@NotNull Bundle bundle) {
        bundle.setClassLoader(SignupFragmentArgs.class.getClassLoader());
        // Example: an empty Bundle yields isFromSwitchAccount=true, while a Bundle with the key
        // set to false yields false.
        boolean isFromSwitchAccount = bundle.containsKey("isFromSwitchAccount") ? bundle.getBoolean("isFromSwitchAccount") : true;
        return new SignupFragmentArgs(isFromSwitchAccount);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignupFragmentArgs)) {
            return false;
        }
        // Value equality means a recreated args object with the same flag compares equal to the
        // original.
        return this.isFromSwitchAccount == ((SignupFragmentArgs) other).isFromSwitchAccount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.isFromSwitchAccount);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SignupFragmentArgs(isFromSwitchAccount=" + this.isFromSwitchAccount + ")";
    }
}

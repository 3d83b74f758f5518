/*
 * Navigation action that carries three arguments: the current tab index and two flags.
 * getArguments packs them into a Bundle, and getActionId returns a fixed action id. equals
 * compares all three fields, and hashCode draws on the same three fields.
 */
package navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.firebase_auth_api.HashMixer;

import text.CodeMessageFormatter;

public final class ContainerViewerMainFragmentArgs implements NavDirections {
    public final int tabCurrent;
    public final boolean isFromLogin;
    public final boolean loadCached;

    public ContainerViewerMainFragmentArgs(int tabCurrent, boolean isFromLogin, boolean loadCached) {
        this.tabCurrent = tabCurrent;
        this.isFromLogin = isFromLogin;
        this.loadCached = loadCached;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContainerViewerMainFragmentArgs)) {
            return false;
        }
        ContainerViewerMainFragmentArgs args = (ContainerViewerMainFragmentArgs) other;
        int otherTab = args.tabCurrent;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.tabCurrent != otherTab) {
            return false;
        }
        if (this.isFromLogin != args.isFromLogin) {
            return false;
        }
        return this.loadCached == args.loadCached;
    }

    @Override
    public final int getActionId() {
        return 2131361961;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Each field is stored under a key spelled exactly like its own name, so a reader of the
        // Bundle must use these strings.
        result.putInt("tabCurrent", this.tabCurrent);
        result.putBoolean("isFromLogin", this.isFromLogin);
        result.putBoolean("loadCached", this.loadCached);
        return result;
    }

    @Override
    public final int hashCode() {
        // tabCurrent's hash times 31 and isFromLogin are combined through HashMixer, and
        // loadCached's hash is then added to that result.
        int hash = HashMixer.mix(Integer.hashCode(this.tabCurrent) * 31, 31, this.isFromLogin);
        return Boolean.hashCode(this.loadCached) + hash;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "loadCached="; the flag value and the closing ")" are
        // passed to appendAndClose to finish the string.
        return CodeMessageFormatter.appendAndClose(")",
                new StringBuilder("ActionNavigationContainerViewerMainFragment(tabCurrent=").append(this.tabCurrent)
                .append(", isFromLogin=").append(this.isFromLogin).append(", loadCached="), this.loadCached);
    }
}

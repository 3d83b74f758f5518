/*
 * Carries the one typeScreen navigation argument for the hint screen. fromBundle rebuilds it from
 * a Bundle, and equals, hashCode and toString all depend on typeScreen alone.
 */
package app.account.tfa;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import format.CodeMessageFormatter;

/** Represents the TFACreateHintFragmentArgs data class. */
public final class TfaCreateHintFragmentArgs implements NavArgs {

    public final int typeScreen;

    public TfaCreateHintFragmentArgs(int i) {
        this.typeScreen = i;
    }

    @NotNull
    public static final TfaCreateHintFragmentArgs fromBundle(@NotNull Bundle bundle) {
        int typeScreen;
        // The class loader is set before any key is read, so any app types stored in the bundle
        // resolve with the app's own loader.
        bundle.setClassLoader(TfaCreateHintFragmentArgs.class.getClassLoader());
        // A missing key gives 1; otherwise the stored int is used, for example typeScreen 3 in the
        // bundle gives args holding 3.
        if (bundle.containsKey("typeScreen")) {
            typeScreen = bundle.getInt("typeScreen");
        } else {
            typeScreen = 1;
        }

        return new TfaCreateHintFragmentArgs(typeScreen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof TfaCreateHintFragmentArgs) {
                TfaCreateHintFragmentArgs other = (TfaCreateHintFragmentArgs) obj;
                // Two args objects are equal exactly when their typeScreen values match.
                if (typeScreen == other.typeScreen) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal objects have equal typeScreen, so using it as the hash keeps hashCode consistent
        // with equals.
        return typeScreen;
    }

    @Override
    public final String toString() {
        // Text is the fixed prefix, then typeScreen, then the closing parenthesis, assembled
        // through CodeMessageFormatter.
        return CodeMessageFormatter.appendAndBuild(new StringBuilder("TFACreateHintFragmentArgs(typeScreen="), typeScreen, ")");
    }
}

/*
 * Holds the single typeScreen navigation argument for the password screen and reads it back from a
 * Bundle. Equality, hash and text are all based on typeScreen only.
 */
package app.account.tfa;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import format.CodeMessageFormatter;

public final class TfaCreatePasswordFragmentArgs implements NavArgs {
    public final int typeScreen;

    public TfaCreatePasswordFragmentArgs(int typeScreen) {
        this.typeScreen = typeScreen;
    }

    @NotNull
    public static final TfaCreatePasswordFragmentArgs fromBundle(@NotNull Bundle bundle) {
        int typeScreen;
        // The bundle gets this class's loader before it is read, so any app types stored in it can
        // be resolved.
        bundle.setClassLoader(TfaCreatePasswordFragmentArgs.class.getClassLoader());
        // Falls back to 1 when the key is absent; with typeScreen 2 stored, the args hold 2.
        if (bundle.containsKey("typeScreen")) {
            typeScreen = bundle.getInt("typeScreen");
        } else {
            typeScreen = 1;
        }

        return new TfaCreatePasswordFragmentArgs(typeScreen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof TfaCreatePasswordFragmentArgs) {
                TfaCreatePasswordFragmentArgs other = (TfaCreatePasswordFragmentArgs) obj;
                // Equality rests only on typeScreen; no other state exists.
                if (this.typeScreen == other.typeScreen) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Returning typeScreen matches equals: equal args always hash alike.
        return this.typeScreen;
    }

    @Override
    public final String toString() {
        // Builds the prefix, the typeScreen value and a closing parenthesis through
        // CodeMessageFormatter.
        return CodeMessageFormatter.appendAndBuild(new StringBuilder("TFACreatePasswordFragmentArgs(typeScreen="), this.typeScreen, ")");
    }
}

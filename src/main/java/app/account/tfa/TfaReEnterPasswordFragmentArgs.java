/*
 * Navigation arguments for the re-enter-password screen, holding a single typeScreen value read
 * from the Bundle the navigator passes in; equality, hash and string form all derive from that one
 * field.
 */
package app.account.tfa;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import app.format.CodeMessageFormatter;
import androidx.navigation.NavArgs;

public final class TfaReEnterPasswordFragmentArgs implements NavArgs
{
    public final int typeScreen;

    public TfaReEnterPasswordFragmentArgs(int typeScreen)
    {
        this.typeScreen = typeScreen;
    }

    @NotNull
    public static final TfaReEnterPasswordFragmentArgs fromBundle(@NotNull Bundle bundle)
    {
        bundle.setClassLoader(TfaReEnterPasswordFragmentArgs.class.getClassLoader());
        // A bundle without the "typeScreen" key yields 1, so a screen opened with no arguments
        // behaves as typeScreen 1.
        return new TfaReEnterPasswordFragmentArgs(bundle.containsKey("typeScreen") ? bundle.getInt("typeScreen") : 1);
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Equal exactly when typeScreen matches, in line with hashCode below.
        return (obj instanceof TfaReEnterPasswordFragmentArgs) && this.typeScreen == ((TfaReEnterPasswordFragmentArgs) obj).typeScreen;
    }

    public int hashCode()
    {
        return Integer.hashCode(this.typeScreen);
    }

    public String toString()
    {
        return CodeMessageFormatter.appendAndBuild(new StringBuilder("TFAReEnterPasswordFragmentArgs(typeScreen="), this.typeScreen, ")");
    }
}

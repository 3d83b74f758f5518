/*
 * Navigation arguments for the recovery e-mail screen, a single typeScreen read from the incoming
 * Bundle, with equality, hash and string form built on that one value.
 */
package app.account.tfa;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import app.format.CodeMessageFormatter;
import androidx.navigation.NavArgs;

public final class TfaRecoveryEmailFragmentArgs implements NavArgs
{
    public final int typeScreen;

    public TfaRecoveryEmailFragmentArgs(int typeScreen)
    {
        this.typeScreen = typeScreen;
    }

    @NotNull
    public static final TfaRecoveryEmailFragmentArgs fromBundle(@NotNull Bundle bundle)
    {
        bundle.setClassLoader(TfaRecoveryEmailFragmentArgs.class.getClassLoader());
        // A missing "typeScreen" key defaults to 1; the verify screen's navigation here passes 3
        // explicitly.
        return new TfaRecoveryEmailFragmentArgs(bundle.containsKey("typeScreen") ? bundle.getInt("typeScreen") : 1);
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Two args objects compare equal whenever their typeScreen values match.
        return (obj instanceof TfaRecoveryEmailFragmentArgs) && this.typeScreen == ((TfaRecoveryEmailFragmentArgs) obj).typeScreen;
    }

    public int hashCode()
    {
        return Integer.hashCode(this.typeScreen);
    }

    public String toString()
    {
        return CodeMessageFormatter.appendAndBuild(new StringBuilder("TFARecoveryEmailFragmentArgs(typeScreen="), this.typeScreen, ")");
    }
}

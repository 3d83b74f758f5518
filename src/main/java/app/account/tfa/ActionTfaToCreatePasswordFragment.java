/*
 * Navigation directions for moving from the TFA screen to the create-password screen, carrying one
 * integer, typeScreen, which getArguments packs into a Bundle for the destination to read back.
 */
package app.account.tfa;

import android.os.Bundle;

import app.format.CodeMessageFormatter;
import androidx.navigation.NavDirections;

import com.drasavio.android.R;

public final class ActionTfaToCreatePasswordFragment implements NavDirections {
    public final int typeScreen;

    public ActionTfaToCreatePasswordFragment(int typeScreen) {
        this.typeScreen = typeScreen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their typeScreen values match, which keeps equals
        // consistent with hashCode below.
        return (obj instanceof ActionTfaToCreatePasswordFragment) && this.typeScreen == ((ActionTfaToCreatePasswordFragment) obj).typeScreen;
    }

    @Override
    public int getActionId() {
        return R.id.actionTFAFragmentToTFACreatePasswordFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key string must match the one the receiving screen reads, or it sees no value.
        bundle.putInt("typeScreen", this.typeScreen);
        return bundle;
    }

    public int hashCode() {
        return Integer.hashCode(this.typeScreen);
    }

    public String toString() {
        return CodeMessageFormatter.appendAndBuild(new StringBuilder("ActionTFAFragmentToTFACreatePasswordFragment(typeScreen="), this.typeScreen, ")");
    }
}

/*
 * Navigation arguments for the contest create screen, holding a single isEdit flag. fromBundle
 * reads the "isEdit" key that ActionDetailToCreate and ContestHomeClickListener write. Equality
 * and hashing depend on that flag alone.
 */
package app.contest;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

public final class ContestCreateArgs implements NavArgs {
    public final boolean isEdit;

    public ContestCreateArgs(boolean z) {
        this.isEdit = z;
    }

    @NotNull
    public static final ContestCreateArgs fromBundle(@NotNull Bundle bundle) {
        boolean z;
        bundle.setClassLoader(ContestCreateArgs.class.getClassLoader());
        // A bundle without the key gives isEdit false, which ContestActionClickListener treats as
        // a new submission rather than an update.
        if (bundle.containsKey("isEdit")) {
            z = bundle.getBoolean("isEdit");
        } else {
            z = false;
        }
        return new ContestCreateArgs(z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestCreateArgs) || this.isEdit != ((ContestCreateArgs) obj).isEdit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEdit);
    }

    @NotNull
    @Override
    public String toString() {
        return "ContestCreateFragmentArgs(isEdit=" + this.isEdit + ")";
    }
}

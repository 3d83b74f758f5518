/*
 * Reads the isEdit navigation argument out of a Bundle into an immutable value object. Equality,
 * hashing and toString depend only on that flag.
 */
package app.voting;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

public final class CreateRatingFragmentArgs implements NavArgs {
    public final boolean isEdit;

    @NotNull
    public static final CreateRatingFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // The bundle gets this class's loader before any value is read, so unparcelling inside the
        // bundle uses the app's class loader.
        bundle.setClassLoader(CreateRatingFragmentArgs.class.getClassLoader());
        // A bundle without the "isEdit" key yields an args object with isEdit false. The key
        // written by ActionInEventVotingToCreateRating.getArguments must match exactly.
        boolean editFlag = false;
        if (bundle.containsKey("isEdit")) {
            editFlag = bundle.getBoolean("isEdit");
        }
        return new CreateRatingFragmentArgs(editFlag);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CreateRatingFragmentArgs) {
            return this.isEdit == ((CreateRatingFragmentArgs) other).isEdit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEdit);
    }

    @Override
    public final String toString() {
        return "CreateRatingFragmentArgs(isEdit=" + this.isEdit + ')';
    }

    public CreateRatingFragmentArgs(boolean isEdit) {
        this.isEdit = isEdit;
    }
}

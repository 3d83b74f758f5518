/*
 * Navigation directions that carry one boolean flag, isEdit, together with a fixed action id.
 * getArguments packs the flag into a new Bundle on each call. Equality and hashing depend on that
 * flag alone, so two instances with the same flag are interchangeable.
 */
package app.voting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionInEventVotingToCreateRating implements NavDirections {
    public final boolean isEdit;

    public ActionInEventVotingToCreateRating(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActionInEventVotingToCreateRating) {
            return this.isEdit == ((ActionInEventVotingToCreateRating) other).isEdit;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return 2131361931;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key must match the one CreateRatingFragmentArgs.fromBundle looks up, or the flag
        // arrives as false on the other side.
        bundle.putBoolean("isEdit", this.isEdit);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEdit);
    }

    @Override
    public final String toString() {
        return "ActionInEventVotingFragmentToCreateRatingFragment(isEdit=" + this.isEdit + ')';
    }
}

/*
 * Navigation directions whose arguments always carry isEdit = true. getArguments writes that flag
 * under the "isEdit" key, which ContestCreateArgs.fromBundle reads on the receiving screen. equals
 * and hashCode depend on the flag alone.
 */
package app.contest;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.drasavio.android.R;

public final class ActionDetailToCreate implements NavDirections {
    public final boolean isEdit;

    /**
     * This no-argument constructor is the only one, so every instance has isEdit true and all
     * instances compare equal.
     */
    public ActionDetailToCreate() {
        this.isEdit = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDetailToCreate) || this.isEdit != ((ActionDetailToCreate) obj).isEdit) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_contestDetailFragment_to_contestCreateFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", this.isEdit);
        return bundle;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEdit);
    }

    @Override
    public String toString() {
        return "ActionContestDetailFragmentToContestCreateFragment(isEdit=" + this.isEdit + ")";
    }
}

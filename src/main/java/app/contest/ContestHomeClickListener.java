/*
 * Click handler for the contest creator home screen, with a mode fixed at construction. Modes 0, 3
 * and 4 pass HIDE, OTHER and ENDED to onItemSelected, and any other mode not listed passes
 * PREPARING. Mode 1 passes the view model's currently selected contest back to selectContest. Mode
 * 2 clears the option list and navigates to the create screen with isEdit false.
 */
package app.contest;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.media.AppLogger;

import com.drasavio.android.R;
import com.drasavio.android.game.contest.creator.ContestCreatorHomeFragment;
import com.drasavio.android.model.ContestModel;

public final class ContestHomeClickListener implements View.OnClickListener {
    public final int mode;
    public final ContestCreatorHomeFragment fragment;

    public ContestHomeClickListener(ContestCreatorHomeFragment contestCreatorHomeFragment, int i) {
        this.mode = i;
        this.fragment = contestCreatorHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        ContestCreatorHomeFragment contestCreatorHomeFragment = this.fragment;
        switch (this.mode) {
            case 0:
                int i = ContestCreatorHomeFragment.defaultValue;
                contestCreatorHomeFragment.onItemSelected(ContestItem.HIDE);
                return;
            case 1:
                int i2 = ContestCreatorHomeFragment.defaultValue;
                // The current value of getSelectedContest() is handed straight back to
                // selectContest, so selection re-runs with the same contest.
                contestCreatorHomeFragment.getViewModel().selectContest((ContestModel) contestCreatorHomeFragment.getViewModel().getSelectedContest().getValue());
                return;
            case 2:
                int i3 = ContestCreatorHomeFragment.defaultValue;
                // The option list is cleared before navigating, and stays cleared even if the
                // navigation below fails.
                contestCreatorHomeFragment.getViewModel().getOptions().clear();
                try {
                    NavController navController = contestCreatorHomeFragment.getNavController();
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        // isEdit false selects the submit path in ContestActionClickListener.
                        // ContestCreateArgs.fromBundle would also give false if the key were left
                        // out.
                        bundle.putBoolean("isEdit", false);
                        navController.navigate(R.id.action_contestHomeFragment_to_contestCreateFragment, bundle);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", e);
                    return;
                }
            case 3:
                int i4 = ContestCreatorHomeFragment.defaultValue;
                contestCreatorHomeFragment.onItemSelected(ContestItem.OTHER);
                return;
            case 4:
                int i5 = ContestCreatorHomeFragment.defaultValue;
                contestCreatorHomeFragment.onItemSelected(ContestItem.ENDED);
                return;
            default:
                int i6 = ContestCreatorHomeFragment.defaultValue;
                contestCreatorHomeFragment.onItemSelected(ContestItem.PREPARING);
                return;
        }
    }
}

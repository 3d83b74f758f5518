/*
 * Routes clicks on the extended level screen by mode: 0 navigates up, 1 follows the
 * identificationLevelExtendedNext route, and any other value asks the view model to fetch the
 * submission.
 */
package identification;

import android.view.View;

import com.drasavio.android.R;
import com.drasavio.android.ui.account.menu.identification.IdentificationLevelExtendedFragment;

public final
class LevelExtendedClickListener implements View.OnClickListener {
    public final int mode;
    public final IdentificationLevelExtendedFragment fragment;

    public LevelExtendedClickListener(IdentificationLevelExtendedFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IdentificationLevelExtendedFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                fragment.navigateUp();
                break;
            }

            case 1: {
                fragment.handleRelativeNavigation(R.id.identificationLevelExtendedNext, false);
                break;
            }

            default: {
                // This branch does not navigate; it only calls fetchSubmission.
                fragment.getViewModel().fetchSubmission();
            }
        }
    }
}

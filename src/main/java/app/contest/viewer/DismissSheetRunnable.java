/*
 * Dismisses a held vote bottom sheet when run. It uses dismissAllowingStateLoss, which Android
 * permits even after the host has saved its state. Every kind takes the same dismissal path, and a
 * null sheet makes run do nothing.
 */
package app.contest.viewer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerDetailFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerHomeFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerVoteFragment;

public final class DismissSheetRunnable implements Runnable {
    public final int kind;
    /**
     * Stored as a ContestVoteFragment and used through its BottomSheetDialogFragment type; run
     * accepts null here.
     */
    public final ContestVoteFragment sheet;

    public DismissSheetRunnable(ContestVoteFragment contestVoteFragment, int i) {
        this.kind = i;
        this.sheet = contestVoteFragment;
    }

    @Override
    public final void run() {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.sheet;
        switch (this.kind) {
            case 0:
                int i = ContestViewerDetailFragment.DEFAULT_VALUE;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
            case 1:
                int i2 = ContestViewerHomeFragment.DEFAULT_VALUE;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
            default:
                int i3 = ContestViewerVoteFragment.DEFAULT_VALUE;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}

/*
 * One click listener class shared by several buttons of an InEventVotingFragment, with kind, fixed
 * at construction, picking the action. Most kinds pass a VoteCategory to the fragment's
 * handleResult. Kind 2 instead closes the enclosing voting bottom sheet and leaves the result
 * untouched.
 */
package app.voting;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.category.VoteCategory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drasavio.android.game.voting.creator.InEventVotingFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 CANCEL, 1 HIDE, 2 close the sheet, 3 OTHER, 4 ENDED, any other
     * value PREPARING.
     */
    public final int kind;
    public final InEventVotingFragment fragment;

    public FragmentClickListener(InEventVotingFragment inEventVotingFragment, int kind) {
        this.kind = kind;
        this.fragment = inEventVotingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int stable = InEventVotingFragment.STABLE;
                this.fragment.handleResult(VoteCategory.CANCEL);
                return;
            }
            case 1: {
                int stable = InEventVotingFragment.STABLE;
                this.fragment.handleResult(VoteCategory.HIDE);
                return;
            }
            case 2: {
                int stable = InEventVotingFragment.STABLE;
                // The parent is looked up past the navigation host. When it is not a
                // VotingSheetFragment, nothing is dismissed and the click has no effect.
                Fragment parentFragmentSkipNavHost = this.fragment.getParentFragmentSkipNavHost();
                BottomSheetDialogFragment sheetFragment;
                if (parentFragmentSkipNavHost instanceof VotingSheetFragment) {
                    sheetFragment = (VotingSheetFragment) parentFragmentSkipNavHost;
                } else {
                    sheetFragment = null;
                }
                if (sheetFragment != null) {
                    // dismissAllowingStateLoss lets the sheet close even after its state has been
                    // saved, where a plain dismiss would throw.
                    sheetFragment.dismissAllowingStateLoss();
                }
                return;
            }
            case 3: {
                int stable = InEventVotingFragment.STABLE;
                this.fragment.handleResult(VoteCategory.OTHER);
                return;
            }
            case 4: {
                int stable = InEventVotingFragment.STABLE;
                this.fragment.handleResult(VoteCategory.ENDED);
                return;
            }
            // Any kind outside 0 to 4 lands here, so an unexpected value still sends PREPARING
            // rather than doing nothing.
            default: {
                int stable = InEventVotingFragment.STABLE;
                this.fragment.handleResult(VoteCategory.PREPARING);
                return;
            }
        }
    }
}

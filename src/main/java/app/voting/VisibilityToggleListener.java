/*
 * Click listener that flips the visibility of the bottom actions and the header image in a
 * ScreenListBinding. Both kinds run the same steps.
 */
package app.voting;

import android.view.View;

import com.drasavio.android.game.voting.creator.InEventVotingFragment;

import app.ui.binding.ScreenListBinding;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final int kind;
    public final ScreenListBinding binding;

    public VisibilityToggleListener(ScreenListBinding screenListBinding, int kind) {
        this.kind = kind;
        this.binding = screenListBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int stable = InEventVotingFragment.STABLE;
                ScreenListBinding screenListBinding = this.binding;
                // Each view is toggled from its own current state rather than a shared flag.
                // VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE, so the two views
                // stay in step only if they started in the same state.
                screenListBinding.bottomActions.setVisibility(!(screenListBinding.bottomActions.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                screenListBinding.headerImage.setVisibility(!(screenListBinding.headerImage.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                int stable = InEventVotingFragment.STABLE;
                ScreenListBinding screenListBinding2 = this.binding;
                screenListBinding2.bottomActions.setVisibility(!(screenListBinding2.bottomActions.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                screenListBinding2.headerImage.setVisibility(!(screenListBinding2.headerImage.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}

/*
 * Forwards a click to another button of the same binding: kind 0 clicks secondaryButton and any
 * other kind clicks fourthOption, so both views run the same listeners.
 */
package app.event3;

import android.view.View;

import app.ui.binding.ButtonGroupBinding3;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final ButtonGroupBinding3 binding;

    public TabClickListener(ButtonGroupBinding3 spaceDetailBinding, int i) {
        this.kind = i;
        this.binding = spaceDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = SpaceDetailFragment.DEFAULT_POSITION;
                // performClick runs the target's own click listener, so no logic is repeated here.
                this.binding.secondaryButton.performClick();
                break;
            default:
                int i2 = SpaceDetailFragment.DEFAULT_POSITION;
                this.binding.fourthOption.performClick();
                break;
        }
    }
}

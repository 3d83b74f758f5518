/*
 * Click listener that closes a SpotlightTabsFragment. The kind is stored, but every value, known
 * or not, takes the same dismiss path.
 */
package app.flow;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final SpotlightTabsFragment dialog;

    public DismissClickListener(SpotlightTabsFragment spotlightTabsFragment, int i) {
        this.kind = i;
        this.dialog = spotlightTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Allowing state loss lets the dismiss run even after the host has saved its
                // state.
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}

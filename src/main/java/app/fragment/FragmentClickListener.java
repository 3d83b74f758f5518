/*
 * Handles a click in OptionsDialog: action 0 closes the dialog, and any other action opens a new
 * ResetDialog through the dialog's child fragment manager.
 */
package app.fragment;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final OptionsDialog fragment;

    public FragmentClickListener(OptionsDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OptionsDialog fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Closes the dialog even if its state has already been saved.
                fragment.dismissAllowingStateLoss();
                return;
            default:
                new ResetDialog().showDialog(fragment.getChildFragmentManager());
                return;
        }
    }
}

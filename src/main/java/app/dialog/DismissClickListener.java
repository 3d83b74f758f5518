/*
 * Click listener that closes the given CompleteDialog; both switch branches make the same call, so
 * the kind value does not change the result.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.completedialog.CompleteDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final CompleteDialog dialog;

    public DismissClickListener(CompleteDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = dialog;
        switch (kind) {
            case 0:
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                return;
            default:
                fragment.dismissAllowingStateLoss();
                return;
        }
    }
}

/*
 * Click listener that closes the sign-in dialog. Id 0 uses dismissAllowingStateLoss, which does
 * not throw once the fragment state has been saved; any other id uses plain dismiss.
 */
package login;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int id;
    public final SignInDialogFragment fragment;

    public DismissClickListener(SignInDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The assignment compiles only because SignInDialogFragment is a
        // BottomSheetDialogFragment.
        BottomSheetDialogFragment signInDialogFragment = this.fragment;
        switch (this.id) {
            case 0: {
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                signInDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                signInDialogFragment.dismiss();
                return;
            }
        }
    }
}

/*
 * One click listener class serves two buttons, chosen by kind: 0 opens a space fragment over the
 * dialog, and any other value dismisses the dialog.
 */
package app.premium;

import android.view.View;

import app.wallet.WalletUtils;
import inbox.InitAction;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumDialogFragment2 dialog;

    public DialogClickListener(PremiumDialogFragment2 fragment, int kind) {
        this.kind = kind;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View v) {
        PremiumDialogFragment2 fragment = this.dialog;
        switch (this.kind) {
            case 0:
                int offset = PremiumDialogFragment2.DEFAULT_OFFSET;
                int index = PremiumDialogFragment.DEFAULT_INDEX;
                // Shown with the dialog's child fragment manager, so the new fragment is tied to
                // this dialog's lifecycle.
                WalletUtils.newSpaceFragment(null, null, false, new InitAction(21)).showDialog(fragment.getChildFragmentManager());
                return;
            default:
                int defaultOffset = PremiumDialogFragment2.DEFAULT_OFFSET;
                // Allowing state loss lets a click that arrives after onSaveInstanceState dismiss
                // the dialog without throwing.
                fragment.dismissAllowingStateLoss();

        }
    }
}

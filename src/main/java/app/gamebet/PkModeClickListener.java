/*
 * Click handler for the bet amount sheet, with the action number picking the behaviour. The
 * actions are: open a nested copy of the sheet, dismiss, pick a duration of 5, 10 or 15, confirm,
 * or cancel. The duration picks write selectedDuration on the fragment's view model. Confirm reads
 * back whatever value is stored there and passes it to the confirm listener.
 */
package app.gamebet;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PkModeClickListener implements View.OnClickListener {
    public final int action;
    public final GameBetAmountFragment fragment;

    public PkModeClickListener(GameBetAmountFragment gameBetAmountFragment, int i) {
        this.action = i;
        this.fragment = gameBetAmountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Fragment host = this.fragment;
                // Checking for the tag first stops a repeated tap from stacking a second sheet.
                if (host.getChildFragmentManager().findFragmentByTag("InitPKModeBottomSheetDialog") == null) {
                    new GameBetAmountFragment().show(host.getChildFragmentManager(), "InitPKModeBottomSheetDialog");
                }
                return;
            }
            case 1:
                this.fragment.dismissAllowingStateLoss();
                return;
            case 2: {
                GameBetAmountFragment fragment = this.fragment;
                // selectOption receives the tapped view before the matching duration is stored.
                fragment.selectOption(view);
                fragment.getViewModel().selectedDuration = 5L;
                return;
            }
            case 3: {
                GameBetAmountFragment fragment = this.fragment;
                fragment.selectOption(view);
                fragment.getViewModel().selectedDuration = 10L;
                return;
            }
            case 4: {
                GameBetAmountFragment fragment = this.fragment;
                fragment.selectOption(view);
                fragment.getViewModel().selectedDuration = 15L;
                return;
            }
            case 5: {
                GameBetAmountFragment fragment = this.fragment;
                Function1 onConfirm = fragment.onConfirmListener;
                if (onConfirm != null) {
                    // For example, after the 10 option is tapped, the confirm listener receives
                    // 10; the stored long is narrowed to int.
                    onConfirm.invoke((int) fragment.getViewModel().selectedDuration);
                }
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                GameBetAmountFragment fragment = this.fragment;
                Function0 onCancel = fragment.onCancelListener;
                // The cancel listener is optional, and the sheet is dismissed whether or not one
                // is set.
                if (onCancel != null) {
                    onCancel.invoke();
                }
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}

/*
 * Click listener for a price confirmation dialog. Kind 0 only dismisses, while any other kind runs
 * onConfirm when set and then dismisses. dismissAllowingStateLoss lets the dismissal go ahead even
 * after the fragment's state has been saved.
 */
package app.live.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogDismissClick implements View.OnClickListener {
    public final int kind;
    public final PriceConfirmFragment owner;

    public DialogDismissClick(PriceConfirmFragment priceConfirmFragment, int kind) {
        this.kind = kind;
        this.owner = priceConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        PriceConfirmFragment priceConfirmFragment = this.owner;
        switch (this.kind) {
            case 0:
                priceConfirmFragment.dismissAllowingStateLoss();
                return;
            default:
                Function0 function0 = priceConfirmFragment.getOnConfirm();
                if (function0 != null) {
                    function0.invoke();
                }
                priceConfirmFragment.dismissAllowingStateLoss();
                return;
        }
    }
}

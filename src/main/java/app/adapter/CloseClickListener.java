/*
 * Click handler for a SpotlightFragment. Kind 0 only dismisses the dialog. Any other kind first
 * runs the fragment's onClose callback when one is set and then dismisses.
 * dismissAllowingStateLoss lets the dismissal go through even after the host's state has been
 * saved.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final SpotlightFragment dialog;

    public CloseClickListener(SpotlightFragment spotlightFragment, int i) {
        this.kind = i;
        this.dialog = spotlightFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpotlightFragment this$0 = this.dialog;
        switch (this.kind) {
            case 0:
                int i = SpotlightFragment.INITIAL_STATE;
                this$0.dismissAllowingStateLoss();
                return;
            default:
                Function0 function0 = this$0.getOnClose();
                if (function0 != null) {
                    function0.invoke();
                }
                this$0.dismissAllowingStateLoss();
                return;
        }
    }
}

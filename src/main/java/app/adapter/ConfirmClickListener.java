/*
 * Click handler for ButtonFragment. Kind 0 runs the fragment's onDismiss callback, if set, before
 * dismissing. Any other kind only dismisses.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final ButtonFragment dialog;

    public ConfirmClickListener(ButtonFragment buttonFragment, int i) {
        this.kind = i;
        this.dialog = buttonFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonFragment this$0 = this.dialog;
        switch (this.kind) {
            case 0:
                // onDismiss is read from the field at click time, so a callback set after this
                // listener was built is still run.
                Function0 function0 = this$0.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                this$0.dismissAllowingStateLoss();
                return;
            default:
                int i = ButtonFragment.DEFAULT_FLAG;
                this$0.dismissAllowingStateLoss();
                return;
        }
    }
}

/*
 * Callback whose behavior depends on kind: 0 restarts the fragment's loading job, and any other
 * value dismisses the dialog. ShowPremiumDialogContinuation uses kind 1 as the confirm action of
 * its information dialog.
 */
package app.premium;

import kotlinx.coroutines.BuildersKt;
import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumDialogAction implements Function0 {
    public final int kind;
    public final PremiumDialogFragment2 dialog;

    public PremiumDialogAction(PremiumDialogFragment2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PremiumDialogFragment2 fragment = this.dialog;
                kotlinx.coroutines.Job collectJob = fragment.getCollectJob();
                // Cancelling the previous job first keeps only one loader running for the
                // fragment.
                if (collectJob != null) {
                    collectJob.cancel(null);
                }
                kotlinx.coroutines.CoroutineScope scope = ViewModelUtils.getLifecycleScope(fragment);
                // With no lifecycle scope nothing is launched and collectJob becomes null;
                // otherwise the new job starts right away in the default start mode and replaces
                // the old reference.
                fragment.setCollectJob(scope != null ? BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPremiumContinuation(fragment, null)) : null);
                return Unit.INSTANCE;
            default:
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}

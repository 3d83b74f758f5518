/*
 * Click handler for InBoxDialogFragment whose type picks one of three actions: type 0 calls
 * initialize on the InboxViewModelHolder, type 1 launches a coroutine that rejects the invite, and
 * type 2 or higher launches one that accepts it. Both launches run in a scope built from the view
 * model and pass the fragment's InBoxModel together with a ShowMcnToastAction that shows a toast
 * and dismisses the dialog when invoked.
 */
package inbox;

import android.view.View;

import app.base.BaseViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final InBoxDialogFragment dialog;

    public FragmentClickListener(InBoxDialogFragment inBoxDialogFragment, int type) {
        this.type = type;
        this.dialog = inBoxDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((InboxViewModelHolder) this.dialog.getViewModel()).initialize();
                return;
            case 1: {
                InBoxDialogFragment inBoxDialogFragment = this.dialog;
                InboxViewModelHolder inboxViewModelHolder = (InboxViewModelHolder) inBoxDialogFragment.getViewModel();
                // ShowMcnToastAction type 0 goes with reject here and type 1 with accept below, so
                // each outcome shows its own string resource.
                ShowMcnToastAction showMcnToastAction = new ShowMcnToastAction(inBoxDialogFragment, 0);
                // The view model comes from getViewModel by cast; the lambda ignores its scope
                // argument and passes only the continuation on.
                BuildersKt.launch(BaseViewModel.createViewModelScope(inboxViewModelHolder, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> RejectInviteCoroutineKt.rejectInviteCoroutine(inboxViewModelHolder, inBoxDialogFragment.getInBoxModel(), showMcnToastAction, (Continuation) continuation));
                return;
            }
            default: {
                InBoxDialogFragment inBoxDialogFragment = this.dialog;
                InboxViewModelHolder inboxViewModelHolder = (InboxViewModelHolder) inBoxDialogFragment.getViewModel();
                ShowMcnToastAction showMcnToastAction = new ShowMcnToastAction(inBoxDialogFragment, 1);
                BuildersKt.launch(BaseViewModel.createViewModelScope(inboxViewModelHolder, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> AcceptInviteCoroutine2Kt.acceptInviteCoroutine(inboxViewModelHolder, inBoxDialogFragment.getInBoxModel(), showMcnToastAction, (Continuation) continuation));
                return;
            }
        }
    }
}

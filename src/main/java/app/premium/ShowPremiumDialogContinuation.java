/*
 * Disables the primary button and shows an InformationCenterDialog whose message and confirm
 * button label come from string resources; confirming dismisses the premium dialog through
 * PremiumDialogAction kind 1. The information dialog goes on the premium dialog's parent fragment
 * manager, so it is not a child of the dialog it dismisses.
 */
package app.premium;

import android.os.Bundle;

import app.dialog.InformationCenterDialog;
import app.ui.binding.DetailScreenBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowPremiumDialogContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final DetailScreenBinding2 binding;
    public final PremiumDialogFragment2 dialog;

    public ShowPremiumDialogContinuation(DetailScreenBinding2 detailScreenBinding2, PremiumDialogFragment2 fragment, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.binding = detailScreenBinding2;
        this.dialog = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ShowPremiumDialogContinuation(this.binding, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object value) {
        return ((ShowPremiumDialogContinuation) this.create(((kotlin.coroutines.Continuation) value))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The button stays disabled after this body returns; nothing here enables it again.
        this.binding.primaryButton.setEnabled(false);
        int defaultValue = InformationCenterDialog.DEFAULT_VALUE;
        PremiumDialogFragment2 fragment = this.dialog;
        String message = fragment.getString(2132019147);
        String buttonText = fragment.getString(2132019120);
        InformationCenterDialog dialog = new InformationCenterDialog();
        Bundle bundle = new Bundle();
        String title = "title";
        bundle.putString(title, message);
        // The variable is reused as the second key: the message is stored under "title" and the
        // button label under "KEY_BUTTON_POS".
        title = "KEY_BUTTON_POS";
        bundle.putString(title, buttonText);
        dialog.setArguments(bundle);
        // Assigned before showDialog, so the callback is already in place by the time the user can
        // confirm.
        dialog.onConfirm = new PremiumDialogAction(fragment, 1);
        dialog.showDialog(this.dialog.getParentFragmentManager());
        return Unit.INSTANCE;
    }
}

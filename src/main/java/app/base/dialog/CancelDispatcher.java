package app.base.dialog;

import activity.ActivityHolder;

import android.content.DialogInterface;

import app.confetti.ConfettiUserDialogFragment;
import app.confetti.TypeDialog;
import app.dialog4.CommentInputDialog;
import app.receiver.CancelableOperation;
import app.tags.BuilderAppender;
import app.ui.binding.InputBaseBinding;

import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment;

import dialogs.DialogArgs;

import kotlin.jvm.functions.Function0;

/**
 * Cancel listener shared by several dialogs; kind picks the branch and fixes the runtime type
 * target must have, so a mismatched pair throws ClassCastException on cancel.
 */
public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;
    public CancelDispatcher(Object object, int i) {
        this.kind = i;
        this.target = object;
    }
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) obj;
                // Cancelling a message dialog does nothing beyond this null check on the target.
                messageDialogFragment.getClass();
                return;
            case 1:
                int i = CommentInputDialog.DEFAULT_VALUE;
                CommentInputDialog commentInputDialog = (CommentInputDialog) obj;
                // Hides the soft keyboard tied to the input field so it does not outlive the
                // cancelled dialog.
                DialogArgs.hideKeyboard(commentInputDialog.requireContext(), ((InputBaseBinding) commentInputDialog.getBinding()).inputField);
                return;
            case 2:
                int i4 = BuilderAppender.E1;
                ((BuilderAppender) obj).getViewModel().onDialogCancelled();
                return;
            case 3:
                // Kinds 3 to 6 hand the cancel, with its DialogInterface, to the owning
                // component's own handler.
                com.ixrevan.sns.internal.core.presentation.android.c_2.a((Function0) obj, dialogInterface);
                return;
            case 4:
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.video.a_2) obj, dialogInterface);
                return;
            case 5:
                com.ixrevan.sns.internal.features.presentation.status.b_2.a((com.ixrevan.sns.internal.features.presentation.status.b_2) obj, dialogInterface);
                return;
            case 6:
                SNSVideoIdentFragment.M0((SNSVideoIdentFragment) obj, dialogInterface);
                return;
            case 7:
                ((ActivityHolder) obj).activity.finish();
                return;
            case 8:
                ((CancelableOperation) obj).cancel();
                return;
            case 9:
                ((TypeDialog) obj).onFinished.invoke();
                return;
            // Any kind above 9 lands here, so target must then be a ConfettiUserDialogFragment.
            default:
                ((ConfettiUserDialogFragment) obj).getOnDismissCallback().invoke();
                return;
        }
    }
}

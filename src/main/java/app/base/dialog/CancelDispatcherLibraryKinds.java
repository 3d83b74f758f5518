package app.base.dialog;

import android.content.DialogInterface;

import app.receiver.CancelableOperation;
import app.tags.BuilderAppender;

import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of CancelDispatcher that no code of the app constructs, moved out of it word for word:
 * the identity-check SDK's internal dialogs (kinds 3 to 6) and two cancel targets (kinds 2 and 8)
 * over classes that exist nowhere in the tree, so this file stays out of the build.
 */
public final class CancelDispatcherLibraryKinds implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;
    public CancelDispatcherLibraryKinds(Object object, int i) {
        this.kind = i;
        this.target = object;
    }
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.kind) {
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
            default:
                ((CancelableOperation) obj).cancel();
                return;
        }
    }
}

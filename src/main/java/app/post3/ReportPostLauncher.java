/*
 * Opens a report dialog for the post currently being edited. It reads the post from the wallet
 * view model's editingPost and takes its id. A missing post or id becomes an empty string. The
 * dialog is shown in the fragment's child manager with false and a callback that only returns
 * Unit.
 */
package app.post3;

import com.drasavio.android.model.PostModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.util5.DateFormatter;

public final class ReportPostLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final PostDetailFragment fragment;

    public ReportPostLauncher(PostDetailFragment postDetailFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = postDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReportPostLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read to make sure the fragment class is initialized.
        int marker = PostDetailFragment.staticMarker;
        PostDetailFragment postDetailFragment = this.fragment;
        // The value may be null when no post is being edited.
        PostModel postModel = (PostModel) postDetailFragment.getWalletViewModel().getEditingPost().getValue();
        String id;
        if (postModel != null) {
            id = postModel.getId();
        } else {
            id = null;
        }
        // The empty-string fallback keeps a non-null id. false and the Unit-returning callback are
        // passed unchanged, so closing the dialog triggers nothing here.
        DateFormatter.newReportDialog(id == null ? "" : id, false, () -> Unit.INSTANCE).showIn(postDetailFragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run builds a fresh instance, which reads editingPost again at that time.
        return new ReportPostLauncher(this.fragment, continuation);
    }
}
